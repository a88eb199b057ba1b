/*
 * Shows a paged list of the user's live courses. It requests each page through getTodayLiveList
 * and sends the reply to a GetTodayLiveListSubscriber built on the LearnLivePresenter. The view
 * methods below put list results into the adapter and the empty layout, and report errors.
 * pageIndex is state that several paths share: refresh and resume set it to 1, load-more raises
 * it, and a failed later page lowers it. showTodayLiveList reads it to decide whether to replace
 * the list or add to it. LearnLiveItemClickListener sets selectedBean and selectedView, and
 * showClassroomInfo reads them before it opens the classroom detail screen.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.liveuibase.widgets.courseware.r
import com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener
import com.weldemex.commonlib.view.EmptyLayout
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyLearnLiveAdapter
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LearnLiveContract
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LearnModel
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.GetTodayLiveListSubscriber
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnLivePresenter
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnLiveSubscribeFunction
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnLiveTerminateAction
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyLearnLiveFragment : BaseToolbarFragment<LearnLivePresenter>(), LearnLiveContract.ILearnLiveView {

    private lateinit var refreshLayout: SmartRefreshLayout

    private lateinit var recyclerView: RecyclerView

    lateinit var emptyLayout: EmptyLayout

    private lateinit var adapter: MyLearnLiveAdapter

    var selectedView: View? = null
    var selectedBean: CourseLiveBean? = null

    /**
     * Page numbers start at 1. pageIndex is read twice: once when the request is built, and again
     * when the reply arrives. If it changes while a request is in flight, that reply is merged
     * according to the new value.
     */
    var pageIndex = 1
    private val pageSize = 20

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater.inflate(R.layout.fragment_my_learn_live, container, false)
    }

    override fun initView(view: View) {
        refreshLayout = view.findViewById(R.id.smart_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        emptyLayout = view.findViewById(R.id.empty_layout)

        recyclerView.layoutManager = LinearLayoutManager(hostActivity)

        // The adapter starts with null data, and rows arrive only through setNewData or addData in
        // showTodayLiveList.
        adapter = MyLearnLiveAdapter(R.layout.item_my_learn_live, null)
        recyclerView.adapter = adapter

        refreshLayout.I0 = true
        // Load-more is switched off here, so onLoadMore below runs only if something enables it
        // again. The finishLoadMore calls in showTodayLiveList still run on every reply.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                loadLiveList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                loadLiveList()
            }
        })

        // Two separate listener instances are set, and each holds this fragment, so both write the
        // same selectedBean and selectedView fields.
        adapter.setOnItemClickListener(LearnLiveItemClickListener(this))
        adapter.setOnItemChildClickListener(LearnLiveItemClickListener(this))

        emptyLayout.setOnLayoutClickListener(ClickDispatchListener(this, 20))
    }

    override fun createPresenter(): LearnLivePresenter? {
        return LearnLivePresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume from page 1, so the result replaces the list.
        pageIndex = 1
        loadLiveList()
    }

    override fun onReceiveMessage(messageEvent: MessageEvent<*>) {
        super.onReceiveMessage(messageEvent)
        // Only code 45 reloads, and it keeps the current pageIndex. The reply therefore replaces
        // the list only when pageIndex is 1, and is added to the end otherwise.
        when(messageEvent.code) {
            45 -> {
                loadLiveList()
            }
        }
    }

    override fun onViewInflated() {
        loadLiveList()
    }

    fun loadLiveList() {
        //加载我的直播课
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize.toString()
        map["pageIndex"] = pageIndex.toString()
        map["flag"] = "new"
        map["type"] = "live"
        val presenter = presenter!! as LearnLivePresenter
        val params = map.toMap()
        // A new LearnModel is made on each call. When its api is null, a service is created
        // through ApiUtil and stored on that model.
        val model = LearnModel()
        val api = model.api ?: ApiUtil.getInstance().createApi(RetrofitApi::class.java)
        model.api = api
        val subscribeFunction = LearnLiveSubscribeFunction(presenter, 0)
        // The work runs on the io scheduler and is observed on the main thread, so the subscriber
        // and the terminate action run on the UI thread where they can touch views.
        api.getTodayLiveList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(r(subscribeFunction, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(LearnLiveTerminateAction(presenter, 0))
                .subscribe(GetTodayLiveListSubscriber(presenter))
    }

    override fun showTodayLiveList(resultEntity: BaseEntity<*>?) {
        // A null entity marks load-more as finished with no more data and returns without changing
        // the list or the empty layout. A non-empty page finishes load-more normally, and an empty
        // page also marks no more data.
        if (resultEntity != null) {
            if ((resultEntity.data as List<*>).isNotEmpty()) {
                refreshLayout.finishLoadMore(true)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }

        // Page 1 replaces the adapter's rows, and any later page is added to the end. For example,
        // a first page of 20 followed by pageIndex 2 with 20 more items gives 40 rows.
        if (pageIndex == 1) {
            adapter.setNewData(resultEntity!!.data as MutableList<CourseLiveBean>)
        } else {
            adapter.addData(resultEntity!!.data as MutableList<CourseLiveBean>)
        }

        // The no-data view appears only when this reply is empty and the adapter then holds no
        // rows. An empty later page that follows earlier rows hides the empty layout instead.
        if ((resultEntity.data as List<*>).isEmpty()) {
            if (adapter.data.size == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA)
                return
            }
        }
        emptyLayout.hideLayout()
    }

    override fun showTodayLiveListError() {
        // A load failure switches the empty layout to type 1 and leaves the adapter data
        // untouched. A failed later page steps pageIndex back so it is requested again.
        if (pageIndex > 1) {
            pageIndex--
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
    }

    override fun showClassroomInfo(resultEntity: BaseEntity<*>?) {
        val classInfoBean = (resultEntity!!.data as ClassInfoBean)

        // "班级已过期"弹窗
        if (!TextUtils.isEmpty(classInfoBean.effectiveDay) && classInfoBean.effectiveDay.toInt() <= 0) {
            ToastUtil.showToast(0, "班级已过期")
        } else {
            // Navigation needs both selected fields to be set by LearnLiveItemClickListener. The
            // detail screen receives the item's classroomId, as an Int, under the id extra.
            if (selectedBean != null && selectedView != null) {
                LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new")
                        .withInt("id", selectedBean!!.classroomId.toInt())
                        .navigation(attachedActivity)
            }
        }
    }

    override fun showClassroomInfoError() {
        when(selectedBean?.let { selectedView?.id }) {
        }
    }

    override fun showError(msg: String?) {
        // An error here only stops the refresh animation; the list and pageIndex stay as they are.
        refreshLayout.finishRefresh()
    }

    class Factory
}
