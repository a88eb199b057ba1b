/*
 * Shows a layout in which each of eighteen views hides itself when clicked, and reports every such
 * click to CdpAutoTrackHelper. All six lifecycle callbacks it overrides (create, start, resume,
 * pause, stop, destroy) call the shared EnhancedActivityLifeCycleManager instance in the same
 * order: a pre notification, then the superclass callback, then a post notification. On each
 * creation a short toast shows a string resource.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the manager notifications by
 * overriding them.
 */
public class HideButtonsActivity extends Activity {
  @Override
  public final void onCreate(Bundle bundle) {
    // The pre-create notice goes out before super.onCreate, so the manager sees creation start
    // before any framework or layout work; the matching post notice is the last statement of this
    // method.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
    super.onCreate(bundle);
    // The layout must be set before any findViewById call, because lookups made earlier return
    // null. Each id below must also exist in this layout, or the setOnClickListener call on the
    // null result throws NullPointerException.
    this.setContentView(R.layout.layout_dygqzkvtkv);

    // The local is final so the anonymous listener can capture it; that listener is attached to
    // this same view, so it always hides the view that was clicked.
    final View view1 = this.findViewById(R.id.lakhwyduff);
    view1.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift. Nothing
        // in this activity sets it visible again, so it stays hidden until the activity is
        // recreated.
        view1.setVisibility(View.INVISIBLE);
        // Tracking runs after the visibility change, so the tracker receives a view that is
        // already hidden.
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    // Same hide-then-track pattern; each of the eighteen blocks captures only its own view, so
    // clicking one never hides another.
    final View view2 = this.findViewById(R.id.huvhfxzccr);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view3 = this.findViewById(R.id.rfzdcaumbe);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view4 = this.findViewById(R.id.jcsexmrtdw);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view5 = this.findViewById(R.id.aqeypnodyy);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view5.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view6 = this.findViewById(R.id.tyqgrmujvu);
    view6.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view6.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view7 = this.findViewById(R.id.vkygkgmqqt);
    view7.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view7.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view8 = this.findViewById(R.id.keeynondlh);
    view8.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view8.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    // Blocks are independent, so their order affects only the order in which listeners are
    // registered, not behaviour.
    final View view9 = this.findViewById(R.id.ptvzoidvol);
    view9.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view9.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view10 = this.findViewById(R.id.yvpasbrcjo);
    view10.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view10.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view11 = this.findViewById(R.id.npvxzjqany);
    view11.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view11.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view12 = this.findViewById(R.id.jwmbnoejrr);
    view12.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view12.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view13 = this.findViewById(R.id.dmrsrhwxwp);
    view13.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view13.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view14 = this.findViewById(R.id.wiblsnfszz);
    view14.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view14.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view15 = this.findViewById(R.id.mjdmqrxpuo);
    view15.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view15.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view16 = this.findViewById(R.id.wxdeaudrll);
    view16.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view16.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    final View view17 = this.findViewById(R.id.lzupyoworr);
    view17.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view17.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    // Last of the eighteen blocks. Adding a view means adding its id to the layout and another
    // block like this one before the toast below.
    final View view18 = this.findViewById(R.id.xujuwipvqv);
    view18.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        view18.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
      }
    });

    ToggleButton toggleButton = new ToggleButton(this);
    toggleButton.setVisibility(View.VISIBLE);
    // Runs on every onCreate, so the toast appears again whenever the activity is recreated, such
    // as after a configuration change that is not handled by the activity.
    Toast.makeText(this, this.getString(R.string.gtpfuasrot), Toast.LENGTH_SHORT).show();
    // The post-create notice comes last, after every listener is registered and the toast is
    // queued.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
  }

  @Override
  public final void onDestroy() {
    // The pre notice must stay before super.onDestroy and the post notice after it, keeping the
    // same pairing used by the other callbacks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pause is bracketed the same way as the other callbacks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // Resume notices wrap super.onResume in the same pre, super, post order.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
    // Start notices wrap super.onStart the same way.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
    // Stop notices wrap super.onStop the same way, completing the set of six bracketed callbacks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
