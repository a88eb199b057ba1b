/*
 * Shows a layout in which eighteen views each hide themselves when tapped and report the tap to a
 * click tracker, then shows a short toast once the screen is built. Every lifecycle callback is
 * wrapped so that a shared lifecycle manager singleton gets a pre call before the platform handler
 * and a post call after it. Setup order matters: the layout is set before any view lookup, the
 * listeners are wired next, and the post-create call comes last.
 */
package com.weldemex.kuozhi.cuour.hiding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is declared final, so a subclass cannot replace one and drop its pre or
 * post call.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate, so the manager is notified while the activity has no
        // content view yet; the matching post call is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must come before the lookups below: findViewById returns null until the layout is set,
        // or if the layout lacks an id, and the following setOnClickListener call would then throw
        // a NullPointerException.
        setContentView(R.layout.layout_hmyniftewo);

        // The view is held in a final local so the anonymous listener can reach it; INVISIBLE,
        // unlike GONE, keeps the view's space in the layout, so tapping one view does not shift
        // its neighbours.
        final View view = findViewById(R.id.wmobwcsnax);
        view.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                // Hides before tracking, so the tracker receives a view already marked invisible;
                // a hidden view no longer receives touch events, so in normal use each view is
                // hidden and tracked at most once per activity instance.
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        // Repeats the same pattern: each listener hides its own captured variable, so a block
        // copied without renaming that variable would hide a different view from the one tapped.
        final View view1 = findViewById(R.id.fpsupzkuvs);
        view1.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view2 = findViewById(R.id.krrokstold);
        view2.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view3 = findViewById(R.id.nghznogbhz);
        view3.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view4 = findViewById(R.id.vzabokjpvx);
        view4.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view5 = findViewById(R.id.lhuuahipbh);
        view5.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view6 = findViewById(R.id.snsgwyzgcr);
        view6.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view7 = findViewById(R.id.gmkjpcbwmy);
        view7.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view8 = findViewById(R.id.iajlakftys);
        view8.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view9 = findViewById(R.id.ywtogtlfan);
        view9.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view10 = findViewById(R.id.gphmaxvqvh);
        view10.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                // The clicked argument and the captured variable refer to the same view here,
                // because this listener is attached only to that view.
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view11 = findViewById(R.id.hxzsaoqcwo);
        view11.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view12 = findViewById(R.id.qmpwwbdaxy);
        view12.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view13 = findViewById(R.id.zzewxbixuz);
        view13.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view14 = findViewById(R.id.ecktthjskl);
        view14.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view15 = findViewById(R.id.ogbkhcvkqi);
        view15.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View view16 = findViewById(R.id.ksgsxlmntt);
        view16.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        // Last of the eighteen wired views; any view added to the layout needs its own block like
        // this one to hide on tap.
        final View view17 = findViewById(R.id.pxxqeuhuiz);
        view17.setOnClickListener(new View.OnClickListener () {
            @Override
            public final void onClick(View clicked) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        // Created and made visible, but never attached to the view hierarchy.
        final RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a configuration change, and not only on first launch.
        Toast.makeText(this, getString(R.string.vjqjolpmhl), Toast.LENGTH_SHORT).show();
        // Post-create notification comes after all listeners are set and the toast is queued, so
        // the manager reaches this point only once setup has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre and post destroy calls bracket super.onDestroy, matching the ordering used by every
        // other lifecycle method here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same pre, super, post bracketing as onDestroy, so the manager sees each pause on both
        // sides of the platform handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same bracketing; views hidden earlier stay invisible across pause and
        // resume, since nothing here restores them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way and adds no behaviour of its own beyond the two
        // notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed likewise; together with onStart these calls mark where the visible
        // period begins and ends for the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
