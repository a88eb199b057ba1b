/*
 * Builds a screen whose seventeen layout views each turn invisible when tapped, and shows a short
 * toast once the screen is created. Every click is also reported to a view-click tracking helper
 * after the view is hidden. Each lifecycle callback (create, start, resume, pause, stop, destroy)
 * is wrapped in a pre and a post call on a shared lifecycle manager singleton. The pre call runs
 * before the superclass method and the post call runs after it, so the manager sees both edges of
 * every transition.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Lifecycle overrides are final, so subclasses cannot skip the manager's pre and post hooks.
 */
public class HideOnClickActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the manager records the start of creation before any
        // framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Every id looked up afterwards
        // must exist in this layout, or findViewById returns null and the following
        // setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_cafihxoxxn);
        // Each view hides itself when clicked.
        final View view = findViewById(R.id.lkjyagbsru);
        // The anonymous listener captures the final local view, which is why each view is declared
        // final.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The value 4 is View.INVISIBLE. The view keeps its space in the layout, so
                // neighbouring views do not shift. An invisible view also stops receiving touches,
                // so further taps on it have no effect.
                view.setVisibility(4);
                // Tracking runs after the view is hidden. The argument v is the same view that was
                // just hidden, because the listener is attached only to that view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This repeats the first view's pattern with its own captured local, so tapping one view
        // never hides another.
        final View view2 = findViewById(R.id.dccsxomngi);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.ejtympfmvq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.mnuthwzrcj);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.efsjxxrcrh);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each of the seventeen views is wired independently, and hiding them in any order leaves
        // the others clickable.
        final View view6 = findViewById(R.id.fhxypuagyy);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.cgptmfvyph);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.sedqpmomqt);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.onzbvxsfop);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.hdvnigakbk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.pjefjdnisj);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.qjtcnikeqt);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.ubwzxmvhff);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.dnmbcziavq);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.xokwferweg);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.joaxtaeiec);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view16.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the seventeen views. Any id added to the layout needs its own block
        // like this to get the hide behaviour.
        final View view17 = findViewById(R.id.ikelzztfln);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view17.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource. It is shown every time onCreate runs,
        // including when the activity is recreated.
        Toast.makeText(this, getString(R.string.njurwpnwgy), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after all listeners are attached and the toast is
        // queued, which marks creation as complete.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The manager is told about destruction before the superclass tears the activity down, and
        // told again afterwards.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The same pre, super, post order is used here so pause timings bracket the framework's
        // own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The pre-resume call precedes super.onResume and the post call follows it, matching every
        // other callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way, so the manager can pair each pre event with its post
        // event.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows the same bracketing as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
