/*
 * Shows a screen with one tappable view that hides itself when tapped and reports the tap to the
 * click tracker, then shows a short toast. Each lifecycle callback calls the shared
 * EnhancedActivityLifeCycleManager instance before and after its super call, so the framework's
 * own handling falls between the manager's two events. The callbacks are final, so a subclass
 * cannot skip these hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. On a first launch savedInstanceState is null, and it is
        // passed on to the manager unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById; without it the lookup finds nothing and
        // returns null.
        setContentView(R.layout.layout_wuhkjjznpv);
        View clickView = this.findViewById(R.id.cpvbcyefig);
        // If the layout lacks this id, clickView is null and this call throws a
        // NullPointerException, ending onCreate before the post-created hook.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift.
                // The view is hidden before the tracker call, so the tracker receives it already
                // invisible.
                clickView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.yrvwhlqoxw), Toast.LENGTH_SHORT).show();
        // Called last, after the content and listener are in place and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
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
