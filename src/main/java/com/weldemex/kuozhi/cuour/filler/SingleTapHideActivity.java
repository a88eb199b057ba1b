/*
 * Builds a screen whose single view hides itself when tapped and shows a short toast on creation.
 * Each lifecycle call is wrapped between a pre hook and a post hook on
 * EnhancedActivityLifeCycleManager's shared instance.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SingleTapHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain the id looked up next. Otherwise findViewById returns null and
        // the listener assignment throws.
        setContentView(R.layout.layout_wlqyfygete);
        final View view = findViewById(R.id.lmjwtfizvx);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space in the layout. An invisible
                // view also stops receiving taps, so later taps no longer reach it.
                view.setVisibility(View.INVISIBLE);
                // This runs after the hide, so the tracker receives a view that is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        FrameLayout container = new FrameLayout(SingleTapHideActivity.this);
        container.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.dzuguzhnpw), Toast.LENGTH_SHORT).show();
        // The post hook comes last, so it follows the layout, the listener and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs before and the post hook after every superclass lifecycle call, so the
        // manager is told on both sides of each transition.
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
