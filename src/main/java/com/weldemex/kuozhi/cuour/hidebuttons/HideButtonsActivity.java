/*
 * Shows a layout of eighteen views and wires each one to its own ClickHideListener, so a view
 * hides itself when clicked, then shows a short toast. Every lifecycle override wraps its super
 * call in pre and post notifications to EnhancedActivityLifeCycleManager, so the monitor learns of
 * each step both before and after the platform handles it.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create notice is sent before super.onCreate, so the monitor sees the activity before
    // any platform creation work runs.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The content view must be set before any findViewById call, otherwise the lookups return null
    // and the setOnClickListener calls below throw NullPointerException.
    setContentView(R.layout.layout_zyoenyhikw);

    // Each view is passed to its own listener as the target, so a click hides the clicked view
    // itself; every one of the eighteen ids must exist in this layout.
    View view1 = findViewById(R.id.dkrqpoqpse);
    view1.setOnClickListener(new ClickHideListener1(view1));
    View view2 = findViewById(R.id.rwxvivfbtv);
    view2.setOnClickListener(new ClickHideListener2(view2));
    View view3 = findViewById(R.id.fbyakjgsbq);
    view3.setOnClickListener(new ClickHideListener3(view3));
    View view4 = findViewById(R.id.irsjwaptif);
    view4.setOnClickListener(new ClickHideListener4(view4));
    View view5 = findViewById(R.id.garrjssyqs);
    view5.setOnClickListener(new ClickHideListener5(view5));
    View view6 = findViewById(R.id.zebmdqbawt);
    view6.setOnClickListener(new ClickHideListener6(view6));
    View view7 = findViewById(R.id.vrvecfmads);
    view7.setOnClickListener(new ClickHideListener7(view7));
    View view8 = findViewById(R.id.agejbrugxm);
    view8.setOnClickListener(new ClickHideListener8(view8));
    View view9 = findViewById(R.id.wuvrcanrmn);
    view9.setOnClickListener(new ClickHideListener9(view9));
    View view10 = findViewById(R.id.mfsrwuesjp);
    view10.setOnClickListener(new ClickHideListener10(view10));
    View view11 = findViewById(R.id.cevxsbaeia);
    view11.setOnClickListener(new ClickHideListener11(view11));
    View view12 = findViewById(R.id.upajxthugg);
    view12.setOnClickListener(new ClickHideListener12(view12));
    View view13 = findViewById(R.id.fjhrntfhip);
    view13.setOnClickListener(new ClickHideListener13(view13));
    View view14 = findViewById(R.id.ndhtojfjkk);
    view14.setOnClickListener(new ClickHideListener14(view14));
    View view15 = findViewById(R.id.vyuznfqngl);
    view15.setOnClickListener(new ClickHideListener15(view15));
    View view16 = findViewById(R.id.zoageviiaa);
    view16.setOnClickListener(new ClickHideListener16(view16));
    View view17 = findViewById(R.id.dkgvijyrri);
    view17.setOnClickListener(new ClickHideListener17(view17));
    View view18 = findViewById(R.id.ingyjelosb);
    view18.setOnClickListener(new ClickHideListener18(view18));
    // Created but never attached to the layout
    FrameLayout mFrameLayout = new FrameLayout(this);
    mFrameLayout.setVisibility(View.VISIBLE);
    // The toast text comes from a string resource and is shown on every pass through onCreate,
    // after all listeners are wired.
    Toast.makeText(this, getString(R.string.kulpxctebi), Toast.LENGTH_SHORT).show();
    // The post-create notice is sent last, so it follows the view setup and the toast.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // Destruction is reported both before and after the platform tears the activity down.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // The paused step is bracketed the same way as the other lifecycle steps, with the pre notice
    // before super and the post notice after.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // Pre and post resume notices surround super.onResume, keeping the same order as every other
    // override here.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
    // The start step is reported before and after super.onStart, so the monitor can time the
    // platform's part of it.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
    // Stopping follows the same pattern: the pre notice, then super.onStop, then the post notice.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
