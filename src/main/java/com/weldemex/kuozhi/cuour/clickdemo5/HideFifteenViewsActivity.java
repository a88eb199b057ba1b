/*
 * Inflates a layout, then puts a click listener on each of fifteen views found by id; each
 * listener makes its own view invisible and then reports the click to CdpAutoTrackHelper. Every
 * lifecycle callback this class overrides wraps its super call between a pre and a post
 * notification to the shared EnhancedActivityLifeCycleManager instance, so that manager is told
 * when each phase begins and ends around the framework's own work. Creation also builds a
 * TimePicker and shows a short toast before the final post-create notification.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows fifteen views that each hide themselves when clicked.
 */
public class HideFifteenViewsActivity extends Activity {
  /**
   * This method is final, like the other lifecycle overrides here, so a subclass cannot drop the
   * manager notifications around each super call.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook runs before super.onCreate and the post-create hook is the last
    // statement, so all view setup below falls between the two notifications; moving either call
    // changes what work they enclose.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // This must come before every findViewById below, because before a content view is set each
    // lookup returns null and the next setOnClickListener call throws NullPointerException.
    setContentView(R.layout.layout_ntouggsjkc);
    
    // The local is final so the anonymous listener can capture it; if this id is not in the
    // inflated layout, findViewById returns null and the next line throws.
    final View firstView = findViewById(R.id.mrbvnnsckt);
    firstView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            // INVISIBLE hides the view but keeps its space in the layout, so the other views do
            // not shift. No code shown here makes it visible again, though a recreated activity
            // inflates the layout fresh.
            firstView.setVisibility(View.INVISIBLE);
            // Tracking runs after the visibility change and receives the clicked view, which is
            // the same object as firstView, so the click is recorded once the view is already
            // hidden.
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    // This follows the same pattern as the first view: look it up by id, hold it in a final local,
    // hide it on click, then report the click; this block and the thirteen after it differ only in
    // the id.
    final View secondView = findViewById(R.id.kgjhozhavi);
    secondView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            secondView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View thirdView = findViewById(R.id.jnmhcityil);
    thirdView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            thirdView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View fourthView = findViewById(R.id.nzxxseooey);
    fourthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            fourthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View fifthView = findViewById(R.id.mhjbuoqssb);
    fifthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            fifthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View sixthView = findViewById(R.id.fphcwmkuzg);
    sixthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            sixthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View seventhView = findViewById(R.id.nirpjgyjtq);
    seventhView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            seventhView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View eighthView = findViewById(R.id.bwpkswwbzu);
    eighthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            eighthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View ninthView = findViewById(R.id.phdzwvujzd);
    ninthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            ninthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View tenthView = findViewById(R.id.wgiadxfqxi);
    tenthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            tenthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View eleventhView = findViewById(R.id.jyrlxzfizy);
    eleventhView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            eleventhView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View twelfthView = findViewById(R.id.mwodeuomde);
    twelfthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            twelfthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View thirteenthView = findViewById(R.id.ucdusnwjea);
    thirteenthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            thirteenthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View fourteenthView = findViewById(R.id.zpcqzbcmuz);
    fourteenthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            fourteenthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });

    final View fifteenthView = findViewById(R.id.rlogtzvzvk);
    fifteenthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            fifteenthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    // The picker is never attached to the layout.
    TimePicker timePicker = new TimePicker(this);
    timePicker.setVisibility(View.VISIBLE);
    // The text is resolved from a string resource each time onCreate runs, so the toast appears
    // again whenever the activity is recreated, for example after a configuration change.
    Toast.makeText(this, getString(R.string.kjyqartjro), Toast.LENGTH_SHORT).show();
    // This runs only after every listener is attached and the toast is queued; if any lookup above
    // threw, the post-create notification is never sent.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The pre-destroy notice fires before the framework teardown in super.onDestroy and the
    // post-destroy notice fires after it.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  /**
   * onPause, onResume, onStart and onStop keep the same order of pre hook, super call, post hook;
   * Activity requires each super call, and omitting one makes the framework throw
   * SuperNotCalledException.
   */
  @Override
  public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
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
