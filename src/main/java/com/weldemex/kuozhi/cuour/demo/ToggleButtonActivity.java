/*
 * Presents layout_ztduoltetb with five views that each turn invisible when clicked and pass the
 * click to CdpAutoTrackHelper, then shows a short toast. Each of the six lifecycle callbacks is
 * final and calls a pre hook on the EnhancedActivityLifeCycleManager singleton, then the framework
 * method, then a post hook.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonActivity extends Activity {
    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * If super.onResume() throws, the post hook is skipped, so pre and post calls are not
     * guaranteed to pair.
     */
    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * savedInstanceState is null on a first launch; it is passed as-is to super and both create
     * hooks.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which would otherwise return null.
        setContentView(R.layout.layout_ztduoltetb);

        // Each listener hides the view it is attached to.
        final View firstView = findViewById(R.id.xckbtcrooj);
        // All five ids must exist in layout_ztduoltetb, or findViewById yields null and this line
        // throws NullPointerException.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space, so the layout does not reflow; nothing in this
                // class shows the view again.
                firstView.setVisibility(View.INVISIBLE);
                // The tracked view is the clicked one, already invisible when reported.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.jaxdtountj);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.tabxikadsv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.uvrtiyfbfh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The fifth block ends the set; adding another view means another id in the layout and
        // another block like these.
        final View fifthView = findViewById(R.id.xvlcsiqpai);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The widget is created but never attached to the layout.
        new ToggleButton(ToggleButtonActivity.this).setVisibility(View.VISIBLE);
        // Toast text is read from the zfamunjcgg string resource each time onCreate runs.
        Toast.makeText(ToggleButtonActivity.this, getString(R.string.zfamunjcgg), Toast.LENGTH_SHORT).show();
        // Last step of onCreate, after the layout, listeners and toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
