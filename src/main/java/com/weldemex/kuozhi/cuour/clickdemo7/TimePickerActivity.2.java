/*
 * Shows layout_safufuznqo, makes each of eleven views hide itself when tapped while reporting the
 * click to CdpAutoTrackHelper, then shows a short toast. Each lifecycle override calls the
 * EnhancedActivityLifeCycleManager instance's pre hook, the super method and the post hook in that
 * order. The only state is the view references the listeners capture; hidden views are not saved,
 * so recreation brings all eleven back visible.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerActivity extends Activity {

  /**
   * The final modifier fixes the order pre hook, super, post hook; moving super.onResume() would
   * report the transition on the wrong side of the framework's work.
   */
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

  /**
   * savedInstanceState is null on a first launch; the same reference goes to the pre-create hook,
   * to super and to the post-create hook.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // This layout must contain all eleven ids below, because findViewById returns null for a
    // missing id and the following setOnClickListener call would then throw NullPointerException.
    setContentView(R.layout.layout_safufuznqo);

    // Each view hides itself when clicked.
    View firstView = findViewById(R.id.frdpthnbao);
    // Each anonymous listener captures its own effectively final local, so it always hides the
    // view it was registered on, and v is that same view.
    firstView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // INVISIBLE, unlike GONE, leaves the view's space in the layout, so the remaining views
        // keep their positions; the hidden view stops receiving touch events.
        firstView.setVisibility(View.INVISIBLE);
        // The click is reported only after the view has been hidden, with the clicked view as its
        // argument.
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View secondView = findViewById(R.id.umfibwrgjg);
    secondView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        secondView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View thirdView = findViewById(R.id.jyszmkxqpa);
    thirdView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        thirdView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View fourthView = findViewById(R.id.vdbjhrsjsp);
    fourthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        fourthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View fifthView = findViewById(R.id.dfofglxzft);
    fifthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        fifthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View sixthView = findViewById(R.id.dcxzfqwzvk);
    sixthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        sixthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View seventhView = findViewById(R.id.nwjhtxpnqp);
    seventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        seventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View eighthView = findViewById(R.id.oqjktisxnb);
    eighthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        eighthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View ninthView = findViewById(R.id.qxmtlsrldr);
    ninthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        ninthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The tenth and eleventh listeners repeat the same hide-then-report steps for their own ids.
    View tenthView = findViewById(R.id.xzexejioss);
    tenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        tenthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View eleventhView = findViewById(R.id.ehuzyybhlr);
    eleventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        eleventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The created widget is never attached to the layout.
    new TimePicker(this).setVisibility(View.VISIBLE);
    // getString resolves the text when the toast is built, and the toast shows for the short
    // duration on each creation.
    Toast.makeText(this, getString(R.string.tmnjchakct), Toast.LENGTH_SHORT).show();
    // The post-create hook runs after every listener and the toast are in place.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  /**
   * onStart can run many times for one instance, once each time it becomes visible, so both start
   * hooks fire repeatedly.
   */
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
