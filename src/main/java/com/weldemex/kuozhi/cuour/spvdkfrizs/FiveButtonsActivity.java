/*
 * Sets up a screen with five views from its layout, each hiding itself on click and reporting that
 * click to CdpAutoTrackHelper, then shows a short toast. Each lifecycle override calls a pre hook
 * on EnhancedActivityLifeCycleManager.getInstance() before the superclass method and a post hook
 * after it. In onCreate the post call is placed after all setup. The overrides are final, so
 * subclasses cannot skip the paired calls.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FiveButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the lookups below; a missing id yields null, and the next
        // setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_hvuclsbzwe);
        

        View firstView = findViewById(R.id.lbnagnyauv);
        // The listener captures the effectively final local, which is the same object passed in as
        // view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE keeps the layout fixed. The hidden view receives no
                // further touches, so each of the five views reports at most one click per
                // inflation of the layout.
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported only after the view is hidden, with the clicked view as
                // the sole argument.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View secondView = findViewById(R.id.vtmwmuwjql);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View thirdView = findViewById(R.id.ztaqdpvodm);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View fourthView = findViewById(R.id.puyfbfgbuh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View fifthView = findViewById(R.id.hdcltrlhmt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
        // The toast text comes from resources in the current locale and shows on every onCreate,
        // including after the activity is recreated.
        Toast.makeText(this, getString(R.string.twdtamzuta), Toast.LENGTH_SHORT).show();
        // This is the last step, so the post call follows all five listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // This method and each lifecycle method below keep the pre, super, post order, so the
        // manager's two calls bracket the framework call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post-destroy call runs after super.onDestroy has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
