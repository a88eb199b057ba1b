/*
 * Shows a layout of nine views that each hide themselves when tapped, then shows a short toast.
 * Every lifecycle callback this activity overrides calls the EnhancedActivityLifeCycleManager
 * singleton before and after the matching super call, so the manager sees the pre and post phase
 * of create, start, resume, pause, stop and destroy. Each click listener first sets its own view
 * to INVISIBLE and then passes the view to CdpAutoTrackHelper.trackViewOnClick. The class keeps no
 * fields, so all state lives in the view hierarchy.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the pre and post calls around
 * super.
 */
public class FrameTapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate and before any view exists, with the
        // same savedInstanceState, null on a first launch, that super receives.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout; an id missing from it returns null, and
        // the next setOnClickListener then throws NullPointerException and aborts onCreate.
        setContentView(R.layout.layout_sbfkaaedhz);
        View view0 = findViewById(R.id.ktrleexwpn);
        // The anonymous listener captures view0 itself, which is why it must stay effectively
        // final; INVISIBLE keeps the view's space, so siblings do not shift when it hides.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view0.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the helper receives a view already
                // INVISIBLE, and nothing in this class makes it visible again.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The eight views from here through view8 repeat the same hide-then-track pattern, each
        // bound only to its own id.
        View view1 = findViewById(R.id.gzamgdulgw);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.hlnvylgmcs);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.jjlennceve);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.yqfxryscwe);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ynffyucuit);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.gknepsvmyp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.vmtjvryrjt);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.atmjireshn);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Detached layout, never added to the view hierarchy
        View toy = new FrameLayout(this);
        toy.setVisibility(View.VISIBLE);
          // The toast appears on every onCreate, so a recreated activity, for example after a
          // configuration change, shows it again.
          Toast.makeText(this, getString(R.string.yewsrfvier), Toast.LENGTH_SHORT).show();

        // The post-created hook comes last, after the layout, listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy hook runs before super.onDestroy and the post-destroy hook only after it
        // returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop keep the same pre, super, post order as destroy.
     */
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
