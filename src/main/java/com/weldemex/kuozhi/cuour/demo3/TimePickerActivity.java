/*
 * Builds a screen from a layout resource and wires thirteen of its views so that clicking one
 * makes that same view invisible, then shows a short toast. Each lifecycle override (create,
 * start, resume, pause, stop, destroy) places its super call between a pre notice and a post
 * notice to the lifecycle manager singleton, so the manager is told about both edges of every
 * transition. All six overrides are final, so a subclass cannot reorder or drop these notices.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 时间选择Activity
 */
public class TimePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the manager hears of creation before any framework or
        // layout work in this method runs; the matching post-create notice is the last statement
        // of the method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, because findViewById otherwise
        // returns null and the following setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_oqwargmnyh);

        View hidingView1 = findViewById(R.id.sakyownqtt);
        // The listener is handed the same view it is attached to, so a click hides the clicked
        // view itself; the twelve pairs after this repeat the pattern, each with its own listener
        // class.
        hidingView1.setOnClickListener(new TimePickerHideClickListener1(hidingView1));

        View hidingView2 = findViewById(R.id.wnkwgzypvl);
        hidingView2.setOnClickListener(new TimePickerHideClickListener2(hidingView2));

        View hidingView3 = findViewById(R.id.ztlyeyhhzq);
        hidingView3.setOnClickListener(new TimePickerHideClickListener3(hidingView3));

        View hidingView4 = findViewById(R.id.sywbzwjynn);
        hidingView4.setOnClickListener(new TimePickerHideClickListener4(hidingView4));

        View hidingView5 = findViewById(R.id.qoltfejjuo);
        hidingView5.setOnClickListener(new TimePickerHideClickListener5(hidingView5));

        View hidingView6 = findViewById(R.id.seiwbrvzud);
        hidingView6.setOnClickListener(new TimePickerHideClickListener6(hidingView6));

        View hidingView7 = findViewById(R.id.rgqanpjbdg);
        hidingView7.setOnClickListener(new TimePickerHideClickListener7(hidingView7));

        View hidingView8 = findViewById(R.id.ctuakhimgk);
        hidingView8.setOnClickListener(new TimePickerHideClickListener8(hidingView8));

        View hidingView9 = findViewById(R.id.oljfelkeru);
        hidingView9.setOnClickListener(new TimePickerHideClickListener9(hidingView9));

        View hidingView10 = findViewById(R.id.plnaetrckt);
        hidingView10.setOnClickListener(new TimePickerHideClickListener10(hidingView10));

        View hidingView11 = findViewById(R.id.mikpkmwjyx);
        hidingView11.setOnClickListener(new TimePickerHideClickListener11(hidingView11));

        View hidingView12 = findViewById(R.id.vigxgialhg);
        hidingView12.setOnClickListener(new TimePickerHideClickListener12(hidingView12));

        View hidingView13 = findViewById(R.id.zrbnnzdtws);
        hidingView13.setOnClickListener(new TimePickerHideClickListener13(hidingView13));

        TimePicker picker = new TimePicker(this);
        picker.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource, and the toast is shown before the
        // post-create notice is sent to the manager.
        Toast.makeText(this, getString(R.string.nzgtvqnxhn), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
