/*
 * Builds a screen from one layout in which each of thirteen views hides itself when tapped and
 * reports that tap to the auto-track helper. onCreate looks up each view by ID, attaches its click
 * listener and shows a short toast. Creation and every later lifecycle phase are wrapped in pre
 * and post calls on the shared lifecycle monitor singleton, with super called between them. All
 * callbacks are final, so a subclass cannot change that wrapping.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideOneActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-created hook runs before super.onCreate, so the monitor is notified ahead of any
    // framework or layout work done in this method.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The layout must be set before the lookups below. If an ID is missing from this layout,
    // findViewById returns null and the following setOnClickListener throws, which ends onCreate
    // before the post-created hook.
    setContentView(R.layout.layout_ynkgmzgksi);

    // Each listener captures its own local view, so it hides exactly that view; v is the same
    // view, because the listener is attached only to it.
    View view1 = findViewById(R.id.tkihtzycbv);
    view1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 点击后隐藏自身（INVISIBLE）
        view1.setVisibility(View.INVISIBLE);
        // 上报点击埋点
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view2 = findViewById(R.id.kurrpijjdi);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // INVISIBLE keeps the view's space, so its neighbours do not move. An invisible view gets
        // no more touch events, and no shown code makes it visible again until the layout is
        // inflated anew on recreation.
        view2.setVisibility(View.INVISIBLE);
        // Tracking runs after the hide, so the helper receives a view that is already INVISIBLE.
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view3 = findViewById(R.id.ypqtzckyex);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view4 = findViewById(R.id.akeittacep);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view5 = findViewById(R.id.vacccakmrp);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view6 = findViewById(R.id.pheagxbulf);
    view6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view6.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view7 = findViewById(R.id.sjufglkfhi);
    view7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view7.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view8 = findViewById(R.id.gcselppcfq);
    view8.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view8.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view9 = findViewById(R.id.keduudincv);
    view9.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view9.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view10 = findViewById(R.id.worxgobvdp);
    view10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view10.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view11 = findViewById(R.id.uohlfksgzs);
    view11.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view11.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view12 = findViewById(R.id.wwhzqplryx);
    view12.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view12.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    View view13 = findViewById(R.id.qftknxnkef);
    view13.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view13.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // 创建后未加入布局的控件
    ListView listView = new ListView(this);
    listView.setVisibility(View.VISIBLE);

    // The toast is shown on every onCreate, so it appears again each time the activity is
    // recreated, for example after rotation.
    Toast.makeText(this, getString(R.string.qgrmgwoqyv), Toast.LENGTH_SHORT).show();

    // The post-created hook comes last, after every listener is attached and the toast is queued.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  /**
   * Each callback calls the monitor's pre hook, then super, then the post hook; keeping super
   * between them lets the pair surround the framework's work for that phase.
   */
  @Override public final void onStart() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this); super.onStart(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this); }
  @Override public final void onResume() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this); super.onResume(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this); }
  @Override public final void onPause() { EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this); super.onPause(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this); }
  @Override public final void onStop() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this); super.onStop(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this); }
  @Override public final void onDestroy() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this); super.onDestroy(); EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this); }
}
