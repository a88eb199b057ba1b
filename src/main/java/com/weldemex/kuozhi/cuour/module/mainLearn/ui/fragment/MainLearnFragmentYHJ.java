/*
 * Fragment that shows the learner's class list. initView wires four shortcut entries, the
 * pull-to-refresh layout, the empty-state layout and the class adapter. loadClassList fetches
 * classrooms on the IO scheduler and applies the result on the main thread. The list reloads each
 * time the fragment resumes while visible and each time it stops being hidden. On success the
 * adapter is filled and the no-data state is shown or hidden; on failure the refresh ends, a toast
 * shows, and the network-error state appears only when no rows are listed.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryCallbackDispatcher;
import com.baijiayun.liveuibase.widgets.courseware.IndexedConsumer;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyClassAdapterYHJ;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.MyClassModel;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MainLearnFragmentYHJ extends BaseToolbarFragment<LearnPresenter> {
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public RecyclerView classRecyclerView;
    public MyClassAdapterYHJ classAdapter;
    /**
     * Disposed in onDestroyView when non-null.
     */
    public Disposable disposable;
    @Override public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_learn_yhj, container, false);
    }
    @Override public final void onViewInflated() {}
    @Override public final void initView(View view) {
        // Applies the status-bar inset to the title view before the rest of the views are wired.
        StatusBarUtilKt.applyStatusBarInset(requireContext(),view.findViewById(R.id.titleTextView));
        // 直播日历
        view.findViewById(R.id.learnLiveCalendar).setOnClickListener(new MainLearnClickListener(this,0));
        // 学习历史
        view.findViewById(R.id.learnHistory).setOnClickListener(new MainLearnClickListener(this,1));
        // 下载中心
        view.findViewById(R.id.learnDownload).setOnClickListener(new MainLearnClickListener(this,2));
        // 联系客服
        view.findViewById(R.id.learnService).setOnClickListener(new MainLearnClickListener(this,3));
        refreshLayout = view.findViewById(R.id.smartLayout);
        refreshLayout.d1 = new LotteryCallbackDispatcher(this, 5);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        // Taps on the empty layout go through the same listener class as the four shortcuts, with
        // index 4.
        emptyLayout.setOnLayoutClickListener(new MainLearnClickListener(this,4));
        classRecyclerView = view.findViewById(R.id.classRecyclerView);
        // The adapter starts with no data; rows arrive only through setNewData in loadClassList.
        classAdapter = new MyClassAdapterYHJ(R.layout.yhj_item_my_learn_class, null);
        classRecyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new MultiCallbackHandler(this, 26));
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where no subscription was ever stored in this field.
        if (disposable!=null)disposable.dispose();
    }

    /**
     * Builds a fresh model on each call and uses its API instance, creating one through ApiUtil
     * when the model holds none. Each call starts a new request, and nothing merges overlapping
     * calls from onResume and onHiddenChanged.
     */
    public final void loadClassList(){
        MyClassModel model = new MyClassModel();
        RetrofitApi retrofitApi = model.api;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = retrofitApi;
        // subscribeOn moves the network call to IO. The doOnTerminate hook sits after observeOn,
        // so it runs on the main thread along with the subscriber callbacks that touch views.
        retrofitApi.getMyClassrooms().subscribeOn(Schedulers.io()).doOnSubscribe(new IndexedConsumer(this, 6))
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new StaticInitAction(0))
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override public void handleSuccess(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        // Data and its classroom list are read without a null check, so the
                        // success path expects both to be present.
                        ArrayList<ClassInfoBean> bean = classInfoBeanBaseEntity.getData().getClassrooms();
                        // Both the success path and the error path end the refresh before they
                        // change the list state.
                        refreshLayout.finishRefresh();
                        // An empty result switches the empty layout and clears the adapter's
                        // rows.
                        if (bean.isEmpty()) {
                            emptyLayout.setErrorType(EmptyLayout.NODATA);
                            classAdapter.setNewData(bean);
                        } else {
                            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            classAdapter.setNewData(bean);
                        }
                    }
                    @Override public void handleError(ApiException exception) {
                        refreshLayout.finishRefresh();
                        // The network-error state shows only when nothing is listed. With, say,
                        // three classes already shown, a failed refresh keeps those rows and only
                        // the toast appears.
                        if (classAdapter.getItemCount() <= 0) emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        getContext();
                        ToastUtil.showToast(0, exception.message);
                    }
                });
    }

    @Override public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the list; hiding triggers nothing.
        if (!hidden) loadClassList();
    }

    @Override public final void onResume() {
        super.onResume();
        // Skips loading when resumed while hidden and leaves that to onHiddenChanged when the
        // fragment is shown.
        if (!isHidden())loadClassList();
    }
}
