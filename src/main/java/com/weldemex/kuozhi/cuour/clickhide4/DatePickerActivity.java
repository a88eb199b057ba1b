/*
 * Screen that inflates layout_date_picker, makes its hide_view vanish on click through
 * DatePickerActivity$1, and shows a short toast once created. Every lifecycle callback it
 * overrides is bracketed by pre and post calls to the EnhancedActivityLifeCycleManager singleton,
 * so the monitor sees each stage both before and after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre hook runs before super.onCreate, so it fires ahead of the framework's handling of
    // the saved state.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Must come before findViewById below, because without a layout the lookup returns null and
    // setOnClickListener would throw.
    setContentView(R.layout.layout_date_picker);

    // The view hides itself when clicked
    View hideView = findViewById(R.id.hide_view);
    // The same view is both click source and hide target; once invisible it receives no further
    // clicks, and INVISIBLE keeps its space in the layout.
    hideView.setOnClickListener(new DatePickerActivity$1(hideView));

    DatePicker datePicker = new DatePicker(this);
    datePicker.setVisibility(View.VISIBLE);


    Toast.makeText(this, getString(R.string.date_picker_message), Toast.LENGTH_SHORT).show();
    // Called last, after the layout, listener and toast are in place.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  /**
   * Each remaining callback keeps the order pre hook, super call, post hook, so the two hooks
   * bracket the framework's work for that stage.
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
