/*
 * Shows a layout with three tappable views, each hiding itself on a tap and then reporting the
 * click through CdpAutoTrackHelper. Creation also builds a TimePicker in code and shows a short
 * Toast from a string resource. The six lifecycle overrides are final, and each calls
 * EnhancedActivityLifeCycleManager before and after its super call, so that pairing holds for any
 * subclass.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Set before any findViewById; each of the three ids must be present in this layout, or
        // the lookup yields null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_vsaqcgujxl);

        {
            // Braces give each view its own effectively final local for its listener to capture.
            View firstView = findViewById(R.id.ydetczprsy);
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The hide comes before tracking, so the tracked view is already INVISIBLE but
                    // still occupies its space.
                    firstView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View secondView = findViewById(R.id.zwaroaasau);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Third and last of the identical hide-and-track blocks.
            View thirdView = findViewById(R.id.ybepphlkvu);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Created but never attached to the layout.
            TimePicker timePicker = new TimePicker(this);
            // Only this local instance is affected; its reference ends with the block.
            timePicker.setVisibility(View.VISIBLE);
        }
        {
            // Shown each time onCreate runs, not only on first launch.
            Toast toast = Toast.makeText(this, this.getString(R.string.fnkxcookbk), Toast.LENGTH_SHORT);
            toast.show();
        }

        // Post hook last, after the listeners and the Toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * This and the callbacks below contain only the pre hook, framework call and post hook.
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

    /**
     * Stop keeps the same pre, super, post order.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
