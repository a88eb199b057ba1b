/*
 * Shows a layout of fifteen views, and each view turns invisible when tapped, with the tap
 * reported to CdpAutoTrackHelper. A short toast appears when the screen is created. Every
 * lifecycle callback here follows one pattern: a "pre" notification goes to the
 * EnhancedActivityLifeCycleManager singleton, then the super call, then a matching "post"
 * notification. That way the manager sees each event both before and after the framework handles
 * it. All the callbacks are final, so subclasses cannot override them.
 */
package com.weldemex.kuozhi.cuour.placeholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Keeps no fields of its own; the only state is the visibility of the inflated views, which each
 * click listener reaches through its captured local variable.
 */
public class TapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, while the matching post-create call waits until the
        // listeners and the toast are set up, so the manager's pair brackets the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Before inflation those lookups return null,
        // and the following setOnClickListener would throw a NullPointerException. The same
        // failure occurs if the layout lacks any of the fifteen ids.
        setContentView(R.layout.layout_sqrwucdcmg);

        // Each view hides itself when tapped
        final  View firstView = findViewById(R.id.jmxszbvvpp);
        // INVISIBLE keeps the view's space in the layout, so hiding one view does not shift the
        // others. A hidden view is never made visible again anywhere in this class.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding and gets v, which is the same object as firstView
                // because the listener is registered only on that view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the first view, repeated for the remaining fourteen ids. Each listener
        // captures only its own view, so the order of wiring does not matter.
        final  View secondView = findViewById(R.id.utscwfgtwb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View thirdView = findViewById(R.id.zoihmnkjyr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View fourthView = findViewById(R.id.qfkgbvzowr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View fifthView = findViewById(R.id.gpdvugboay);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View sixthView = findViewById(R.id.yuswhfzykt);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View seventhView = findViewById(R.id.zgmwcomrlr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View eighthView = findViewById(R.id.axqdauikod);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View ninthView = findViewById(R.id.oxzmozclec);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View tenthView = findViewById(R.id.rsnmwwvmac);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View eleventhView = findViewById(R.id.nyzjbqihqs);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View twelfthView = findViewById(R.id.bmoeqfcclp);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View thirteenthView = findViewById(R.id.epzfuooalu);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View fourteenthView = findViewById(R.id.atyborcjmr);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final  View fifteenthView = findViewById(R.id.veyokzlnqn);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);

        // Runs on every onCreate, including re-creation after a configuration change, because
        // savedInstanceState is not checked. Nothing here saves which views were hidden, so a
        // re-created screen starts with the layout freshly inflated.
        Toast.makeText(this, getString(R.string.obfsxauvvk), Toast.LENGTH_SHORT).show();
        // Last statement of onCreate, so the manager is told creation is complete only after all
        // listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice goes out while the activity is still intact, and the post-destroy
        // notice goes out after the framework has torn it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way, so the manager can time the framework's own pause work
        // between the two calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed the same way: the pre notice comes before the activity is
        // interactive and the post notice after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way, in the same pre, super, post order as the other
        // callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed the same way. Swapping the super call and a notice would change what
        // the manager observes as before and after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
