/*
 * Hosts a single teacher list. On creation it places a RecommendListFragmentV3 in the content
 * container, wires the toolbar back button to close the activity, and shows the top background
 * image only in portrait. Window insets pad the root on the left, right and bottom, while the top
 * inset moves only the back button down. Each lifecycle callback is bracketed by pre and post
 * notifications to EnhancedActivityLifeCycleManager, with super called between them.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 老师列表
 */
@Route(path = "/wujia/homeTeachers")
@PageNeedLogin
public class HomeTeachersActivity extends NewBaseActivity {

    public static final int INITIAL_CODE = 0;
    /**
     * Assigned in onCreate and read by onApplyWindowInsets to set its top margin.
     */
    public View toolbarBack;
    public View topImageBg;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_teacher_list;
    }

    @Override
    public final void onApplyWindowInsets(View view, Insets insets) {
        // Top padding is zeroed and the top inset becomes the back button's margin instead; for
        // example, insets of left 0, top 80, right 0 and bottom 40 give bottom padding of 40 and a
        // back-button margin of 80.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        ((ViewGroup.MarginLayoutParams) toolbarBack.getLayoutParams()).topMargin = insets.top;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate and the post-create hook runs at the very
        // end, so together they bracket the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // The values -1 and "-1" are the pair that RecommendListFragmentV3.initView checks
            // before loading the first page by itself; false turns load-more off.
            RecommendListFragmentV3 resultFragment = RecommendListFragmentV3.newInstance(-1, "-1",false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace puts a new fragment over any fragment already in R.id.content, including one
            // restored after recreation.
            transaction.replace(R.id.content, resultFragment);
            // This commit is allowed even after state has been saved, at the cost of the
            // transaction not being kept in that saved state.
            transaction.commitAllowingStateLoss();
        }

        toolbarBack = findViewById(R.id.toolbar_back);
        // Type 1 makes the dispatcher finish this activity before it reports the click.
        toolbarBack.setOnClickListener(new ClickDispatcher(this,1));

        topImageBg = findViewById(R.id.topImageBg);
        int orientation = getResources().getConfiguration().orientation;
        // Only portrait shows the background; landscape and an undefined orientation both hide it.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            topImageBg.setVisibility(View.VISIBLE);
        } else {
            topImageBg.setVisibility(View.GONE);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final boolean isChatPage() {
        return true;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Applies the same rule as onCreate when the activity handles a configuration change
        // itself instead of being recreated.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            topImageBg.setVisibility(View.VISIBLE);
        } else {
            topImageBg.setVisibility(View.GONE);
        }
    }

    /**
     * Each lifecycle override from here down wraps super between a matching pre and post call on
     * the monitor manager.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
