/*
 * Inflates a layout, makes twelve of its views hide themselves when tapped, and shows a short
 * toast at the end of creation. A tap reaches the listener bound to that view, which sets the view
 * invisible and then reports the click to the auto-tracking helper. Each lifecycle callback calls
 * the monitor's pre hook, then the framework method, then the post hook. The monitor therefore
 * gets a matched pair of reports for each transition, with the framework work between them.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

// Lifecycle callbacks are wrapped with pre/post reports to the APM lifecycle monitor.
public class TimePickerActivity extends Activity {

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        // Reporting before super.onCreate puts the framework's creation work, the inflation and
        // all twelve lookups inside the measured span.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_yqgbiimwjc);
        // If any of the twelve ids is absent from this layout, findViewById returns null and
        // setOnClickListener throws, so onCreate ends before the post-create report. Each listener
        // wraps the same view it is set on, so after one tap that view stays invisible but keeps
        // its space in the layout.
        View firstView=findViewById(R.id.fqjbtivhwq);
        firstView.setOnClickListener(new TimePickerHideListener1(firstView));
        View secondView=findViewById(R.id.cdeernkjpi);
        secondView.setOnClickListener(new TimePickerHideListener2(secondView));
        View thirdView=findViewById(R.id.aysyxvvyqd);
        thirdView.setOnClickListener(new TimePickerHideListener3(thirdView));
        View fourthView=findViewById(R.id.eqihalvvna);
        fourthView.setOnClickListener(new TimePickerHideListener4(fourthView));
        View fifthView=findViewById(R.id.hpecgtwpsi);
        fifthView.setOnClickListener(new TimePickerHideListener5(fifthView));
        View sixthView=findViewById(R.id.sadgrzyyad);
        sixthView.setOnClickListener(new TimePickerHideListener6(sixthView));
        View seventhView=findViewById(R.id.uxjbpgxygp);
        seventhView.setOnClickListener(new TimePickerHideListener7(seventhView));
        View eighthView=findViewById(R.id.gfheoukbpr);
        eighthView.setOnClickListener(new TimePickerHideListener8(eighthView));
        View ninthView=findViewById(R.id.kkdppvukuk);
        ninthView.setOnClickListener(new TimePickerHideListener9(ninthView));
        View tenthView=findViewById(R.id.zqiqdxzpeg);
        tenthView.setOnClickListener(new TimePickerHideListener10(tenthView));
        View eleventhView=findViewById(R.id.zpbwvngbrv);
        eleventhView.setOnClickListener(new TimePickerHideListener11(eleventhView));
        View twelfthView=findViewById(R.id.vzzrcxomoy);
        twelfthView.setOnClickListener(new TimePickerHideListener12(twelfthView));
        TimePicker timepicker=new TimePicker(this);
        timepicker.setVisibility(View.VISIBLE);
        // The toast is queued during creation, so it appears each time this activity is created.
        Toast.makeText(this, getString(R.string.dozqnrzdge), Toast.LENGTH_SHORT).show();
        // Sent only after every listener is set and the toast is queued, so the creation span
        // spans all of the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    final public void onStart() {
        // Start is bracketed like creation, pre report first and post report after super.onStart;
        // final keeps subclasses from moving work outside the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    final public void onResume() {
        // Resume uses the same order, so the gap between the two hooks is the framework's own
        // resume work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    final public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    final public void onStop() {
        // Stop follows the same pre, super, post order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    final public void onDestroy() {
        // The post-destroyed report comes after super.onDestroy, when the framework has already
        // finished destroying this activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
