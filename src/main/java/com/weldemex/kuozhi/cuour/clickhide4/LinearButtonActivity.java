/*
 * Shows a layout of seven views, each of which hides itself when tapped and then reports the tap
 * to CdpAutoTrackHelper, in the same way as FrameButtonActivity but with a different layout and
 * ids. onCreate inflates the layout, gives each view its own listener and shows a short toast.
 * Each overridden lifecycle callback calls the EnhancedActivityLifeCycleManager singleton before
 * and after its super call.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Has no fields; each view lives only as a local captured by its listener.
 */
public class LinearButtonActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Told before super.onCreate, so the manager sees creation start before the platform does
        // any work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating first lets the lookups below find their views; on recreation the layout is
        // inflated again, so any views hidden earlier reappear.
        setContentView(R.layout.layout_vkhyyqpvsw);
                // A missing id makes findViewById return null, and the next line would then throw
                // a NullPointerException.
                View firstView = findViewById(R.id.vttgyfakmu);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space, so the other six views stay where they are.
                firstView.setVisibility(View.INVISIBLE);
                // The tap is reported after the view is hidden; this pattern repeats unchanged for
                // all seven views.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View secondView = findViewById(R.id.osxocbeges);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View thirdView = findViewById(R.id.ctvyinsviv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View fourthView = findViewById(R.id.tndpqbipko);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View fifthView = findViewById(R.id.fdqoyoztfl);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View sixthView = findViewById(R.id.pcnfbdnbbd);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View seventhView = findViewById(R.id.pnobfvakxf);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
                // Shown each time onCreate runs, from a string resolved for the current
                // configuration.
                Toast.makeText(this, getString(R.string.mpxfnedqxw), Toast.LENGTH_SHORT).show();
        // Comes after all setup, so the post-create call sees the finished activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);}


    /**
     * All callbacks are final, so subclasses cannot skip the manager's pre and post calls.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pre call, then super, then post call, in the same order as every other callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post call runs only after super.onResume returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The manager is told on both sides of super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop is wrapped the same way as the other transitions.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
