/*
 * Hosts a MeditationIndexFragment inside the message layout and passes the activity's intent
 * extras to it as the fragment's arguments. initData and initView do nothing, so all page content
 * comes from the fragment.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@PageNeedLogin
@Route(path = "/wujia/meditationindex")
public class MeditationIndexActivity extends NewBaseActivity {
    /**
     * Side and bottom insets become padding, while the top inset is dropped so content can extend
     * under the status bar.
     */
    @Override
    public final void onApplyWindowInsets(View view, Insets insets) {
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
    }

    @Override
    public final boolean isChatPage() {
        return true;
    }


    /**
     * As in the other callbacks, the lifecycle monitor's pre and post hooks wrap the super call.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_message;
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void initData() {
    }


    @Override
    public final void initView() {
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
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // An empty Bundle replaces missing extras, so the fragment always receives non-null
        // arguments when it is created.
        if (getIntent() != null) {
            Bundle intent = getIntent().getExtras();
            if (intent == null) {
                intent = new Bundle();
            }
            Fragment homeFragment = new MeditationIndexFragment();
            homeFragment.setArguments(intent);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace keeps a single fragment in rootView, even when onCreate runs again after the
            // activity is re-created.
            ft.replace(R.id.rootView, homeFragment);
            // Committing with state loss allowed avoids an exception if state was already saved,
            // but the transaction may then be lost on restore.
            ft.commitAllowingStateLoss();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
}
