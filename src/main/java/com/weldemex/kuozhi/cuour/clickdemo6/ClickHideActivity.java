/*
 * Builds a screen of sixteen views, each of which turns invisible when tapped, and shows a short
 * toast once the layout is ready. onCreate inflates the layout and looks up each view by id. It
 * then attaches an anonymous listener that captures that view; the listener hides the view and
 * then passes the clicked view to a click-tracking helper. Every lifecycle override uses the same
 * order: the pre hook on a shared lifecycle manager singleton, then the superclass call, then the
 * post hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class ClickHideActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook runs before super.onCreate, so the manager is notified before the
		// framework does its own creation work. savedInstanceState is null on a fresh launch and
		// non-null on recreation, and it is passed through unchanged.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below. Otherwise each lookup returns
		// null and the following setOnClickListener call throws NullPointerException.
		setContentView(R.layout.layout_thgxockatu);
		// Each view hides itself when clicked.
		View view = findViewById(R.id.qvuwiqtqwt);
		// The listener hides the captured view rather than clickView, but both are the same object
		// because this listener is attached only to that view. INVISIBLE keeps the view's space in
		// the layout, so its siblings do not shift. An invisible view gets no touch events, so a
		// tap cannot fire this listener again until the view is made visible again.
		view.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view.setVisibility(View.INVISIBLE);
			// Tracking runs after hiding, so the helper receives a view that is already INVISIBLE.
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		// The same lookup, listener and hide pattern repeats for each remaining view. A view added
		// to the layout needs its own block like this one to get the same behaviour.
		View view2 = findViewById(R.id.edkcwuvlba);
		view2.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view2.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view3 = findViewById(R.id.yxdgjwnrgx);
		view3.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view3.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view4 = findViewById(R.id.gskhhprgws);
		view4.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view4.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view5 = findViewById(R.id.thahrlwbbt);
		view5.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view5.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view6 = findViewById(R.id.illzhjobrj);
		view6.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view6.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view7 = findViewById(R.id.rqcwmmhypp);
		view7.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view7.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view8 = findViewById(R.id.bnajlpyfjr);
		view8.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view8.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view9 = findViewById(R.id.xoimueyscl);
		view9.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view9.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view10 = findViewById(R.id.cmvieoqlqw);
		view10.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view10.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view11 = findViewById(R.id.zisarkktsv);
		view11.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view11.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view12 = findViewById(R.id.mohnaxnydv);
		view12.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view12.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view13 = findViewById(R.id.zukglbkyzn);
		view13.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view13.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view14 = findViewById(R.id.glnfnvzlny);
		view14.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view14.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view15 = findViewById(R.id.lpbffxdext);
		view15.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view15.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		View view16 = findViewById(R.id.mzfdgawufc);
		view16.setOnClickListener(new View.OnClickListener() {
		@Override
      public final void onClick(View clickView) {
				view16.setVisibility(View.INVISIBLE);
			com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickView);
      }
    });
		
		ScrollView scrollView = new ScrollView(this);
		scrollView.setVisibility(View.VISIBLE);
		
		// The toast text comes from a string resource, so it follows the device's configured
		// language. show() does not block, so onCreate continues straight to the post hook.
		Toast.makeText(this, getString(R.string.ackcuxcimt), Toast.LENGTH_SHORT).show();
		// The post-create hook is the last statement, so everything between the two create hooks
		// covers inflation, listener wiring and the toast.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  /**
   * Destroy, pause, resume, start and stop each keep the superclass call between the pre and post
   * hooks, so the manager hears of both sides of each transition. The methods are final, so a
   * subclass cannot change that order.
   */
  @Override
  public final void onDestroy() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
		// onResume runs after onStart and again after every onPause, so this pair can fire many
		// times over one instance, unlike the create and destroy pairs.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
		// The stop hooks bracket super.onStop just as the start hooks bracket super.onStart, so
		// each visible period is framed by matching notifications.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
