/*
 * Shows a layout with one tappable view that turns itself invisible when tapped, reports the tap
 * to the auto-tracking helper, and shows a short toast once setup is done. Every lifecycle
 * callback is final and places its super call between paired pre and post notices to the lifecycle
 * manager singleton, so the manager sees each phase begin and end.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOneViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the manager learns of creation ahead of any framework
        // work or layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rlsgemnosy);

        // The inflated layout must contain this id; findViewById would otherwise return null and
        // the next line would throw.
        View hideView = this.findViewById(R.id.rywxbuthmn);
        hideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's layout space, so neighbouring views
                // do not shift.
                hideView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the reported view is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never added to the layout.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);

        Toast.makeText(this, getString(R.string.otygxykyxv), Toast.LENGTH_SHORT).show();

        // Comes last so the post-created notice follows the listener and toast setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);super.onStart();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);super.onResume();EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);super.onPause();EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);super.onStop();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
