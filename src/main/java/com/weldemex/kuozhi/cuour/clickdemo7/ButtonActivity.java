/*
 * Shows layout_xuuuftbeap, makes each of nine views hide itself when tapped and report the click
 * to CdpAutoTrackHelper, then shows a short toast. Each lifecycle override calls the
 * EnhancedActivityLifeCycleManager instance's pre hook, then super, then the post hook. Nothing
 * records which views were hidden, so a recreated activity shows them all again.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonActivity extends Activity {

  /**
   * The pre hook runs before super.onResume() and the post hook after it, so the manager sees both
   * sides of the framework's work; the methods are final, so subclasses cannot reorder this.
   */
  @Override
  public final void onResume() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  /**
   * If super.onPause() throws, the exception propagates and the post-pause hook is skipped.
   */
  @Override
  public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  /**
   * savedInstanceState is null on a first launch and non-null after recreation; it is passed
   * unchanged to both create hooks and to super.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // This must precede every findViewById below, because lookups made before a layout is set
    // return null and the setOnClickListener calls would then throw NullPointerException.
    setContentView(R.layout.layout_xuuuftbeap);

    // Each view hides itself when clicked.
    View firstView = findViewById(R.id.jzhvcpcqtm);
    // The listener hides the captured firstView rather than v, which is the same object because
    // this listener is registered only on firstView.
    firstView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, so its neighbours do not shift, and an
        // invisible view no longer receives touch events.
        firstView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View secondView = findViewById(R.id.kcaurvngsn);
    secondView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        secondView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View thirdView = findViewById(R.id.ejzqphndei);
    thirdView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        thirdView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View fourthView = findViewById(R.id.lzxtdhpxtf);
    fourthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        fourthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View fifthView = findViewById(R.id.yijbenvvjp);
    fifthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        fifthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View sixthView = findViewById(R.id.cylbhsqxmw);
    sixthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        sixthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View seventhView = findViewById(R.id.wmreaxkvdd);
    seventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        seventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View eighthView = findViewById(R.id.qqxueqmnff);
    eighthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        eighthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View ninthView = findViewById(R.id.duurnyrgdk);
    ninthView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        ninthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The created widget is never attached to the layout.
    new Button(this).setVisibility(View.VISIBLE);
    // The toast is queued during each creation, including every recreation after a configuration
    // change.
    Toast.makeText(this, getString(R.string.htabnytdjk), Toast.LENGTH_SHORT).show();
    // The post-create hook runs last, after all listeners and the toast are set up.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  /**
   * onStart runs again each time the activity becomes visible after a stop, so both start hooks
   * fire repeatedly per instance.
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
