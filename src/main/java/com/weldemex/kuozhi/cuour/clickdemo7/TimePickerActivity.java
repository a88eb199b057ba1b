/*
 * Sets up a screen from a layout resource with two views that each hide themselves when tapped and
 * report the tap to a click-tracking helper, then shows a short toast. As in the other activity in
 * this package, each final lifecycle override wraps its superclass call between the monitor
 * singleton's pre and post hooks, which keeps the notification order fixed.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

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
    // Inflated first so that both findViewById lookups below find their views instead of returning
    // null.
    setContentView(R.layout.layout_zcvxdvflek);
    final View clickableView1 = findViewById(R.id.vigzhctxcv);
    clickableView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // INVISIBLE keeps the view's layout space and stops further taps from reaching it; the
        // click is tracked only after the view is hidden.
        clickableView1.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView2 = findViewById(R.id.lekmihvxqs);
    clickableView2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView2.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    TimePicker timePicker = new TimePicker(this);
    timePicker.setVisibility(View.VISIBLE);
    // Displayed each time the activity is created, with text taken from a string resource.
    Toast.makeText(this, getString(R.string.jbrpslvyzf), Toast.LENGTH_SHORT).show();

    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // Teardown notifications bracket super.onDestroy; the overrides below repeat this order for
    // pause, resume, start and stop.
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
