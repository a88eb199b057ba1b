/*
 * Sets up a screen whose four views each hide themselves when tapped and then report the click to
 * CdpAutoTrackHelper. Every lifecycle callback is bracketed by a pre-event and a post-event sent
 * to the EnhancedActivityLifeCycleManager singleton, with each super call kept between them, as in
 * FirstDemoActivity. The layout must be set before the view lookups, and a toast appears on each
 * creation.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SecondDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The creation bundle is passed to both create events, so the manager sees the same saved
        // state before and after setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // All four lookups below depend on this layout; an id missing from it gives null and the
        // listener assignment throws.
        setContentView(R.layout.layout_epbekunwfi);
        // The final local lets the listener refer to its own view; since only view1 carries this
        // listener, it always hides view1.
        final View view1 = findViewById(R.id.olckuhinjb);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Hiding keeps the view's layout space, so the other three views stay where they
                // are.
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.pxhybpcosp);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.fivcwelxpe);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.cewgdpqqtx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // The message comes from string resources and is shown briefly each time the activity is
        // created.
        Toast.makeText(this, getString(R.string.wuuhosefde), Toast.LENGTH_SHORT).show();
        // Sent only after the four listeners are attached, so the post-create event reflects a
        // fully wired screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Destroy, pause, resume, start and stop all follow the same order: pre-event, required super
     * call, post-event.
     */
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
