/*
 * Shows a screen with two views, each of which hides itself when clicked, and brackets every
 * lifecycle callback with pre and post hooks on a shared monitoring manager. The two listener
 * classes are declared here with package access; each holds the view it hides and reports the
 * click to the auto-track helper after hiding it. onCreate sets the layout, wires both views, then
 * shows a short toast, all between the create hooks.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideTwoViewsActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

    super.onCreate(savedInstanceState);

    // The layout must be set before the lookups, and both ids must exist in it; otherwise
    // findViewById returns null and the setOnClickListener call throws NullPointerException.
    setContentView(R.layout.layout_whotzfngef);
    View byBtn1 = findViewById(R.id.zubxipydep);
    byBtn1.setOnClickListener(new FirstHideOnClickListener(byBtn1));

    View byBtn2 = findViewById(R.id.humvfaqlzn);
    byBtn2.setOnClickListener(new SecondHideOnClickListener(byBtn2));
    FrameLayout frameLayout = new FrameLayout(this);
    frameLayout.setVisibility(View.VISIBLE);
    // The toast text comes from a string resource and is shown again each time onCreate runs.
    Toast.makeText(HideTwoViewsActivity.this, HideTwoViewsActivity.this.getString(R.string.avhrarsxac), Toast.LENGTH_SHORT).show();

    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onResume() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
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
}

/**
 * Hides its stored view rather than the click argument; the two are the same only because the
 * activity registers the listener on the view it passes in.
 */
class FirstHideOnClickListener implements View.OnClickListener {
  public final View view;

  public FirstHideOnClickListener(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

/**
 * Behaves like the first listener, but is bound to the second view.
 */
class SecondHideOnClickListener implements View.OnClickListener {
  public final View view;

  public SecondHideOnClickListener(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}
