/*
 * Displays one common problem. initData reads a parcelable ProblemDetail from the launching intent
 * under the key problemDetail and puts its title and content into the layout's two text views.
 * When the extra is missing, both views keep the text the layout gives them. Clicks are only
 * recorded for tracking, and each lifecycle override wraps its super call with pre and post
 * notifications to a monitoring manager.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Registered with ARouter under this path; callers must add the problemDetail extra for the screen
 * to show any content.
 */
@Route(path = "/wujia/mine/problemdetail")
public class ProblemDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_problem_detail;
    }

    @Override
    public final void initView() {
        setToolbarTitle("常见问题");
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when no extra is stored under this key, and the check
        // below handles that case.
        CommonProblemsResponse.ProblemDetail detail = intent.getParcelableExtra("problemDetail");
        TextView titleTv = findViewById(R.id.titleTv);
        TextView contentTv = findViewById(R.id.contentTv);
        if (detail != null) {
            titleTv.setText(detail.getTitle());
            contentTv.setText(detail.getContent());
        }
    }

    @Override
    public void onClick(View view) {
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook runs before super.onCreate and the post hook after it, so the monitor sees
        // the span of the framework call; the other lifecycle overrides keep the same order.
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
