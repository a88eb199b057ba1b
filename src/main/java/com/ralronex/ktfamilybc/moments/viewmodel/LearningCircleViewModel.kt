package com.ralronex.ktfamilybc.moments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.BCClass
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.api.CommentItem
import com.ralronex.ktfamilybc.api.ListPage
import com.ralronex.ktfamilybc.api.RetrofitApi
import com.ralronex.ktfamilybc.api.UnreadMsgCount
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The learning circle's data: the user's classes and the chosen one, a class's posts, a post and
 * its comments, the user's comments, likes, deletes and the unread message count. Lists come a
 * page at a time after the last id shown (null: the first page).
 */
class LearningCircleViewModel : ViewModel() {
    val circleList = MutableLiveData<ListPage<CircleItem>>()
    val circleListError = MutableLiveData<ApiException>()
    val circleInfo = MutableLiveData<CircleItem>()
    val circleInfoError = MutableLiveData<ApiException>()
    val commentList = MutableLiveData<ListPage<CommentItem>>()
    val commentListError = MutableLiveData<ApiException>()
    val bcClasses = MutableLiveData<List<BCClass>>()
    val bcClassesError = MutableLiveData<ApiException>()
    /** The class whose circle is shown; null until the classes have come. */
    val currentClass = MutableLiveData<BCClass?>()
    val unreadMsgCount = MutableLiveData<UnreadMsgCount>()

    val bcClassList: List<BCClass>? get() = bcClasses.value
    val currentClassId: Int get() = currentClass.value?.id ?: -1

    fun getCircleList(classId: Int, onlyMine: Int, lastCircleId: String?) =
        request(api().getCircleList(classId, lastCircleId, PAGE_SIZE, onlyMine), circleList, circleListError)

    fun getCircleInfo(circleId: Int) = request(api().getCircleInfo(circleId), circleInfo, circleInfoError)

    fun getCommentList(circleId: Int, lastCommentId: String?) =
        request(api().getCircleCommentList(circleId, lastCommentId, PAGE_SIZE), commentList, commentListError)

    fun getMineComments(lastCommentId: String?) =
        request(api().getMineCircleCommentList(lastCommentId, PAGE_SIZE), commentList, commentListError)

    /** The user's classes; the first becomes the current class unless one is chosen already. */
    fun loadBcClasses() {
        val classes = if (ApplicationProvider.isPsy()) api().getQbClassrooms() else api().getBcClassrooms()
        request(classes, object : MutableLiveData<List<BCClass>>() {
            override fun setValue(list: List<BCClass>?) {
                bcClasses.value = list
                if (list.orEmpty().none { it.id == currentClassId }) currentClass.value = list?.firstOrNull()
            }
        }, bcClassesError)
    }

    fun selectBcClass(classId: Int) {
        currentClass.value = bcClassList?.firstOrNull { it.id == classId }
    }

    fun getUnreadMsgCount() = request(api().getUnReadCount(), unreadMsgCount, MutableLiveData())

    /** Marks all the user's circle messages read. */
    fun userReadMessage() = request(api().markMessagesRead(UserManagerKT.getUserIdText(), null), MutableLiveData(), MutableLiveData())

    fun likeCircle(circleId: Int) = likeCircle(circleId, 1)

    fun unlikeCircle(circleId: Int) = likeCircle(circleId, 0)

    /** The API has no praise call for comments: a comment's like stays on this screen only. */
    fun likeComment(commentId: Int) {}

    fun cancelLikeComment(commentId: Int) {}

    companion object {
        const val PAGE_SIZE = 10

        private fun api(): RetrofitApi = ApiUtil.getInstance().createApi(RetrofitApi::class.java)

        /** Sends the request; its data goes to [result], a failure to [error]. */
        private fun <T> request(observable: Observable<BaseEntity<T>>, result: MutableLiveData<T>, error: MutableLiveData<ApiException>) {
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonSubscriber<BaseEntity<T>>() {
                    override fun handleSuccess(response: BaseEntity<T>?) {
                        result.value = response?.data
                    }

                    override fun handleError(e: ApiException?) {
                        error.value = e
                    }
                })
        }

        /** Sets a post's praise (1 liked, 0 not); a failure is shown as a toast. */
        @JvmStatic
        fun likeCircle(circleId: Int, praiseStatus: Int) = request(api().setCirclePraise(circleId, praiseStatus), MutableLiveData(), toastOnError())

        /** Deletes the user's comment; the result emits once it is gone. */
        @JvmStatic
        fun deleteComment(commentId: Int): LiveData<Any> =
            MutableLiveData<Any>().also { request(api().deleteCircleComment(commentId), it, toastOnError()) }

        /** Deletes the user's post; the result emits once it is gone. */
        @JvmStatic
        fun deleteCircle(circleId: Int): LiveData<Any> =
            MutableLiveData<Any>().also { request(api().deleteCircle(circleId), it, toastOnError()) }

        private fun toastOnError() = object : MutableLiveData<ApiException>() {
            override fun setValue(value: ApiException?) = ToastUtil.showToast(0, value?.message)
        }
    }
}
