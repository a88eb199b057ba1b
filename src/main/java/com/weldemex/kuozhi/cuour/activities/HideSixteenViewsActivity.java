/*
 * Sets up a screen of sixteen tappable views, each of which turns itself invisible when clicked
 * and then reports the click to CdpAutoTrackHelper. onCreate inflates the layout, looks up each
 * view by id, attaches a separate anonymous listener to each one, and then shows a short toast.
 * Every lifecycle callback is wrapped so that EnhancedActivityLifeCycleManager is notified just
 * before and just after the platform's own handling. The callbacks are final, so subclasses cannot
 * skip that wrapping.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Holds no fields: each view reference lives only in onCreate and in the listener that captured
 * it, so the only state a tap leaves behind is that view's visibility.
 */
public class HideSixteenViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the manager is notified before any platform work or
        // inflation happens; savedInstanceState is passed through unchanged and is null on a first
        // launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they search this inflated
        // hierarchy; the layout is inflated afresh on each onCreate, so after a recreation all
        // sixteen views start with whatever visibility the layout gives them.
        setContentView(R.layout.layout_aczruujquj);

        // Each view hides itself when it is tapped.
        View view1 = findViewById(R.id.lbrivucjab);
        // findViewById returns null when the id is not in layout_aczruujquj, so each of the
        // sixteen ids must exist there, or this call throws a NullPointerException during
        // creation.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when one is hidden; view1 is the captured local and is the same object as the
                // clicked view argument.
                view1.setVisibility(View.INVISIBLE);
                // Runs after the visibility change, so an exception thrown by the tracking call
                // cannot leave the view visible.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view2 = findViewById(R.id.ngrcxgucup);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view3 = findViewById(R.id.cliydvjscx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view4 = findViewById(R.id.nidixibzlb);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Like the other fifteen views, this one is never made visible again by anything in this
        // class once it has been hidden.
        View view5 = findViewById(R.id.fanobfjtmw);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view6 = findViewById(R.id.ljtdsnmwtm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view7 = findViewById(R.id.zzyskmwnjt);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view8 = findViewById(R.id.qrltnkfwua);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view9 = findViewById(R.id.aqscdeicqh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the view is INVISIBLE, its parent stops dispatching touches to it, so a
                // second tap on the same spot does not reach this listener.
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view10 = findViewById(R.id.febcqvrsok);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view11 = findViewById(R.id.kgumubzgpu);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view12 = findViewById(R.id.iclcbnxska);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view13 = findViewById(R.id.jvdgoeejyv);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view14 = findViewById(R.id.zqkpuinmvc);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view15 = findViewById(R.id.kgfdafiefu);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the sixteen; the order of these setup blocks does not matter, because each
        // listener changes only its own view.
        View view16 = findViewById(R.id.srrxjmtrsn);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);

        // The text comes from a string resource resolved for the current configuration, and the
        // toast is shown on every creation, including recreations after a configuration change.
        Toast toast = Toast.makeText(this, getString(R.string.unoqzgyaux), Toast.LENGTH_SHORT);
        toast.show();

        // Called last so the post-create notice follows the layout, all sixteen listeners and the
        // toast; an exception earlier in onCreate means it never runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // This and the four callbacks below share the same pattern of pre-hook, super call and
        // post-hook, which keeps the manager's two notices bracketed around the platform step.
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
