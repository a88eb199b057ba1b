/*
 * Shows a screen of eighteen views and wires each one to its own listener, which makes that view
 * invisible when it is clicked. Every lifecycle override calls the monitoring manager's pre hook,
 * then the framework's super method, then the post hook, so the manager sees each step both before
 * and after the framework handles it. onCreate also shows a short toast from a string resource
 * once all views are wired.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * All lifecycle overrides are final, so a subclass cannot reorder or drop the pre, super, post
 * sequence around the framework call.
 */
public class HideManyViewsActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre hook runs before super.onCreate, so the manager sees the activity before the
    // framework restores any saved state; savedInstanceState is null on a fresh start.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

    super.onCreate(savedInstanceState);

    // The content view has to be set before any findViewById call; otherwise the lookups return
    // null and setOnClickListener throws NullPointerException.
    setContentView(R.layout.layout_xcqvpcuhsu);
    View byBtn1 = findViewById(R.id.yyxwqilysg);
    // Each view is handed to its own listener, so a click hides exactly the view that was clicked;
    // the same pattern repeats for all eighteen ids below, and each id must exist in this layout.
    byBtn1.setOnClickListener(new HideOnClickListener1(byBtn1));

    View byBtn2 = findViewById(R.id.vaxwtvwgkv);
    byBtn2.setOnClickListener(new HideOnClickListener2(byBtn2));

    View byBtn3 = findViewById(R.id.deeuddxrzb);
    byBtn3.setOnClickListener(new HideOnClickListener3(byBtn3));

    View byBtn4 = findViewById(R.id.rimqoflerb);
    byBtn4.setOnClickListener(new HideOnClickListener4(byBtn4));

    View byBtn5 = findViewById(R.id.yoxsxgaxzi);
    byBtn5.setOnClickListener(new HideOnClickListener5(byBtn5));

    View byBtn6 = findViewById(R.id.ratxbhchfx);
    byBtn6.setOnClickListener(new HideOnClickListener6(byBtn6));

    View byBtn7 = findViewById(R.id.qbxgplfmxr);
    byBtn7.setOnClickListener(new HideOnClickListener7(byBtn7));

    View byBtn8 = findViewById(R.id.rxzkemzfhx);
    byBtn8.setOnClickListener(new HideOnClickListener8(byBtn8));

    View byBtn9 = findViewById(R.id.ixvhibfffp);
    byBtn9.setOnClickListener(new HideOnClickListener9(byBtn9));

    View byBtn10 = findViewById(R.id.uvowmqbren);
    byBtn10.setOnClickListener(new HideOnClickListener10(byBtn10));

    View byBtn11 = findViewById(R.id.wiggawhady);
    byBtn11.setOnClickListener(new HideOnClickListener11(byBtn11));

    View byBtn12 = findViewById(R.id.tgaqioyyll);
    byBtn12.setOnClickListener(new HideOnClickListener12(byBtn12));

    View byBtn13 = findViewById(R.id.qbyhppfmtj);
    byBtn13.setOnClickListener(new HideOnClickListener13(byBtn13));

    View byBtn14 = findViewById(R.id.ouvxzdbpdk);
    byBtn14.setOnClickListener(new HideOnClickListener14(byBtn14));

    View byBtn15 = findViewById(R.id.fewkrmbtsd);
    byBtn15.setOnClickListener(new HideOnClickListener15(byBtn15));

    View byBtn16 = findViewById(R.id.gjjnkvmfho);
    byBtn16.setOnClickListener(new HideOnClickListener16(byBtn16));

    View byBtn17 = findViewById(R.id.zpsimhqrbt);
    byBtn17.setOnClickListener(new HideOnClickListener17(byBtn17));

    View byBtn18 = findViewById(R.id.gtofdxcfab);
    byBtn18.setOnClickListener(new HideOnClickListener18(byBtn18));
    RelativeLayout relativeLayout = new RelativeLayout(this);
    relativeLayout.setVisibility(View.VISIBLE);
    // The toast is shown on every onCreate, so it appears again whenever the activity is
    // recreated.
    Toast.makeText(HideManyViewsActivity.this, HideManyViewsActivity.this.getString(R.string.dgwoprehac), Toast.LENGTH_SHORT).show();

    // The post hook comes last, after all views are wired and the toast has been queued.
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

  /**
   * Pause follows the same pre, super, post order as the other callbacks, keeping the manager's
   * before and after events paired.
   */
  @Override
  public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }
}
