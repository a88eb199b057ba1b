/*
 * Inflates a layout and puts a click listener on nine views found by id; a click makes that view
 * invisible and then passes it to CdpAutoTrackHelper for tracking. Each overridden lifecycle
 * callback calls the shared EnhancedActivityLifeCycleManager before and after its super call, so
 * the manager sees both edges of every phase. Creation also builds a RelativeLayout and shows a
 * short toast just before the post-create notification.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows nine views that each hide themselves when clicked.
 */
public class HideNineViewsActivity extends Activity {
  /**
   * This method is final, as are the other lifecycle overrides, so subclasses cannot bypass the
   * manager calls placed around super.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook comes first and the post-create hook comes last, so the layout inflation
    // and listener setup in between are enclosed by the two notifications.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // This must run before the lookups below; without a content view each findViewById returns
    // null and attaching a listener throws.
    setContentView(R.layout.layout_wymjwtxulc);
    
    // The local is final so the listener can capture it; an id missing from this layout makes the
    // next line throw NullPointerException.
    final View firstView = findViewById(R.id.ldqwhtbwxe);
    firstView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            // INVISIBLE keeps the view's layout space, so neighbouring views stay where they are
            // after it disappears.
            firstView.setVisibility(View.INVISIBLE);
            // The clicked view is reported after it has been hidden, and it is the same object as
            // firstView.
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    // The remaining blocks repeat the first one with a different id each: find, capture, hide on
    // click, track.
    final View secondView = findViewById(R.id.qmhllyogzr);
    secondView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            secondView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View thirdView = findViewById(R.id.kincpmwcnw);
    thirdView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            thirdView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View fourthView = findViewById(R.id.oypcfuincb);
    fourthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            fourthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View fifthView = findViewById(R.id.njikfojcwk);
    fifthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            fifthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View sixthView = findViewById(R.id.gmxjxynytr);
    sixthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            sixthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View seventhView = findViewById(R.id.ksrjygotgz);
    seventhView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            seventhView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View eighthView = findViewById(R.id.idrotfasjb);
    eighthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            eighthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    
    final View ninthView = findViewById(R.id.ynolnogfyl);
    ninthView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            ninthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(view);
          }
        });
    // The layout is never attached to the view hierarchy.
    RelativeLayout relativeLayout = new RelativeLayout(this);
    relativeLayout.setVisibility(View.VISIBLE);
    // The toast appears on every onCreate, so it shows again after each recreation of the
    // activity.
    Toast.makeText(this, getString(R.string.noultdytdd), Toast.LENGTH_SHORT).show();
    // This is reached only if every lookup and listener above succeeded.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }
  
  @Override
  public final void onDestroy() {
    // The pre and post destroy notices bracket super.onDestroy.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }
  
  /**
   * The pause, resume, start and stop overrides use the same order of pre hook, super call, post
   * hook, and each must call super or Activity throws SuperNotCalledException.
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
