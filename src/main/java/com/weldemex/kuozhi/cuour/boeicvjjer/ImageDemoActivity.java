/*
 * Builds a screen of nine views that each hide themselves when tapped, and reports every tap to
 * the autotrack helper. onCreate inflates the layout, attaches one listener per view id, creates
 * an ImageView and shows a short toast read from a string resource. Each lifecycle override puts
 * its super call between a matching pre and post notice to the lifecycle manager, so the manager
 * sees every stage begin and end in order.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ImageDemoActivity extends Activity {
  @Override public final void onCreate(Bundle bundle) {
    // The pre-create notice goes out before super.onCreate, so the manager records the start of
    // creation ahead of any framework or layout work; it pairs with the post-create notice at the
    // end of this method.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
    super.onCreate(bundle);
    // The layout must be set before the findViewById calls below; otherwise each lookup returns
    // null and the following setOnClickListener throws a NullPointerException.
    setContentView(R.layout.layout_ijdlsuhrhm);
    View clickView1 = findViewById(R.id.tamesiqupg);
    // The anonymous listener can read clickView1 because the local is never reassigned and so is
    // effectively final; INVISIBLE hides the view but keeps its space, so neighbouring views do
    // not shift.
    clickView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView1.setVisibility(View.INVISIBLE);
        // The view is hidden first and then passed to the tracker, so the tracker receives it
        // already in the INVISIBLE state.
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // Each further block repeats the pattern for another id: hide on tap, then report the tap.
    View clickView2 = findViewById(R.id.sydjdowqnt);
    clickView2.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView3 = findViewById(R.id.iwjlkvbrpq);
    clickView3.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView4 = findViewById(R.id.sltnpvxuml);
    clickView4.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView5 = findViewById(R.id.dtmlvmlhnt);
    clickView5.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView6 = findViewById(R.id.izsyxodgib);
    clickView6.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView6.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView7 = findViewById(R.id.fpqibvohwb);
    clickView7.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView7.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView8 = findViewById(R.id.dgsdasknfs);
    clickView8.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView8.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView9 = findViewById(R.id.gnnnxvnfrw);
    clickView9.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView9.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });

    /** 案例: 动态创建图片示例 */
    ImageView dynamicView1 = new ImageView(this);
    dynamicView1.setVisibility(View.VISIBLE);
    /** toast事件 */
    Toast.makeText(this,this.getString(R.string.cbjdzuyhju),Toast.LENGTH_SHORT).show();
    // Post-create is the last statement, so the manager is notified only after the layout,
    // listeners and toast are set up; the toast appears again whenever the activity is recreated,
    // because onCreate runs again.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
  }

  /**
   * Every override here keeps one order: pre notice, super call, post notice, so the manager can
   * bracket the framework's own work for that stage.
   */
  @Override public final void onDestroy() {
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
