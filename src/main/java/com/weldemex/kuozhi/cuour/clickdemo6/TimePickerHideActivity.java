/*
 * Wires nine views from one layout so that each hides itself when tapped, using one listener
 * object per view that holds that view. After wiring, a short toast from a string resource is
 * shown. Every lifecycle callback is final and places the superclass call between pre and post
 * calls to EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

// Each view hides itself when clicked
public class TimePickerHideActivity extends Activity {
    /**
     * The post-create notice comes last, after the layout, all nine listeners and the toast, while
     * the pre-create notice precedes the superclass setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below. Every id used has to exist in this
        // layout, or the lookup returns null and setOnClickListener throws.
        setContentView(R.layout.layout_ugbjdnuttk);


        // The listener is built with the view it is attached to, so a tap hides the tapped view
        // itself. The eight pairs that follow repeat this pattern.
        View button1 = findViewById(R.id.pjddvhsqum);
        button1.setOnClickListener(new TimePickerHideClickListener1(button1));


        View button2 = findViewById(R.id.wmhxzhjhmu);
        button2.setOnClickListener(new TimePickerHideClickListener2(button2));


        View button3 = findViewById(R.id.zuckhsiloz);
        button3.setOnClickListener(new TimePickerHideClickListener3(button3));


        View button4 = findViewById(R.id.rqymoiapnn);
        button4.setOnClickListener(new TimePickerHideClickListener4(button4));


        View button5 = findViewById(R.id.huxpefbpsp);
        button5.setOnClickListener(new TimePickerHideClickListener5(button5));


        View button6 = findViewById(R.id.exkojqimga);
        button6.setOnClickListener(new TimePickerHideClickListener6(button6));


        View button7 = findViewById(R.id.orwognswjj);
        button7.setOnClickListener(new TimePickerHideClickListener7(button7));


        View button8 = findViewById(R.id.zawnkqkkfc);
        button8.setOnClickListener(new TimePickerHideClickListener8(button8));


        View button9 = findViewById(R.id.jvkfwrkgra);
        button9.setOnClickListener(new TimePickerHideClickListener9(button9));


        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
        // Shown once for each new instance of this activity.
        Toast.makeText(TimePickerHideActivity.this, getString(R.string.skqddrxctp), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre notice runs before the superclass call and the post notice after it. The remaining
     * callbacks use the same order.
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
