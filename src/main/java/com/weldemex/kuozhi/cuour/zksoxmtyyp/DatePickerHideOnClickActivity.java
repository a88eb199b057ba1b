/*
 * Sets up a screen where each of six views, looked up by id in its layout, makes itself invisible
 * when tapped and then reports that tap to CdpAutoTrackHelper. onCreate attaches the listeners
 * after setContentView and shows a short toast. It runs between pre-create and post-create calls
 * on the shared EnhancedActivityLifeCycleManager instance. Every other lifecycle override follows
 * the same order: pre hook, superclass call, post hook.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerHideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the manager is notified before any framework or layout
        // work for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search only the view tree inflated
        // here.
        setContentView(R.layout.layout_aygdfigbcj);

        {
            // The id must exist in this layout, because the result is used without a null check
            // and setting the listener on null throws. The braces give each block its own view
            // variable for its listener to capture.
            View view = findViewById(R.id.jebtumhyqu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // Hides the captured view, which is the same one the listener is attached to.
                    // INVISIBLE keeps its space in the layout, and nothing in this class makes it
                    // visible again.
                    view.setVisibility(View.INVISIBLE);
                    // Tracking runs after hiding, so it receives a view that is already invisible.
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.funnwlgnkf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.bpgxnxjafr);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.tvougydrct);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.wyfkovfomc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.ojdzejzkfy);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        // The widget is never attached to the layout.
        new DatePicker(this).setVisibility(View.VISIBLE);

        // Shown each time onCreate runs, after all six listeners are attached.
        Toast.makeText(this, getString(R.string.lzfrytqduy), Toast.LENGTH_SHORT).show();
        // Post-create hook runs last, once listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override is final, so subclasses cannot skip or reorder the pre and post
     * notifications around the superclass call.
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
