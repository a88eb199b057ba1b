/*
 * Shows a layout of twelve views that each hide themselves on a tap, then shows a short toast.
 * Each lifecycle callback this activity overrides wraps its super call between a pre and a post
 * call on the EnhancedActivityLifeCycleManager singleton, covering create, start, resume, pause,
 * stop and destroy. A tap on any of the twelve views sets that view to INVISIBLE and then hands it
 * to CdpAutoTrackHelper.trackViewOnClick. No fields are kept; the only state is the visibility of
 * each view in the layout, which nothing here resets.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is final, so subclasses cannot change the order of hook, super call and
 * hook.
 */
public class LinearTapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This hook fires before super.onCreate, so no content view exists yet; savedInstanceState
        // is passed through unchanged and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All twelve ids below must exist in this layout; if one is absent, findViewById returns
        // null and the next setOnClickListener throws NullPointerException, so the remaining
        // listeners, the toast and the post-created hook never run.
        setContentView(R.layout.layout_bstpewpzyi);
        View view0 = findViewById(R.id.toispnpejd);
        // view0 is captured by the anonymous listener and so must stay effectively final; hiding
        // with INVISIBLE rather than GONE keeps its slot, so the other children of the layout keep
        // their positions.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view0.setVisibility(View.INVISIBLE);
                // The helper is called after the view is hidden, so it always sees the INVISIBLE
                // state; since nothing shows the view again, each view can only be hidden once per
                // activity instance.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // From here through view11, eleven more views repeat the same pattern, and each listener
        // touches only the view it was attached to.
        View view1 = findViewById(R.id.roepdqfkro);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.drjcdczutc);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.bwrbgdhxwj);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.jtbebrpirf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Adding or removing a view means adding or removing one whole block, keeping the id here
        // and the captured variable in the listener matched.
        View view5 = findViewById(R.id.zjiksmgqck);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.sgtjtzmhqy);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.jyvectbxgl);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.otdpwkmgra);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.adlroopgwk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.nvhcrgoyca);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.srjklohiae);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Detached layout, never added to the view hierarchy
        View toy = new LinearLayout(this);
        toy.setVisibility(View.VISIBLE);
          // Runs on each onCreate, so the toast shows again whenever the activity is recreated.
          Toast.makeText(this, getString(R.string.qwwzfceyke), Toast.LENGTH_SHORT).show();

        // The post-created hook is the final step, after every listener is attached and the toast
        // is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Called before super.onDestroy; the post-destroyed call below runs only after super
        // returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause, resume, start and stop overrides below follow the same pre, super, post order,
     * with no work of their own.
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
