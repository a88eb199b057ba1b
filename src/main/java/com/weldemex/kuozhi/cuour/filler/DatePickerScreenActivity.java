/*
 * Builds a screen from a fixed layout in which nine views each turn invisible when clicked, then
 * shows one short toast from a string resource. Every lifecycle callback it overrides runs the
 * framework call between a pre and a post notification to the EnhancedActivityLifeCycleManager
 * singleton. The click handlers pass each clicked view to CdpAutoTrackHelper after hiding it. The
 * overrides are final, so a subclass cannot change this order.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerScreenActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre notification is sent before super.onCreate; savedInstanceState is null on a
        // first launch and is passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_xcdewuxmgc);
        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.etzppqlqmx);
        // The listener hides the captured local rather than v; the two are the same view because
        // this listener is attached only to firstView.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its siblings do not move;
                // nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking is called after the visibility change, with the clicked view as its
                // argument.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // The second through ninth views repeat the same hide-then-track handler, each bound to
        // its own id.
        final View secondView = findViewById(R.id.ysbxngccey);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });



        final View thirdView = findViewById(R.id.hfbxgecnke);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });



        final View fourthView = findViewById(R.id.qgjjxntfvm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.dvfwsvlnct);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.nsijrkzbib);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.fbxlmmqbpl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.nntmzmfoph);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.sjwhfqpqse);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The created view is never attached to the layout.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        String msg = getString(R.string.gcvrcfjvyd);
        // The toast is built and shown each time onCreate runs, so a recreated instance shows it
        // again.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The post notification comes last, once the layout, listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each override below keeps one order: pre notification, framework callback, post
        // notification. Removing the super call would make the framework throw
        // SuperNotCalledException.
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
