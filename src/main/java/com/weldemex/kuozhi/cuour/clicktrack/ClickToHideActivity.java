/*
 * Builds a screen of fourteen tappable views, each of which hides itself when tapped and reports
 * the tap to CdpAutoTrackHelper. Each of the six lifecycle callbacks it overrides sends a pre
 * notification to the EnhancedActivityLifeCycleManager singleton, calls the superclass, and then
 * sends the matching post notification. The framework drives these callbacks, so their order in
 * the file does not matter. onCreate must inflate the layout before any view lookup, because
 * findViewById searches the content view it sets.
 */
package com.weldemex.kuozhi.cuour.clicktrack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot override one and drop either half of its
 * pre/post notification pair.
 */
public class ClickToHideActivity extends Activity {
 @Override
 public final void onCreate(Bundle savedInstanceState) {
  // The pre-created event is sent before super.onCreate, so the monitor sees creation start before
  // any framework or layout work.
  EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
  super.onCreate(savedInstanceState);
  // The layout must be set first; before this, findViewById has no view tree to search and would
  // return null.
  setContentView(R.layout.layout_ijzjuldtca);
  // If this id is missing from the inflated layout, findViewById returns null and the next call
  // throws a NullPointerException, which aborts onCreate.
  View firstView = findViewById(R.id.ynvoobjbdo);
  // The anonymous listener captures the effectively final local firstView, and it only ever hides
  // that one view.
  firstView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   // INVISIBLE keeps the view's space in the layout, so the other views do not shift when this one
   // disappears, unlike GONE.
   firstView.setVisibility(View.INVISIBLE);
   // The tap is reported after the view is hidden; v is the same view as firstView, because the
   // listener is attached only to that view.
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 // The same lookup, hide-self and track pattern repeats for each remaining id, with one listener
 // per view and no state shared between them.
 View secondView = findViewById(R.id.tgbedyieum);
 secondView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   secondView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View thirdView = findViewById(R.id.mvkaoefvvg);
 thirdView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   thirdView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View fourthView = findViewById(R.id.jgajacpptm);
 fourthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   fourthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View fifthView = findViewById(R.id.xvjgajjcxm);
 fifthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   fifthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View sixthView = findViewById(R.id.jmnckyepph);
 sixthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   sixthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View seventhView = findViewById(R.id.zshgoqnomf);
 seventhView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   seventhView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View eighthView = findViewById(R.id.qiqtugschf);
 eighthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   eighthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View ninthView = findViewById(R.id.dhlcldozcn);
 ninthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   ninthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View tenthView = findViewById(R.id.cygljxspcl);
 tenthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   tenthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View eleventhView = findViewById(R.id.ptposvefcs);
 eleventhView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   eleventhView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View twelfthView = findViewById(R.id.ixywsfexaq);
 twelfthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   twelfthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View thirteenthView = findViewById(R.id.czdrilhgdt);
 thirteenthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   thirteenthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 View fourteenthView = findViewById(R.id.klzrhktfum);
 fourteenthView.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
   fourteenthView.setVisibility(View.INVISIBLE);
   CdpAutoTrackHelper.trackViewOnClick(v);
  }
 });
 // This radio button is never added to the layout.
 RadioButton rb = new RadioButton(this);
 rb.setVisibility(View.VISIBLE);
 // A short toast with this string resource appears on every creation, including re-creation after
 // a configuration change.
 Toast.makeText(this, getString(R.string.hnsgorhnej), Toast.LENGTH_SHORT).show();
  // The post-created event is sent last, after all listeners are attached and the toast is queued,
  // so it brackets the whole of onCreate.
  EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
 }

 @Override
 public final void onPause() {
  // Each callback follows the same bracket: the pre event comes before super and the post event
  // after it, so the monitor can time the framework's own work.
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
    public final void onStop() {
    // onStop and onStart use deeper indentation but the same pre, super, post sequence as the
    // other callbacks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

 @Override
 public final void onDestroy() {
  // The destroyed pair is the last notification this activity instance sends to the manager.
  EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
  super.onDestroy();
  EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
 }

    @Override
    public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
}
