/*
 * Builds a screen from one layout where two views each hide themselves when clicked, then shows a
 * short toast. Each lifecycle callback brackets its superclass call with pre and post
 * notifications to the lifecycle monitor singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
    View view;
        // The layout must be set before findViewById and must contain both looked-up ids, since a
        // null result would fail at setOnClickListener.
        setContentView(R.layout.layout_hmjjozbsmt);

    view = findViewById(R.id.nglddcglld);
    // Each listener is given the same view it is registered on, so tapping hides that view; the
    // single local is reused for the second lookup.
    view.setOnClickListener(new TimePickerActivity$1 (view));



    view = findViewById(R.id.ashgghcvpl);
    view.setOnClickListener(new TimePickerActivity$2 (view));


                      // This view is never attached to the layout.
                      TimePicker timePicker  = new TimePicker(this);
            timePicker.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and shows once per onCreate, so it reappears
        // whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.euducjzjzu),Toast.LENGTH_SHORT).show();

          EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy goes before super.onDestroy and post-destroy after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
          EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
