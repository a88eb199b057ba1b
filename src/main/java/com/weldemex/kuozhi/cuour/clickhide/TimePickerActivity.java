/*
 * Builds a screen where two views each hide themselves when tapped and report the tap to an
 * auto-tracking helper, then shows a short toast. Its final lifecycle callbacks place a monitor
 * singleton's pre and post hooks around every superclass call.
 */
package com.weldemex.kuozhi.cuour.clickhide;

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
    // The monitor is told creation has begun before super.onCreate runs.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Both ids below must exist in this layout; a missing one gives a null view and an exception
    // on setOnClickListener.
    setContentView(R.layout.layout_azwvurymdn);
    {
      // The listener captures this block-scoped local, which is the same view that will be
      // clicked.
      View view = findViewById(R.id.xcthedumwh);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          // The view turns invisible but still takes up its space in the layout.
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.mixfkogmby);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      TimePicker timePicker = new TimePicker(this);
      timePicker.setVisibility(View.VISIBLE);
    }
    // The toast text comes from string resources and shows once both views are wired.
    Toast.makeText(this, getString(R.string.cojgwnstxf), Toast.LENGTH_SHORT).show();

    // Closing the creation span here means the monitor's timing includes the setup above.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // Teardown is bracketed by the pre and post destroy hooks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pause, resume, start and stop repeat the pre-hook, super, post-hook order.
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
