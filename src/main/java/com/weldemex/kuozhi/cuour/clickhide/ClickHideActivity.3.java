/*
 * Shows eighteen views that each hide themselves when tapped, and reports lifecycle and click
 * events to two tracking libraries. onCreate inflates the layout, looks up each view by id and
 * gives it a listener that sets that view INVISIBLE and then passes the click to
 * CdpAutoTrackHelper. Every lifecycle override wraps its super call in a pre and a post
 * notification to the EnhancedActivityLifeCycleManager singleton. Nothing here saves which views
 * are hidden, so a new instance inflates them as the layout declares them.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideActivity extends Activity {

  @Override
  public final void onCreate(Bundle bundle) {
    // The pre-create hook runs before super.onCreate, so the span up to the post hook at the end
    // covers framework setup, inflation and listener wiring.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
    super.onCreate(bundle);
    // Must come before every findViewById below, since before this there is no view hierarchy and
    // each lookup returns null.
    setContentView(R.layout.layout_nmpevdkjvt);
    // If the layout lacks this id, findViewById returns null and the next line throws
    // NullPointerException; the same holds for all eighteen lookups.
    final View btn = findViewById(R.id.hrgczaphri);
    // Each view gets its own anonymous listener capturing its own final local, so a tap hides only
    // the view that was tapped.
    btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // INVISIBLE keeps the view's space in the layout, so the other views do not shift; touch
        // dispatch skips invisible views, so each view can be hidden by a tap only once.
        btn.setVisibility(View.INVISIBLE);
        // The click is reported after hiding; view is the same object as btn here, because this
        // listener is registered only on btn.
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // Same pattern for the remaining views; only the id and the captured local change.
    final View btn2 = findViewById(R.id.utizmstcav);
    btn2.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn3 = findViewById(R.id.bgviqwrsvj);
    btn3.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn4 = findViewById(R.id.estanpddvk);
    btn4.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn5 = findViewById(R.id.haozpzdvsk);
    btn5.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn6 = findViewById(R.id.kxyipotdjc);
    btn6.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn6.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn7 = findViewById(R.id.yxbnbrpmsy);
    btn7.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn7.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn8 = findViewById(R.id.gnktuzniwv);
    btn8.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn8.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn9 = findViewById(R.id.tzuerzofej);
    btn9.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn9.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn10 = findViewById(R.id.yyuydffpel);
    btn10.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn10.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn11 = findViewById(R.id.emdwuqjxlv);
    btn11.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn11.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn12 = findViewById(R.id.qjjjczwqex);
    btn12.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn12.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn13 = findViewById(R.id.pubipzdlgz);
    btn13.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn13.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn14 = findViewById(R.id.pbkeqqvykr);
    btn14.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn14.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn15 = findViewById(R.id.ahmwgckpzn);
    btn15.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn15.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn16 = findViewById(R.id.oczkaceldu);
    btn16.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn16.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn17 = findViewById(R.id.xyxtqyfuwl);
    btn17.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn17.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View btn18 = findViewById(R.id.qmbwzkruta);
    btn18.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        btn18.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      }
    });

    TableLayout table = new TableLayout(this);
    table.setVisibility(View.VISIBLE);
    // Shown on every onCreate, so each recreation of the activity shows the message again.
    Toast.makeText(this, getString(R.string.gotoucwdpx), Toast.LENGTH_SHORT).show();
    // An exception above, such as from a missing view id, skips this call and leaves the monitor
    // with a pre-create event but no post-create event.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
  }

  @Override
  public final void onDestroy() {
    // Each override below keeps this order: pre hook, super call, post hook, so the post hook runs
    // only after the framework phase returns; Activity throws if super is skipped.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pause is wrapped the same way as destroy, with super between the hooks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // Resume is wrapped the same way, with the pre hook before super.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
    // Start is wrapped the same way, with the post hook after super.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
    // Stop is wrapped the same way, with super between both hooks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
