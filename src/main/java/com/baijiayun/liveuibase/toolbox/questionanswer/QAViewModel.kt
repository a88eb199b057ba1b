/*
 * Keeps the live room's question-and-answer list. Requests go out through the room's toolBoxVM,
 * and three response streams are merged into allQuestions, which is sorted by ascending lastTime
 * and pushed through questionList. Pages are walked backwards. The first pull response after a
 * refresh only fixes maxPage from the category counts and, when there is more than one page,
 * requests the last page. Each later merge recomputes page as the next earlier page still missing.
 * The status mask and isSelf saved by loadMoreQuestions, together with tabStatus, decide which
 * incoming items are kept.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.LPQuestionCategoryModel
import com.baijiayun.livecore.models.LPQuestionPubTriggerModel
import com.baijiayun.livecore.models.LPQuestionPullListItem
import com.baijiayun.livecore.models.LPQuestionPullReqModel
import com.baijiayun.livecore.models.LPQuestionPullResItem
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel.QATabStatus
import com.uber.autodispose.lifecycle.LifecycleScopes
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * routerViewModel supplies the live room, whose toolBoxVM carries every request and response
 * stream used here.
 */
class QAViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    /**
     * Each merge assigns allQuestions itself, so observers receive the same mutable list object
     * every time.
     */
    val questionList = MutableLiveData<List<LPQuestionPullResItem>>()
    /**
     * Fires whenever a pull response that passed the first filter has a null or empty list.
     */
    val notifyLoadEmpty = MutableLiveData<Unit>()
    /**
     * Set by the stream handlers for the UI to read; it only becomes true when a non-admin
     * receives a newly sent question on the AllStatus tab.
     */
    var needScroll = false
    /**
     * Becomes true only when a publish event adds an item for a non-admin; pull and send responses
     * reset it.
     */
    var showNewReminder = false
    /**
     * Read by getTotal and by the admin filters; on ToPublish, admin lists keep only items whose
     * status is exactly 6 or 4.
     */
    var tabStatus = QATabStatus.AllStatus
    private val allQuestions = ArrayList<LPQuestionPullResItem>()
    /**
     * Bitmask from the last loadMoreQuestions call; incoming items must share at least one bit
     * with it.
     */
    private var status = QuestionStatus.QuestionPublished.status
    private var isSelf = false
    /**
     * Next page to request, counted from 0 and walked backwards; a negative value means no earlier
     * page remains.
     */
    private var page = 0
    /**
     * -1 means the page count is unknown, so the next pull response only sizes the list.
     */
    private var maxPage = -1
    private var total = 0
    private val PAGE_COUNT = 10

    private val liveRoom by lazy { routerViewModel.liveRoom }
    /**
     * Pages needed for count items, rounded up: 25 gives 3, 20 gives 2, and 0 gives 0.
     */
    private fun getPageCeil(count: Int): Int = if (count % PAGE_COUNT != 0) (count / PAGE_COUNT + 1) else count / PAGE_COUNT

    /**
     * Appends a reply from the current user to the question with this id, changing that list item
     * in place, and returns the item; returns null when no id matches.
     */
    private fun getReplyItem(id: String, content: String, list: List<LPQuestionPullResItem>): LPQuestionPullResItem? {
        list.forEach {
            if (id == it.id) {
                val item = LPQuestionPullListItem().apply {
                    from = liveRoom.currentUser as LPUserModel
                    this.content = content
                }
                it.itemList.add(item)
                return it
            }
        }
        return null
    }

    /**
     * Picks the count for the current tab; for example, ToAnswer with total 12 and reply 5 gives
     * 7, which is one page.
     */
    private fun getTotal(categoryModel: LPQuestionCategoryModel) = when (tabStatus) {
        QATabStatus.Published -> categoryModel.pub
        QATabStatus.ToPublish -> categoryModel.replynopub
        QATabStatus.ToAnswer -> categoryModel.total - categoryModel.reply
        else -> categoryModel.total
    }

    fun generateQuestion(content: String): LPError? {
        return liveRoom.toolBoxVM.requestQuestionSend(content)
    }

    /**
     * Remembers the mask and isSelf for the stream filters and refreshQuestions. Returns
     * LPError(-1024) without sending when the known last page has been reached or page is
     * negative.
     */
    fun loadMoreQuestions(status: Int = 15, isSelf: Boolean = false): LPError? {
        if (page >= maxPage && maxPage != -1) {
            return LPError(-1024)
        }
        if (page < 0) {
            return LPError(-1024)
        }
        val req = LPQuestionPullReqModel()
        this.status = status
        this.isSelf = isSelf
        req.run {
            page = this@QAViewModel.page
            countPerPage = this@QAViewModel.PAGE_COUNT
            this.status = status
            this.isSelf = if (isSelf) 1 else 0
        }
        return liveRoom.toolBoxVM.requestQuestionPullReq(req)
    }

    fun publishAnswer(questionId: String, content: String) {
        // Marks the question as both replied and published, carrying the answer text.
        val questionPublishModel = LPQuestionPubTriggerModel(questionId, QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionPublished.status, content, liveRoom.currentUser)
        liveRoom.toolBoxVM.requestQuestionPub(questionPublishModel)
    }

    fun publishQuestion(questionId: String, content: String) {
        val questionPublishModel = LPQuestionPubTriggerModel(questionId, QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionUnReplied.status or QuestionStatus.QuestionPublished.status, content, liveRoom.currentUser)
        liveRoom.toolBoxVM.requestQuestionPub(questionPublishModel)
    }

    fun unPublishQuestion(questionId: String, content: String = "") {
        val questionPublishModel = LPQuestionPubTriggerModel(questionId, QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionUnReplied.status or QuestionStatus.QuestionUnPublished.status, liveRoom.currentUser)
        // Content is attached only when it is not blank.
        if (content.isNotBlank()) {
            questionPublishModel.content = content
        }
        liveRoom.toolBoxVM.requestQuestionPub(questionPublishModel)
    }

    /**
     * Resets paging so the next pull response derives maxPage again, then repeats the last request
     * with the saved mask and isSelf.
     */
    fun refreshQuestions() {
        page = 0
        maxPage = -1
        allQuestions.clear()
        loadMoreQuestions(status, isSelf)
    }

    override fun requestScope(): CompletableSource {
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }

    /**
     * The reply is added to the local item before the request is sent. A found item keeps its
     * published or unpublished bit and gains replied. An id missing from allQuestions is sent as
     * replied and unpublished.
     */
    fun saveQuestion(questionId: String, content: String) {
        val item = getReplyItem(questionId, content, allQuestions)
        var status = QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionUnPublished.status
        if (item != null) {
            status = if (item.status and QuestionStatus.QuestionPublished.status != 0) {
                QuestionStatus.QuestionPublished.status
            } else {
                QuestionStatus.QuestionUnPublished.status
            } or QuestionStatus.QuestionReplied.status
        }
        val questionPublishModel = LPQuestionPubTriggerModel(questionId, status, content, liveRoom.currentUser)
        liveRoom.toolBoxVM.requestQuestionPub(questionPublishModel)
    }

    @SuppressLint("CheckResult")
    override fun subscribe() {
        // Pull responses are kept as follows. Admins keep responses that match the mask and whose
        // status is 6 or 4, or any matching response when the tab is not ToPublish. Other users
        // keep only responses with the same isSelf.
        compositeDisposable.add(liveRoom.toolBoxVM.observableOfQuestionPullRes
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    (if (isAdmin(liveRoom)) {
                        (it.status == 6 || (it.status == 4) || tabStatus != QATabStatus.ToPublish) && it.status and status != 0
                    } else {
                        it.isSelf == isSelf
                    })
                }
                .filter {
                    // An empty page steps page back by one, reports through notifyLoadEmpty, and
                    // drops the response.
                    val hasList = !it.list.isNullOrEmpty()
                    if (!hasList) {
                        if (page >= 0) {
                            page -= 1
                        }
                        notifyLoadEmpty.value = Unit
                    }
                    hasList
                }
                .map {
                    // On the ToPublish tab, only items whose status is exactly 6 or 4 stay in the
                    // list.
                    if (tabStatus == QATabStatus.ToPublish) {
                        val list = ArrayList<LPQuestionPullResItem>()
                        it.list.forEach {
                            if (it.status == 6 || it.status == 4) {
                                list.add(it)
                            }
                        }
                        it.list = list
                    }
                    it
                }
                .subscribe {
                    // The first response after a refresh only sizes the list. For example, total
                    // 25 gives maxPage 3, so page becomes 2 and the last page is requested; this
                    // response's items are not stored.
                    if (maxPage == -1) {
                        total = getTotal(it.lpQuestionCategoryModel)
                        maxPage = getPageCeil(total)
                        if (maxPage > 1) {
                            page = maxPage - 1
                            loadMoreQuestions(status, isSelf)
                        } else {
                            allQuestions.addAll(it.list)
                            allQuestions.sortWith(Comparator { p0, p1 -> (p0.lastTime - p1.lastTime).toInt() })
                            val questionTotal = getPageCeil(allQuestions.size)
                            // With at most one page, page ends below zero; for example, maxPage 1
                            // and 4 items give -1, so loadMoreQuestions refuses further requests.
                            page = maxPage - 1 - questionTotal
                            needScroll = false
                            showNewReminder = false
                            questionList.value = allQuestions
                        }
                    } else {
                        // Later pages step backwards: with maxPage 3, 5 stored items give page 1
                        // next, 15 give 0, and 25 give -1.
                        allQuestions.addAll(it.list)
                        allQuestions.sortWith(Comparator { p0, p1 -> (p0.lastTime - p1.lastTime).toInt() })
                        total = getTotal(it.lpQuestionCategoryModel)
                        maxPage = getPageCeil(total)
                        val questionTotal = getPageCeil(allQuestions.size)
                        page = maxPage - 1 - questionTotal
                        needScroll = false
                        showNewReminder = false
                        questionList.value = allQuestions
                    }
                })
        // Publish events replace any stored item with the same id. An item whose new status no
        // longer passes the filters therefore drops out of the list.
        compositeDisposable.add(liveRoom.toolBoxVM.observableOfQuestionPub
                .filter {
                    !compositeDisposable.isDisposed
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    var item: LPQuestionPullResItem? = null
                    for (i in allQuestions) {
                        if (it.id == i.id) {
                            item = i
                            allQuestions.remove(i)
                            break
                        }
                    }
                    val itemPub = LPQuestionPullResItem().also { i ->
                        i.lastTime = it.lastTime
                        i.id = it.id
                        i.status = it.status
                        // The earlier replies are kept when the event carries no content.
                        i.itemList = if (!it.content.isNullOrEmpty()) it.content else item?.itemList ?: ArrayList()
                    }
                    if (isAdmin(liveRoom)) {
                        // Same admin rule as the pull filter, applied to the updated status.
                        if (it.status and status != 0 && (it.status == 6 || it.status == 4 || tabStatus != QATabStatus.ToPublish)) {
                            allQuestions.add(itemPub)
                        }
                    } else {
                        // Non-admins viewing their own list only take their own questions; in both
                        // non-admin cases showNewReminder marks the addition.
                        if (isSelf) {
                            if ((it.owner == routerViewModel.liveRoom.currentUser.number) && it.status and status != 0) {
                                allQuestions.add(itemPub)
                                showNewReminder = true
                            }
                        } else if (it.status and status != 0) {
                            allQuestions.add(itemPub)
                            showNewReminder = true
                        }
                    }
                    allQuestions.sortWith(Comparator { p0, p1 -> (p0.lastTime - p1.lastTime).toInt() })
                    // On the own-questions list, total is left as it was.
                    if (!isSelf) {
                        total = getTotal(it.categoryModel)
                    }
                    maxPage = getPageCeil(total)
                    val questionTotal = getPageCeil(allQuestions.size)
                    page = maxPage - 1 - questionTotal
                    needScroll = false
                    questionList.value = allQuestions
                })
        // Newly sent questions pass the same admin rule; non-admins viewing their own list only
        // keep questions sent by the current user.
        compositeDisposable.add(liveRoom.toolBoxVM.observableOfQuestionSendRes
                .filter {
                    !compositeDisposable.isDisposed
                }
                .filter {
                    if (isAdmin(liveRoom)) {
                        (it.status == 6 || (it.status == 4) || tabStatus != QATabStatus.ToPublish) && it.status and status != 0
                    } else {
                        if (isSelf) {
                            it.from.number == routerViewModel.liveRoom.currentUser.number && it.status and status != 0
                        } else {
                            it.status and status != 0
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The question text becomes the single entry of a new item.
                    val item = LPQuestionPullResItem().also { i ->
                        i.id = it.id
                        i.lastTime = it.lastTime
                        i.status = it.status
                        val item = LPQuestionPullListItem().also { item ->
                            item.content = it.content
                            item.from = it.from
                            item.time = it.time
                        }
                        i.itemList = ArrayList<LPQuestionPullListItem>().apply {
                            add(item)
                        }
                    }
                    allQuestions.add(item)
                    allQuestions.sortWith(Comparator { p0, p1 -> p0.lastTime.toInt() - p1.lastTime.toInt() })
                    total = getTotal(it.lpQuestionCategoryModel)
                    maxPage = getPageCeil(total)
                    val questionTotal = getPageCeil(allQuestions.size)
                    page = maxPage - 1 - questionTotal
                    // Admins never auto-scroll here; other users scroll only on the AllStatus tab.
                    needScroll = if (isAdmin(liveRoom)) {
                        false
                    } else tabStatus == QATabStatus.AllStatus
                    showNewReminder = false
                    questionList.value = allQuestions
                })

    }
}
