/*
 * Inflates one layout holding sixteen tappable views, makes each view disappear from sight when it
 * is tapped, reports every tap to CdpAutoTrackHelper, and shows a short toast once setup is done.
 * The shared EnhancedActivityLifeCycleManager instance is notified just before and just after each
 * lifecycle stage the class overrides, with the framework's super call in between. All six
 * overrides are final, so a subclass cannot skip or reorder these notifications.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SixteenButtonActivity extends Activity{
  @Override
  public final void onCreate(Bundle savedInstanceState) {

      // Must come before super.onCreate so the pre-created event reaches the manager before any
      // framework creation work; the matching post-created call closes the method.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

      super.onCreate(savedInstanceState);
    // Inflating this layout first is required. findViewById searches the content view, so without
    // it every lookup below returns null and the first setOnClickListener throws.
    setContentView( R.layout.layout_xanlehmlwm);

      // Each view hides itself when clicked
      View firstView = this.findViewById(R.id.toljlwjsgk);
      // Each local view is effectively final so the anonymous listener can capture it. The
      // captured view and the v argument are the same object here, since the listener is
      // registered only on that view.
      firstView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // INVISIBLE rather than GONE keeps the view's space, so the views around it stay
              // where they were. After tapping the third and tenth views, fourteen remain visible
              // and none has moved. Nothing in this class makes a view visible again.
              firstView.setVisibility(View.INVISIBLE);
              // The tap is reported after hiding, so the tracker is handed a view that is already
              // INVISIBLE.
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      // Views two through sixteen repeat this pattern with their own ids. A wrong id would give
      // null and fail at its setOnClickListener line during onCreate.
      View secondView = this.findViewById(R.id.owdzccpgef);
      secondView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              secondView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View thirdView = this.findViewById(R.id.quxojewjch);
      thirdView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              thirdView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View fourthView = this.findViewById(R.id.amlhgukxtm);
      fourthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              fourthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View fifthView = this.findViewById(R.id.ndvanuzedb);
      fifthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              fifthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View sixthView = this.findViewById(R.id.ottqxaaxrw);
      sixthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              sixthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View seventhView = this.findViewById(R.id.xdurntcqhw);
      seventhView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              seventhView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View eighthView = this.findViewById(R.id.jbffgeynak);
      eighthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              eighthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View ninthView = this.findViewById(R.id.vslveioxhl);
      ninthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              ninthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View tenthView = this.findViewById(R.id.asnhlttsfd);
      tenthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              tenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View eleventhView = this.findViewById(R.id.ktwragkdoa);
      eleventhView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              eleventhView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View twelfthView = this.findViewById(R.id.fitjtmdtlp);
      twelfthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              twelfthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View thirteenthView = this.findViewById(R.id.imhzdubaov);
      thirteenthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              thirteenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View fourteenthView = this.findViewById(R.id.olnksbrmvl);
      fourteenthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              fourteenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View fifteenthView = this.findViewById(R.id.sgkpjmytgd);
      fifteenthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              fifteenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View sixteenthView = this.findViewById(R.id.ikuppdvcbz);
      sixteenthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              sixteenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      TextView texitest = new TextView(this);
      texitest.setVisibility(View.VISIBLE);
      // The toast is raised on every creation of this activity, including any recreation. It is
      // shown before the post-created notification is sent.
      Toast.makeText(this, getString(R.string.ksdlxnycna), Toast.LENGTH_SHORT).show();
      // Sent last, after the listeners and the toast, so the manager's created span covers all
      // setup done in this method.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

  }
    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all share one shape: pre notification, super
        // call, post notification. Each pair of events therefore brackets the framework's handling
        // of that stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // super.onPause must still be called, or the framework throws SuperNotCalledException.
        // Keeping it between the two notifications satisfies that while preserving the bracket.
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
