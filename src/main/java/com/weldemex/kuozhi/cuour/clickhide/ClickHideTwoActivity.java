/*
 * Shows a layout of five views, each of which turns INVISIBLE and reports the tap to the
 * auto-track helper when clicked. onCreate then shows a short toast. Creation and every later
 * lifecycle phase are wrapped in pre and post calls on the shared lifecycle monitor, with super
 * called between them.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideTwoActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The views below are looked up in this layout, so it must be set first; an ID missing from
    // the layout gives null and a throw on setOnClickListener.
    setContentView(R.layout.layout_atttlyeols);

    View view1 = findViewById(R.id.yxgskbvqlb);
    view1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 点击后隐藏自身（INVISIBLE）
        view1.setVisibility(View.INVISIBLE);
        // 上报点击埋点
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view2 = findViewById(R.id.zbikqrjazr);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The view stays in the layout but takes no more touches, so each view is hidden and
        // tracked by tapping only until the activity is recreated.
        view2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view3 = findViewById(R.id.upmincvrjl);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view4 = findViewById(R.id.qfeqajvmgy);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view5 = findViewById(R.id.zdvxhywhgk);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // 创建后未加入布局的控件
    ToggleButton toggleButton = new ToggleButton(this);
    toggleButton.setVisibility(View.VISIBLE);

    // The toast appears on each onCreate, including after a configuration change recreates the
    // activity.
    Toast.makeText(this, getString(R.string.mthlppnhjm), Toast.LENGTH_SHORT).show();

    // This runs after all listeners are attached, so the monitor's created phase covers the whole
    // setup.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  /**
   * The monitor is called before and after super.onStart in that order; the other callbacks below
   * use the same pattern.
   */
  @Override public final void onStart() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this); super.onStart(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this); }
  @Override public final void onResume() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this); super.onResume(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this); }
  @Override public final void onPause() { EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this); super.onPause(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this); }
  @Override public final void onStop() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this); super.onStop(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this); }
  @Override public final void onDestroy() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this); super.onDestroy(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this); }
}
