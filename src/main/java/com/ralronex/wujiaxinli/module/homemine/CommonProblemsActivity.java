/*
 * Shows the common problems screen. initView builds a RecyclerView with a ProblemTypeAdapter and
 * attaches the row click listener and the status-layout retry listener. initData then sets the
 * loading status and fetches the problem list from the server API. CommonProblemsActivity$3
 * receives the response on the main thread, fills the adapter, sets the page status and expands
 * the first item. Row clicks and that first expansion both go through toggleItemExpand. Each
 * lifecycle override wraps its super call with pre and post notifications to a monitoring manager.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.homemine.adapter.ProblemTypeAdapter;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.ralronex.wujiaxinli.module.homemine.model.ProblemModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@Route(path = "/wujia/mine/commonproblems")
public class CommonProblemsActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Public so the listener and subscriber classes in this package can reach them. adapter stays
     * null until initView runs, and toggleItemExpand and the subscriber both dereference it.
     */
    public RecyclerView recyclerView;
    public ProblemTypeAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_common_problems;
    }

    @Override
    public final void initView() {
        setToolbarTitle("常见问题");

        recyclerView = findViewById(R.id.problemTypeRcview);
        recyclerView.setLayoutManager(new LinearLayoutManager(contextActivity));
        adapter = new ProblemTypeAdapter(R.layout.item_problem_type, new ArrayList<>());
        adapter.setOnItemClickListener(new CommonProblemsActivity$1(this));
        recyclerView.setAdapter(adapter);

        // 错误页面点击后重新加载
        statusLayout.setOnLayoutClickListener(new CommonProblemsActivity$2(this));
    }

    @Override
    public final void initData() {
        // Status 2 is set before the request starts; the subscriber later replaces it with 4, 3 or
        // 1.
        setPageStatus(2);
        ProblemModel model = new ProblemModel();
        // An api already set on the model is reused; otherwise one is created from ApiUtil and
        // stored back on the model.
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        // The request runs on the io scheduler and is observed on the main thread, so the
        // subscriber can change views and the adapter directly.
        api.getProblemInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(new CommonProblemsActivity$5())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new CommonProblemsActivity$4())
                .subscribe(new CommonProblemsActivity$3(this));
    }

    /**
     * 展开/收起指定位置的项目
     */
    public static void toggleItemExpand(CommonProblemsActivity activity, int position) {
        // The position must lie within the data list. With three items, position 0 flips item 0's
        // expand flag and redraws only that row.
        if (activity.adapter.getData() != null && activity.adapter.getData().size() > 0) {
            CommonProblemsResponse response = activity.adapter.getData().get(position);
            response.setExpand(!response.isExpand());
            activity.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook runs before the super call and the post hook after it; the overrides below
        // follow the same order.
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
}
