/*
 * Builds a screen from R.layout.layout_neiprtoxsh and attaches a click handler to seven views.
 * Each handler makes its own view INVISIBLE and passes it to CdpAutoTrackHelper.trackViewOnClick.
 * After setup it shows a short Toast with R.string.dnmcntpxce. Each overridden lifecycle stage
 * calls a Pre method on the shared EnhancedActivityLifeCycleManager instance, then super, then a
 * Post method.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overrides are final, which fixes the Pre, super, Post order for any subclass.
 */
public class SpinnerScreenActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate so the manager runs before the framework's creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the lookups below; an ID missing from this layout makes findViewById
        // return null and setOnClickListener throw NullPointerException.
        setContentView(R.layout.layout_neiprtoxsh);
        // Final local so the listener can capture it; each of the seven listeners hides only its
        // own view, and clicks on one view leave the others unchanged.
        final View ssjrzcvintView = findViewById(R.id.ssjrzcvint);
        ssjrzcvintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the layout does not reflow
                // when it is hidden.
                ssjrzcvintView.setVisibility(View.INVISIBLE);
                // Called after the hide, so the view passed on is already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View btgumqffrjView = findViewById(R.id.btgumqffrj);
        btgumqffrjView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btgumqffrjView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View jaexrjchzaView = findViewById(R.id.jaexrjchza);
        jaexrjchzaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                jaexrjchzaView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View osoutjvkraView = findViewById(R.id.osoutjvkra);
        osoutjvkraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                osoutjvkraView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View siguymkarcView = findViewById(R.id.siguymkarc);
        siguymkarcView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                siguymkarcView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View lihtcijpttView = findViewById(R.id.lihtcijptt);
        lihtcijpttView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                lihtcijpttView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View dpwtlwcbdsView = findViewById(R.id.dpwtlwcbds);
        dpwtlwcbdsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dpwtlwcbdsView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        (new Spinner(this)).setVisibility(View.VISIBLE);
        // The string is resolved from resources at call time and shown for the short built-in
        // Toast duration.
        Toast.makeText(this, this.getString(R.string.dnmcntpxce), Toast.LENGTH_SHORT).show();
        // Last step of onCreate, after all listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Teardown in super.onDestroy sits between the Pre and Post calls, matching the other stages.
     */
    @Override
    public final void onDestroy() {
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

    /**
     * The manager is called on both sides of super.onResume; the Post call runs once the
     * framework's resume work has returned.
     */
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

    /**
     * Same three-step order as the other overrides; it should be kept if this method changes.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
