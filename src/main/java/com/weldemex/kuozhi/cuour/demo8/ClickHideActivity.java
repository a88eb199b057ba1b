/*
 * Builds a screen of sixteen views from one layout where tapping any of them hides that view,
 * reports the tap to CdpAutoTrackHelper, and shows a short toast when the screen is created. Every
 * lifecycle callback it overrides is wrapped in a matching pre and post notification to the
 * EnhancedActivityLifeCycleManager singleton, with the platform's super call in between, so the
 * manager sees each transition start and finish in order. The click listeners share no state
 * beyond the view each one captures, and nothing in this class makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All declared methods are final, so a subclass cannot override a callback and drop the pre/post
 * notification pair around it.
 */
public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notification goes out before super.onCreate, so the manager learns of
        // the activity before any content view exists; savedInstanceState is passed through
        // unchanged, null on a first launch and non-null when the activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, because each lookup
        // searches only this inflated layout; an id missing from it yields null, which throws a
        // NullPointerException at the next setOnClickListener and aborts onCreate.
        setContentView(R.layout.layout_vhzuayluqe);
        // Each view is held in a final local so the anonymous listener can capture it; the same
        // lookup, listener and hide pattern repeats for all sixteen ids.
        final View view;
        view = findViewById(R.id.ufkaixtbbx);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views don't shift
                // when one disappears. An invisible view takes no further taps, so each view hides
                // at most once per activity instance. Nothing records which views were hidden, so
                // a recreated activity starts from the layout's own visibility.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives v, the view this listener
                // is set on, so it is the same object as view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2;
        view2 = findViewById(R.id.tqyzbuetrb);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3;
        view3 = findViewById(R.id.uxbfrlhufq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4;
        view4 = findViewById(R.id.zurbftljsd);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5;
        view5 = findViewById(R.id.yvijdwbxsb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6;
        view6 = findViewById(R.id.nyifrdvjzc);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7;
        view7 = findViewById(R.id.tvibjuunrp);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8;
        view8 = findViewById(R.id.yawilhqnsq);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9;
        view9 = findViewById(R.id.pcdwsdajpn);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10;
        view10 = findViewById(R.id.abthzaxukl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11;
        view11 = findViewById(R.id.jpssckabjs);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12;
        view12 = findViewById(R.id.ammvveasgv);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13;
        view13 = findViewById(R.id.atrilckqxw);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14;
        view14 = findViewById(R.id.wnzokeuney);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15;
        view15 = findViewById(R.id.klgazxzokr);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16;
        view16 = findViewById(R.id.wrrdplqtnb);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The created widget is never attached to the layout.
        new android.widget.ImageView(this).setVisibility(android.view.View.VISIBLE);
        // The toast is shown on every onCreate, so a configuration change that recreates the
        // activity shows it again; its text is resolved from a string resource for the current
        // locale.
        Toast.makeText(this, getString(R.string.arkymnmtov), Toast.LENGTH_SHORT).show();
        // The post-created notification is sent last, after the layout, listeners and toast are in
        // place, closing the pair opened at the start of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The post-destroyed notification follows super.onDestroy, so the manager hears of the
     * teardown both before and after the platform performs it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop below all follow the same shape: a pre call, the super call,
     * then a post call, each passing only the activity.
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
