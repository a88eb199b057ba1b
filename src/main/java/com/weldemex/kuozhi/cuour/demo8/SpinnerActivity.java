/*
 * Sets up a screen from a layout resource and wires seven of its views so that a click makes that
 * view invisible and reports it to CdpAutoTrackHelper, then shows a short toast. Each lifecycle
 * override does three things in order: it sends a pre notification to the
 * EnhancedActivityLifeCycleManager singleton, calls the superclass, then sends the matching post
 * notification. The overrides are final, so a subclass cannot change that pairing.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The manager hears of creation before super.onCreate runs and gets the same
        // savedInstanceState, which is null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be installed before the lookups below, since findViewById only
        // searches the current content view.
        setContentView(R.layout.layout_hkpaafhrqs);

        // Each view hides itself when clicked
                    View view1 = findViewById(R.id.plxmotqvaj);
            // findViewById returns null for an id that is not in this layout, so a missing id
            // makes setOnClickListener throw a NullPointerException.
            view1.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's space in the layout, so its neighbours do not
                    // move, and nothing in this class makes it visible again.
                    view1.setVisibility(View.INVISIBLE);
                    // v is the clicked view, the same object as view1, and it reaches the tracker
                    // after it has been hidden.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view2 = findViewById(R.id.qjldntieds);
            view2.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view2.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view3 = findViewById(R.id.qjnavqhyqa);
            view3.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view3.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view4 = findViewById(R.id.xdkjpyqdsd);
            view4.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view4.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view5 = findViewById(R.id.nigfykxheb);
            view5.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view5.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view6 = findViewById(R.id.smmvepedbe);
            view6.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view6.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view7 = findViewById(R.id.kzgqrofexa);
            view7.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view7.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // show() only queues the toast, so onCreate goes on without waiting for it to appear.
        Toast.makeText(this, getString(R.string.ejveagyncd), Toast.LENGTH_SHORT).show();
        // Post-create is sent last, so the post phase covers all of the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy is sent while the activity is still intact, and post-destroy is sent only
        // after super.onDestroy returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pausing follows the same order, so if super.onPause throws, the post-paused notification
        // is skipped.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resumed pair surrounds the activity returning to the foreground.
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
