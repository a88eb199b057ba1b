/*
 * Builds a screen from one layout resource, attaches a hide-on-click listener to each of fifteen
 * views found in it, creates a ProgressBar in code and shows a short toast from a string resource.
 * Each lifecycle override (create, start, resume, pause, stop, destroy) calls the
 * EnhancedActivityLifeCycleManager singleton once before and once after the superclass method, so
 * every step reaches that manager as a matched pre and post pair. The listeners share no state:
 * each holds only its own view, sets it INVISIBLE, and then reports the click to
 * CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, which stops a subclass from changing the pre, super, post sequence used
 * in each lifecycle method.
 */
public class ProgressBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the manager is notified ahead of the framework's
        // creation work and the layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below searches the view tree inflated here; if it ran first, each
        // lookup would return null and the next setOnClickListener would throw a
        // NullPointerException.
        setContentView(R.layout.layout_kfbvrawjrj);
        // Each listener hides the view it is attached to.
        View firstView = findViewById(R.id.wmobyvsbvt);
        // The instance initializer copies the captured local into a final field; that field is the
        // same object the listener is attached to, so view and v are one view when a click
        // arrives.
        firstView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = firstView;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE hides the view but keeps its layout space, so the other views stay in
                // place. Once hidden the view gets no further taps, so this runs at most once per
                // view while it stays hidden.
                view.setVisibility(View.INVISIBLE);
                // The click is reported only after the view has been hidden, and the clicked view
                // v is the argument.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the first listener: the local is captured, stored in the listener's
        // field, and that one view is hidden on click. All fifteen blocks differ only in the
        // resource id they look up.
        View secondView = findViewById(R.id.vavswsswsm);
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
        View thirdView = findViewById(R.id.rulkvfhlxr);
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
        View fourthView = findViewById(R.id.eundpqyknb);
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
        View fifthView = findViewById(R.id.qfgezpdcez);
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
        View sixthView = findViewById(R.id.hgugetdunm);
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
        View seventhView = findViewById(R.id.jgaqygqmvw);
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
        View eighthView = findViewById(R.id.cbkmhjriqb);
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
        View ninthView = findViewById(R.id.gosvgaoiue);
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
        // From here the blocks continue the same hide-then-track pattern; a missing id in the
        // layout gives null and fails at its own setOnClickListener, leaving the later listeners
        // unset.
        View tenthView = findViewById(R.id.qowqswtsrn);
        tenthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = tenthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.gxsnbmlpbm);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = eleventhView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.bsppcxbicj);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = twelfthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.bamaovygjv);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = thirteenthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.lkfqmayhrk);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = fourteenthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the fifteen lookups; the count of hideable views equals the number
        // of these blocks, so adding a view to the layout also means adding a block here.
        View fifteenthView = findViewById(R.id.xmupybywfh);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            private final View view;

            {
                this.view = fifteenthView;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The widget is created but never added to the layout.
        ProgressBar progressBar = new ProgressBar(this);
        // This object is only held in a local, so after onCreate returns nothing refers to it.
        progressBar.setVisibility(View.VISIBLE);
        // getString throws Resources.NotFoundException if this id is missing; the toast is shown
        // once per onCreate call.
        Toast.makeText(this, getString(R.string.uxdecprppe), Toast.LENGTH_SHORT).show();
        // The post-created call is the final step, so the create bracket covers inflation, all
        // fifteen listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroyed comes before super.onDestroy and post-destroyed after it, matching the
        // bracket used in onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause bracket follows the same order: manager first, then super.onPause, then
        // manager again.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed the same way around super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way around super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed the same way around super.onStop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
