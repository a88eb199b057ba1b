/*
 * Builds a screen from a layout holding fourteen clickable views. A click on any of them hides
 * that view and reports it through CdpAutoTrackHelper, and creation ends with a short toast. All
 * view wiring happens inside onCreate, between the manager's pre-create and post-create calls. All
 * five lifecycle overrides are final and surround their super call with pre and post notifications
 * to the shared EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the manager sees creation begin before the framework
        // restores any saved instance state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Must precede every findViewById below. If an id is absent from this layout, findViewById
        // returns null and the next setOnClickListener throws, which aborts onCreate before the
        // toast and the post-create notification.
        setContentView(R.layout.layout_eoojtasykz);

        View view1 = findViewById(R.id.bjgvwidflr);
        // Each listener is an anonymous class that captures its own effectively final local, so it
        // hides exactly the view it is attached to; the view parameter passed in is that same
        // object.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the
                // remaining views stay where they are, and the hidden view stops receiving taps.
                view1.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the tracked view is already
                // invisible when it is reported.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view2 = findViewById(R.id.qpmyusbfzr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view3 = findViewById(R.id.jbesaunldz);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view4 = findViewById(R.id.rswpsnfexe);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The listeners are independent: a click changes only its own view and leaves the other
        // thirteen untouched, and registration order has no effect on behaviour.
        View view5 = findViewById(R.id.gxotweginn);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view6 = findViewById(R.id.wqmlkepotg);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view7 = findViewById(R.id.hsjodegoom);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view8 = findViewById(R.id.skteehfbhy);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view9 = findViewById(R.id.apkycskvye);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view10 = findViewById(R.id.szwahenjct);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view11 = findViewById(R.id.mawdnburxc);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // When adding or removing a clickable view, keep the id, the captured local and the
        // setVisibility target of a block in step, or a click will hide the wrong view.
        View view12 = findViewById(R.id.ttpuhvtoyg);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view13 = findViewById(R.id.huaexuktcy);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view14 = findViewById(R.id.cvtexjjoqp);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so the toast appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.qdzpanasbn), Toast.LENGTH_SHORT).show();

        // Comes last so the manager is notified only after the layout and all fourteen listeners
        // are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy runs while the activity is still intact, and post-destroy runs after the
        // framework has torn it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The same pre, super, post order is kept here and in the callbacks below; swapping a
        // manager call across super changes the state it observes.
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
        // Brackets the transition to visible so the manager can time the framework's start work
        // between the two calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop pair mirrors the start pair, letting the manager match each start with its stop
        // for this activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
