/*
 * Screen that inflates a layout and wires ten views to listener classes, each of which hides its
 * own view when clicked. It then shows a short toast. Each lifecycle override wraps its super call
 * in EnhancedActivityLifeCycleManager calls, with a pre-event before and a post-event after, so
 * the monitor sees each phase begin and end around the framework's work. The overrides are final,
 * so subclasses cannot change this order.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, so the monitored span covers framework setup and
        // inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since the ids are looked up in this layout. A
        // missing id returns null and makes the next setOnClickListener throw.
        setContentView(R.layout.layout_wwzboftsng);

        // Each listener hides the view it is attached to.
        View firstButton = findViewById(R.id.xvnrnlnfjr);
        // The same view is both the receiver and the constructor argument. Passing a different
        // view would hide that one on click instead.
        firstButton.setOnClickListener(new TimePickerActivity$1(firstButton));
        View secondButton = findViewById(R.id.csszbxsxnb);
        secondButton.setOnClickListener(new TimePickerActivity$2(secondButton));
        View thirdButton = findViewById(R.id.msjqopuemu);
        thirdButton.setOnClickListener(new TimePickerActivity$3(thirdButton));
        View fourthButton = findViewById(R.id.pgqdxfjixs);
        fourthButton.setOnClickListener(new TimePickerActivity$4(fourthButton));
        View fifthButton = findViewById(R.id.sguvpicilk);
        fifthButton.setOnClickListener(new TimePickerActivity$5(fifthButton));
        View sixthButton = findViewById(R.id.rwujtfmweh);
        sixthButton.setOnClickListener(new TimePickerActivity$6(sixthButton));
        View seventhButton = findViewById(R.id.kgjfnbthjl);
        seventhButton.setOnClickListener(new TimePickerActivity$7(seventhButton));
        View eighthButton = findViewById(R.id.wgctzvglee);
        eighthButton.setOnClickListener(new TimePickerActivity$8(eighthButton));
        View ninthButton = findViewById(R.id.eubyeifcih);
        ninthButton.setOnClickListener(new TimePickerActivity$9(ninthButton));
        View tenthButton = findViewById(R.id.wmjdjvnrpe);
        tenthButton.setOnClickListener(new TimePickerActivity$10(tenthButton));
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(this,getString(R.string.twkllbrrlk), Toast.LENGTH_SHORT).show();
        // Reported last, after the listeners and toast are set up, closing the span opened before
        // super.onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Here and in each override below, the pre-event comes before the super call and the
        // post-event after it.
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
