/*
 * Screen that inflates one layout and wires eight of its views so that each one hides itself when
 * clicked. It then shows a short toast. Each listener class, TimePickerActivity$1 to $8, is built
 * with the same view it is attached to. Every lifecycle callback here wraps its super call between
 * a matching pre and post notification to EnhancedActivityLifeCycleManager. This lets the monitor
 * see both the start and the end of each phase.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerActivity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // The pre-create notice is sent before super.onCreate, so it comes ahead of any framework
        // creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Without it they return null
        // and setOnClickListener throws.
        setContentView(R.layout.layout_hjugvfeokq);
        {
            // The clicked view and the hidden view are the same object, so a control vanishes on
            // its first click. While invisible it gets no further touches.
            View view = (View)findViewById(R.id.yspuqfpsjz);
            view.setOnClickListener(new TimePickerActivity$1(view));
        }

        {
            View view = (View)findViewById(R.id.hzkkcwibrv);
            view.setOnClickListener(new TimePickerActivity$2(view));
        }

        {
            View view = (View)findViewById(R.id.hnoobjwtwd);
            view.setOnClickListener(new TimePickerActivity$3(view));
        }

        {
            View view = (View)findViewById(R.id.uvmltvmwhu);
            view.setOnClickListener(new TimePickerActivity$4(view));
        }

        {
            View view = (View)findViewById(R.id.zfwmahzhlz);
            view.setOnClickListener(new TimePickerActivity$5(view));
        }

        {
            View view = (View)findViewById(R.id.cluhawibkx);
            view.setOnClickListener(new TimePickerActivity$6(view));
        }

        {
            View view = (View)findViewById(R.id.bqpdvobkab);
            view.setOnClickListener(new TimePickerActivity$7(view));
        }

        {
            View view = (View)findViewById(R.id.fhkaatkchh);
            view.setOnClickListener(new TimePickerActivity$8(view));
        }

        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown each time the screen is
        // created, including after recreation.
        Toast.makeText(this,getString(R.string.tqlfkihtow),Toast.LENGTH_SHORT).show();
      // The post-create notice is sent last, after the listeners and the toast are set up.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
}

    @Override
    public final void onDestroy() {
      // The pre-destroy notice comes before super.onDestroy and the post-destroy notice after it.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
      super.onDestroy();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
      // The same pre, super, post order is kept for pause, so the monitor can pair the two
      // notices.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
      super.onPause();
			EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // On resume, the post notice follows super.onResume, when the activity has become active.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

    }

    @Override
    public final void onStart() {
      // On start, the pre and post notices surround super.onStart, as in the other callbacks.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop(){
      // The stop notices follow the same bracketing, so each phase reports in a matched pair.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
