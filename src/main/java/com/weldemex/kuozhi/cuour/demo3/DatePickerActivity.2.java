/*
 * Builds a screen from one layout resource, gives each of nine views in it a click listener that
 * hides that view, creates a DatePicker in code and shows a short toast from a string resource.
 * Every lifecycle override (create, start, resume, pause, stop, destroy) wraps the matching
 * superclass call between a pre and a post call on the EnhancedActivityLifeCycleManager singleton,
 * so that manager sees every step bracketed in the same order. A click first sets the view
 * INVISIBLE and only then hands the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overrides are declared final, so a subclass cannot reorder or drop the pre and post calls
 * that bracket each lifecycle step.
 */
public class DatePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created call runs before super.onCreate, so it comes ahead of the framework's
        // own creation work and ahead of the layout inflation below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below: without a content view the lookups
        // return null, and the setOnClickListener call on that null would throw a
        // NullPointerException.
        setContentView(R.layout.layout_pzvurqcuud);
        // Each listener hides the view it is attached to.
        View firstView = findViewById(R.id.vkqoxoyahk);
        // Each anonymous listener copies the effectively final local into its own final field in
        // an instance initializer; because that field holds the same view the listener is
        // registered on, view and v refer to one object when onClick runs.
        firstView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = firstView;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // A view that is not VISIBLE does not get touch events, so after the first tap
                // this listener is not reached again unless the view is shown again.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives v, the view that was
                // clicked.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.rnvwoxtmsp);
        secondView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = secondView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.pyclzmfdvk);
        thirdView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = thirdView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.pekjjwfuym);
        fourthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = fourthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.bpmizdntes);
        fifthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = fifthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.czilodihlz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = sixthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.tgdlntjotg);
        seventhView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = seventhView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.ahwnrzgunn);
        eighthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = eighthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.ezdqoahhrh);
        ninthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = ninthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The widget is created but never added to the layout.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // The text comes from a string resource, so getString throws Resources.NotFoundException
        // if that id is missing; the toast is shown each time onCreate runs.
        Toast.makeText(this, getString(R.string.xikmpzlfaw), Toast.LENGTH_SHORT).show();
        // The post-created call comes last, after inflation, all nine listeners and the toast, so
        // the bracket opened at the top of onCreate spans the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroyed call must precede super.onDestroy and the post call must follow it;
        // the other lifecycle methods below keep the same order.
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
