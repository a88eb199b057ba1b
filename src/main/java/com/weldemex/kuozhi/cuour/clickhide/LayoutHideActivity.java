/*
 * Shows a screen of eight views that each turn invisible when tapped, reporting every tap to
 * CdpAutoTrackHelper. Every lifecycle override sends the shared EnhancedActivityLifeCycleManager a
 * pre notice before its super call and a post notice after it. onCreate sets the layout, wires all
 * listeners and shows a toast between its pre-create and post-create notices.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The overrides are final, which keeps the pre/super/post order fixed for any subclass.
 */
public class LayoutHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager sees creation begin before any framework
        // setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each of the eight ids below must exist in this layout: a missing id makes findViewById
        // return null, and the next setOnClickListener would throw.
        setContentView(R.layout.layout_fcdwntsftk);

        // Each listener hides only its own view, using INVISIBLE so the layout keeps the gap.
        // Hidden views no longer get touches, so repeated taps on the same spot do not fire the
        // handler again.
        View firstView = findViewById(R.id.amuauynadn);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
                // Reports the click after hiding, passing the view that was tapped.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.daajtgqaew);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.uvgdxbejhe);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.ysksngadvt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.wtjymeaznj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.oldbvqgrpc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.gsgjjdeobl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.uxtjejmbca);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This layout is never added to the view hierarchy.
        LinearLayout detachedLayout = new LinearLayout(this);
        detachedLayout.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.zirshwukea), Toast.LENGTH_SHORT).show();
        // Sent last, after all eight listeners are set and the toast is shown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    
    @Override
    public final void onDestroy() {
        // Pre-destroy comes before super.onDestroy and post-destroy after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    
    @Override
    public final void onPause() {
        // Pause, resume, start and stop all use the same pre notice, super call, post notice
        // order.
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
