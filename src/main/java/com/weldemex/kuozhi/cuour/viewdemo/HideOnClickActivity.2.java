/*
 * Activity that shows a layout with twelve clickable views, where tapping any of them makes that
 * view invisible, and that shows a short toast every time it is created. In onCreate each view is
 * looked up by id and given its own listener object that remembers which view to hide. Every
 * lifecycle callback follows the same pattern: it sends a "pre" notification to a shared lifecycle
 * manager singleton, lets the superclass run, and then sends the matching "post" notification. The
 * manager therefore sees every stage both before and after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity{

  /**
   * The lifecycle overrides are final, so a subclass cannot replace them and skip the pre and post
   * notifications around the superclass call.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // This notification comes before super.onCreate, ahead of any state restoration by the
    // framework. savedInstanceState is null on a fresh launch and is passed on unchanged.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call. Before it is set there is no content to
    // search, so the lookups would return null and setOnClickListener would throw.
    setContentView(R.layout.layout_obdamaddny);
    
    // One local variable is reused for all twelve lookups. An anonymous class cannot capture a
    // local that is reassigned, so each listener copies the current reference through init
    // instead.
    View view;
    // Each listener hides the view it was attached to when that view is clicked.
    view = findViewById(R.id.mymyacezod);
    view.setOnClickListener(new View.OnClickListener() {
        // Holds the view to hide, set once by init before the listener is registered.
        private View view;

        // Returns this, so the listener can be created, bound to its target and passed to
        // setOnClickListener in one expression.
        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          // 4 is View.INVISIBLE. The view disappears but keeps its space in the layout, so the
          // other views do not shift, unlike View.GONE.
          this.view.setVisibility(4);
          // The tracking call runs after the view is hidden. It receives the clicked view, which
          // here is the same object as the field, because each listener is attached to its own
          // target.
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    // Same pattern as the block above. Each block creates a new listener instance, so no two views
    // share a target field.
    view = findViewById(R.id.redkcychhn);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.furvhwzqbu);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.kdhsiavdbq);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.cznpxxyzvz);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.dfiflmkabd);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.axjulhzibl);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.lrbqxhkkob);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.padgmybzkl);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.sjvrarpfkn);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    view = findViewById(R.id.xcbrstwzjw);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    // Twelfth and last listener. Adding another view means repeating the lookup, then
    // setOnClickListener with init, in this same order.
    view = findViewById(R.id.qlmgberxat);
    view.setOnClickListener(new View.OnClickListener() {
        private View view;

        public View.OnClickListener init(View targetView) {
          this.view = targetView;
          return this;
        }

        @Override
        public final void onClick(View clickedView) {
          this.view.setVisibility(4);
          CdpAutoTrackHelper.trackViewOnClick(clickedView);
        }
      }.init(view));
    
    new RelativeLayout(this).setVisibility(0);
    
    // Shown on every onCreate, including re-creation after a configuration change such as
    // rotation, because the activity is rebuilt then. The text comes from a string resource
    // resolved for the current locale.
    Toast.makeText(this, getString(R.string.ohhexihcsd), Toast.LENGTH_SHORT).show();

    // Sent only after the layout, all listeners and the toast are set up, so the manager's
    // post-create point covers the whole setup.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The pre-destroy notification is sent while the activity is still fully alive, before
    // super.onDestroy releases framework state.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // The framework calls onPause before onStop, so the manager gets the pause pair before the
    // stop pair.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // The framework calls onResume after onStart, so the resume pair follows the start pair each
    // time the activity comes to the foreground.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
    // The framework runs onStart again after every onStop the activity returns from, so this pair
    // can be sent many times per instance.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
    // The post-stop notification follows super.onStop, when the activity is no longer visible.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }

}
