/*
 * Builds a screen from one layout in which eight views each hide themselves when tapped and report
 * the tap to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback it overrides
 * tells the shared EnhancedActivityLifeCycleManager instance about the stage just before and just
 * after the framework's own handling. The callbacks are final, so subclasses cannot drop these
 * notifications.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EightButtonActivity extends Activity{
  @Override
  public final void onCreate(Bundle savedInstanceState) {

      // Sent before super.onCreate so the manager hears about creation before any framework
      // creation work; its post-created counterpart is the last statement of this method.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

      super.onCreate(savedInstanceState);
    // The layout must be set before the findViewById calls below, which would otherwise return
    // null and make the first setOnClickListener throw a NullPointerException.
    setContentView( R.layout.layout_jhxzmxwmfu);

      // Each view hides itself when clicked
      View firstView = this.findViewById(R.id.qgjsnyaggx);
      // The listener captures firstView itself, which is the same object passed in as v. INVISIBLE
      // keeps the view's space in the layout, so the other views do not shift, and nothing in this
      // class sets it back to VISIBLE.
      firstView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              firstView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      // The remaining seven views repeat the same pattern with their own ids, and each listener
      // hides only the view it was registered on.
      View secondView = this.findViewById(R.id.eohkmxzmos);
      secondView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              secondView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View thirdView = this.findViewById(R.id.nnpavxvesk);
      thirdView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              thirdView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View fourthView = this.findViewById(R.id.bhsrysamjs);
      fourthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              fourthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View fifthView = this.findViewById(R.id.vhiexpdaau);
      fifthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              fifthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View sixthView = this.findViewById(R.id.bpimasacno);
      sixthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              sixthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View seventhView = this.findViewById(R.id.tmtkgrgnfx);
      seventhView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              seventhView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      View eighthView = this.findViewById(R.id.bhswaejomc);
      eighthView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              eighthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
          }
      });
      FrameLayout fametest = new FrameLayout(this);
      fametest.setVisibility(View.VISIBLE);
      // Shown on every onCreate, so it appears again whenever this activity is created anew,
      // including any recreation.
      Toast.makeText(this, getString(R.string.eqphrsvsej), Toast.LENGTH_SHORT).show();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

  }
    @Override
    public final void onDestroy() {
        // Each override below follows one pattern: pre notification, the framework's super call,
        // then post notification. The manager's two events therefore bracket the framework work
        // for that stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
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
