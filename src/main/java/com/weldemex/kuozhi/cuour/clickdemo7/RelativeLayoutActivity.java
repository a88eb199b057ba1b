/*
 * Sets up a screen from a layout resource in which sixteen views each hide themselves when tapped
 * and report the tap to a click-tracking helper, then shows a short toast. Every lifecycle
 * override calls the monitor singleton's pre hook, then the superclass method, then the post hook,
 * so the monitor sees each stage from both sides. The overrides are final, so no subclass can
 * replace them and skip these notifications.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RelativeLayoutActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so the monitor records the start of creation ahead of the
    // framework's own work; its paired post hook at the end of this method runs only after all
    // listeners and the toast are in place.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Must come before any findViewById call: without an inflated layout each lookup returns null,
    // and the following setOnClickListener throws a NullPointerException.
    setContentView(R.layout.layout_wwiuiutvcr);
    // Declared final so the anonymous listener can capture it; the listener's v argument is this
    // same view, because the listener is registered only on it.
    final View clickableView1 = findViewById(R.id.kuxgkwniqy);
    clickableView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // INVISIBLE, unlike GONE, keeps the view's space, so siblings laid out relative to it stay
        // in place; a hidden view no longer receives taps, and nothing in this class makes it
        // visible again, so each view responds to the user at most once while this screen is
        // shown.
        clickableView1.setVisibility(View.INVISIBLE);

        // Tracking follows the visibility change, so a failure inside the helper cannot stop the
        // view from hiding.
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The remaining fifteen blocks, starting here, repeat the same pattern for different ids; each
    // listener touches only its own view, so tapping one never hides another.
    final View clickableView2 = findViewById(R.id.ygscuvyuee);
    clickableView2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView2.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView3 = findViewById(R.id.osaodbzfdt);
    clickableView3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView3.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView4 = findViewById(R.id.gzpzoqkmti);
    clickableView4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView4.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView5 = findViewById(R.id.tpnqjgzkeb);
    clickableView5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView5.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView6 = findViewById(R.id.jydwkxhirz);
    clickableView6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView6.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView7 = findViewById(R.id.pjetrpngpy);
    clickableView7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView7.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView8 = findViewById(R.id.jryrbyjpzx);
    clickableView8.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView8.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView9 = findViewById(R.id.whoibpelxn);
    clickableView9.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView9.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView10 = findViewById(R.id.hdatbewmew);
    clickableView10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView10.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView11 = findViewById(R.id.hqufkolspb);
    clickableView11.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView11.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView12 = findViewById(R.id.upqqckoorn);
    clickableView12.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView12.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView13 = findViewById(R.id.gbpmxyyorw);
    clickableView13.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView13.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView14 = findViewById(R.id.imtcioisni);
    clickableView14.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView14.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView15 = findViewById(R.id.lekfvyvawa);
    clickableView15.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView15.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View clickableView16 = findViewById(R.id.biqqgwhodi);
    clickableView16.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickableView16.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    RelativeLayout relativeLayout = new RelativeLayout(this);
    relativeLayout.setVisibility(View.VISIBLE);
    // Shown on every onCreate, so it appears again whenever the activity is recreated, for
    // instance after a configuration change such as rotation; the text comes from a string
    // resource.
    Toast.makeText(this, getString(R.string.admdnfqeip), Toast.LENGTH_SHORT).show();

    // Closes the pair opened at the top of onCreate; if anything above throws, this post hook is
    // never reached.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // Destruction is bracketed the same way: pre hook, framework teardown in super.onDestroy, then
    // post hook.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pause, resume, start and stop follow the same three-step order; Android requires each super
    // call, and leaving it out makes the framework throw SuperNotCalledException.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // Because the post hook follows super.onResume, it fires only after the framework has finished
    // its own resume handling.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
