/*
 * Shows a list of recommended listeners for the recommendId and type passed in the intent.
 * loadTeachers asks the API for the page at pageIndex, replaces the adapter's data with the result
 * and sets the page status to 1 on error, 4 for a non-empty list or 3 otherwise. initData runs the
 * first load, and each tap on the refresh container runs another, moving to the next page. Item
 * clicks and item exposure both go to RecommendItemListener.
 */
package com.ralronex.wujiaxinli.module.our;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.our.model.AboutOurModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@PageNeedLogin
@Route(path = "/wujia/mine/recommendlistener")
public class RecommendListenerActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Read from the "id" extra and passed to recommendUserTeacher together with type.
     */
    public String recommendId;
    /**
     * Read from the "type" extra, defaulting to 0 when it is absent.
     */
    public int type = 0;
    public RecyclerView recyclerView;

    /**
     * The page requested by the next load. It starts at 0 and grows by one after every successful
     * reply, so the first load asks for page 0 and a refresh tap asks for page 1.
     */
    public int pageIndex = 0;
    public HomeTeacherAdapter adapter;
    /**
     * Holds the last page received, replacing the previous one, and is null before the first
     * successful load.
     */
    public List<TeacherInfoBean> teachers;

    public final void loadTeachers() {
        AboutOurModel aboutOurModel = new AboutOurModel();
        (aboutOurModel.api = aboutOurModel.getApi()).recommendUserTeacher(pageIndex, recommendId, type).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<TeacherInfoBean>>>() {
                    @Override
                    public void handleError(ApiException e) {
                        setPageStatus(1);
                        ToastUtil.showToast(0, e.message);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<List<TeacherInfoBean>> t) {
                        // pageIndex advances before the null check, so a reply without data still
                        // moves the next request on a page.
                        pageIndex++;
                        if (t == null || t.getData() == null) {
                            return;
                        }
                        teachers = t.getData();
                        // The status is chosen from the list size. An empty list gives 3 and at
                        // least one teacher gives 4. If the adapter does not yet exist, the status
                        // is 3.
                        if (adapter != null) {
                            adapter.setNewData(teachers);
                            setPageStatus(teachers != null && teachers.size() > 0 ? 4 : 3);
                        } else {
                            setPageStatus(3);
                        }
                    }
                });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recommend_listener;
    }

    @Override
    public final void initData() {
        loadTeachers();
    }

    @Override
    public final void initView() {
        if (getIntent() != null) {
            recommendId = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", 0);
        }
        setToolbarTitle("推荐倾听者");
        findViewById(R.id.ll_refresh_container).setOnClickListener(this);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(contextActivity));

        // The adapter is built around the current teachers reference. Later loads hand new lists
        // to it through setNewData.
        adapter = new HomeTeacherAdapter(R.layout.item_home_teacher_list, teachers);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }

        // Adds a transparent 15dp divider, so items are separated by space only.
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(this, 15f), getColor(R.color.transparent)));

        adapter.setOnItemClickListener(new RecommendItemListener(this));

        // The tracker is created but not stored. RecommendItemListener receives its callbacks as
        // well as the item clicks.
        new RecyclerViewExposureTracker(recyclerView, false, new RecommendItemListener(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_refresh_container) {
            loadTeachers();
        }
        // Every click is passed to the tracking helper, whichever view it came from.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

}
