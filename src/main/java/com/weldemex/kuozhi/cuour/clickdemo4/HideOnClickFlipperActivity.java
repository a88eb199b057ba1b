/*
 * Sets up a screen from one layout in which eight views each make themselves invisible when
 * tapped, then pass the tapped view to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle
 * callback it overrides runs the framework's super call between a matching pre and post call on
 * the object returned by EnhancedActivityLifeCycleManager.getInstance(), so those calls come in
 * pairs around the framework step. After wiring the listeners, onCreate also builds a ViewFlipper
 * and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot change or drop the pre/post pairing around the
 * super calls.
 */
public class HideOnClickFlipperActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any content view is set; savedInstanceState is
        // passed through unchanged and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mntmierswf);
        // findViewById only finds ids inside the layout just set, so each of the eight ids must
        // exist there; a missing one returns null and the following setOnClickListener throws
        // NullPointerException during onCreate.
        View firstView = findViewById(R.id.lprosuqwwq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not move
                // when one disappears; taps no longer reach an invisible view, so each listener
                // acts once until the layout is inflated again.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.bfefufmlcx);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.bquuwjxtpd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.pllgnvewmf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.rzgsbjwdev);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.okceadpyje);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.wbqemmaiuc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.ioexutjepg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
        // Shown on every run of onCreate, so recreating the activity shows the toast again; the
        // text is read from a string resource.
        Toast.makeText(this, getString(R.string.yntziaqjhr), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // As in the other callbacks, the pre call must come before super and the post call after
        // it; moving either across super changes the state the activity is in when it runs.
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
