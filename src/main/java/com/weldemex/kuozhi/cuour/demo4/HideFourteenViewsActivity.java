/*
 * Builds a screen of fourteen views from one layout, each of which turns invisible when tapped and
 * then passes the tapped view to a click tracking helper. onCreate inflates the layout, looks up
 * each view by id and attaches a separate anonymous listener that captures that view. Every
 * lifecycle callback sends the shared lifecycle manager singleton a pre hook before the framework
 * call and a post hook after it. No state is kept between callbacks, and all views start as the
 * layout defines them each time the activity is created.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideFourteenViewsActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook runs before super.onCreate, so the manager is notified before any
    // framework creation work; savedInstanceState is null on a first launch and is passed on
    // unchanged.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
    super.onCreate(savedInstanceState);
    // Every id looked up below must exist in this layout, because each findViewById result is used
    // without a null check.
    setContentView(R.layout.layout_czdhyefrox);
    // Each view hides itself when clicked.
    final View view = findViewById(R.id.vqracsifif);
    // The listener hides the captured view rather than v; both are the same view here, since this
    // listener is registered only on that view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // INVISIBLE keeps the view's space in the layout, so its siblings do not shift when it
        // disappears; and since an invisible view gets no touches, each listener in practice fires
        // once per activity instance.
        view.setVisibility(View.INVISIBLE);
        // Tracking runs after hiding, so the helper receives a view that is already invisible.
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view2 = findViewById(R.id.mfjtcszlft);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view3 = findViewById(R.id.ektjntdwdg);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view4 = findViewById(R.id.rsxkiqqeqe);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view5 = findViewById(R.id.teonslvwcl);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view6 = findViewById(R.id.eungfiwnhc);
    view6.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view6.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view7 = findViewById(R.id.scemxpvees);
    view7.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view7.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view8 = findViewById(R.id.lgfxckrhlp);
    view8.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view8.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view9 = findViewById(R.id.fssaqbcqty);
    view9.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view9.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view10 = findViewById(R.id.bnmljxruhf);
    view10.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view10.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view11 = findViewById(R.id.ptzbduhzps);
    view11.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view11.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view12 = findViewById(R.id.shpspvkyaf);
    view12.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view12.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view13 = findViewById(R.id.rzdhilwavh);
    view13.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view13.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    final View view14 = findViewById(R.id.ftftcvrvib);
    view14.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        view14.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

      }
    });
    LinearLayout view15 = new LinearLayout(this);
    view15.setVisibility(View.VISIBLE);
    // The toast appears on every onCreate, including when the activity is recreated after a
    // configuration change.
    Toast.makeText(this,getString(R.string.jjqaxqrmip),Toast.LENGTH_SHORT).show();
    // The post-create hook comes last, so the manager is notified only after the layout and all
    // fourteen listeners are in place.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
  }

  @Override
  public final void onStart() {
    // Same bracket as onCreate: pre hook, framework call, post hook; swapping them would report
    // the start on the wrong side of super.onStart.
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
  public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }

  @Override
  public final void onDestroy() {
    // The destroy hooks are the last manager calls for this instance; a recreated activity begins
    // again with the pre-create hook.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }
}
