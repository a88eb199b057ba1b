/*
 * Shows a layout of seven views that hide themselves when tapped and then hand each click to
 * CdpAutoTrackHelper, and shows a short toast during creation. Every lifecycle callback brackets
 * its super call with EnhancedActivityLifeCycleManager pre and post events, in that fixed order,
 * so the monitor observes each transition from both sides. The listeners keep no shared state,
 * each affecting only the view it was attached to.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarActivity extends Activity {

    /**
     * Repeats all setup for every new instance, including recreation from a saved bundle after a
     * configuration change.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);

        // Needed before the findViewById calls, which look ids up in this layout; a missing id
        // yields null and setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_dimjzrajwq);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.tzzsdytwdr);
        // firstView is captured by the listener and is the same object as the clicked view passed
        // in.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                // INVISIBLE leaves the view's space in place so nothing shifts; the hidden view
                // stops receiving touch clicks from its parent, so this typically fires once.
                firstView.setVisibility(View.INVISIBLE);
                // Reported after hiding, so the tracker gets a view that is already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.vdtxvrnoig);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.qmcxtvrefa);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.jpdaqnapon);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.rtwnsgvegq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.hdmbbnsbhx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The seventh and final view uses the same hide and track steps as the others.
        View seventhView = findViewById(R.id.fygdklgdip);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Created but never attached to the layout
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        // Shown on every creation, with text from a string resource.
        Toast.makeText(this, getString(R.string.pbctofzjms), Toast.LENGTH_SHORT).show();
        // Comes after all setup so the post-created event follows the listeners and toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pre event, framework pause, post event; the other lifecycle overrides share this order.
     */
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
