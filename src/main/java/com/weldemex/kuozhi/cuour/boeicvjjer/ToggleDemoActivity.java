/*
 * Builds a screen of fifteen tappable views that each hide themselves when tapped, and reports
 * every tap to the autotrack helper. onCreate inflates the layout, attaches one listener per view
 * id, creates a ToggleButton and shows a short toast read from a string resource. Like onCreate,
 * the five other lifecycle overrides each place the super call between a pre and a post notice to
 * the instance returned by getInstance, so that instance observes each stage start and finish.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleDemoActivity extends Activity {
  @Override public final void onCreate(Bundle bundle) {
    // The manager is told before the framework's own creation work in super.onCreate; bundle is
    // null on a first launch and is passed on unchanged to both the manager and super.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
    super.onCreate(bundle);
    // setContentView has to come before every findViewById below, since lookups against a screen
    // without this layout return null and the next setOnClickListener call would throw.
    setContentView(R.layout.layout_dpwhueljns);
    View clickView1 = findViewById(R.id.fcjqkcoait);
    // clickView1 is effectively final, which is what lets the anonymous class read it; INVISIBLE
    // keeps the view's space in the layout, so the other views stay where they are after a tap.
    clickView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView1.setVisibility(View.INVISIBLE);
        // Hiding runs before tracking, so the tracker is handed the same view already set to
        // INVISIBLE.
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView2 = findViewById(R.id.oxbzydevmp);
    clickView2.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView3 = findViewById(R.id.tpwteimito);
    clickView3.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView4 = findViewById(R.id.ikviztvvgj);
    clickView4.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView5 = findViewById(R.id.ptxuakifxi);
    clickView5.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView6 = findViewById(R.id.sssejhjxmz);
    clickView6.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView6.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView7 = findViewById(R.id.eoydbmmnqh);
    clickView7.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView7.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView8 = findViewById(R.id.dowkgvzslw);
    clickView8.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView8.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView9 = findViewById(R.id.nzvoljcjtc);
    clickView9.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView9.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // From here the counters reach two digits, but each block still captures only its own local,
    // so a tap on one view hides only that view.
    View clickView10 = findViewById(R.id.reugpqnpjx);
    clickView10.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView10.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView11 = findViewById(R.id.slonabvvjh);
    clickView11.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView11.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView12 = findViewById(R.id.cxqslecmjz);
    clickView12.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView12.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView13 = findViewById(R.id.jqygrexqgx);
    clickView13.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView13.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView14 = findViewById(R.id.nizxirsuwb);
    clickView14.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView14.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    View clickView15 = findViewById(R.id.cuhubvkcsa);
    clickView15.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        clickView15.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    /** 案例: 动态创建按钮示例 */
    ToggleButton dynamicView1 = new ToggleButton(this);
    dynamicView1.setVisibility(View.VISIBLE);
    /** toast事件 */
    Toast.makeText(this,this.getString(R.string.frvdjsjzwb),Toast.LENGTH_SHORT).show();
    // The post-create notice closes the pair opened at the top of onCreate and is sent only after
    // all fifteen listeners, the ToggleButton and the toast are set up.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
  }

  /**
   * Destroy is the last stage reported for this instance; its pre and post notices around
   * super.onDestroy mirror the create pair sent from onCreate.
   */
  @Override public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  /**
   * onPause always runs before onStop when the activity leaves the foreground, so the manager
   * receives the paused notices ahead of the stopped ones.
   */
  @Override public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  /**
   * Resume is reported after start on each return to the screen, keeping the manager's pre and
   * post resumed notices in the framework's own order.
   */
  @Override public final void onResume() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  /**
   * onStart runs before onResume each time the screen becomes visible, so the started notices
   * reach the manager ahead of the resumed ones.
   */
  @Override public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  /**
   * Stop follows pause when the screen is no longer visible, and its notices bracket super.onStop
   * in the same pre, super, post order as every other stage.
   */
  @Override public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
