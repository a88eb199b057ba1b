/*
 * Builds a screen from its layout resource and sets up sixteen views so each one hides itself when
 * clicked and reports the click to the tracking helper. It then shows a short toast. Each
 * lifecycle callback it overrides sends a pre notice to the lifecycle manager singleton before the
 * superclass call and a post notice after it, so the manager sees both sides of every transition.
 * The activity keeps no fields, and all of its state lives in the inflated views.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every overridden callback is final, so a subclass cannot override one and drop its pre and post
 * notices.
 */
public class EditTextDemoActivity extends Activity {
  /**
   * The pre-created notice goes out first, and the post-created notice goes out last, after the
   * layout, listeners and toast are in place. If anything in between throws, the post notice is
   * never sent.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // This call must come before every findViewById below, because without a content view each
    // lookup returns null and the following setOnClickListener throws.
    setContentView(R.layout.layout_ofdeipprzz);
    
        {
          // Each braced block scopes its own final view, so the same name can be reused and
          // captured by that block's listener. The id must exist in this layout, or findViewById
          // returns null and setOnClickListener throws a NullPointerException.
          final View view = findViewById(R.id.nstpweenvi);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              // The listener is attached to view, so v and view are the same object. INVISIBLE
              // keeps the view's space in the layout, unlike GONE, and a parent stops passing
              // touches to an invisible view, so after the first click touches no longer reach
              // this one.
              view.setVisibility(View.INVISIBLE);
              // Tracking runs after hiding, so the helper receives a view that is already
              // INVISIBLE.
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.gkwioyqdtw);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.lduobqfmep);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.puxbnrntcn);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.czzicxefcn);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.sxhyrflbjj);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.etwmiyfxdp);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.hflpljkrkq);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.kvnrduxnca);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.sxnvmbvwgk);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.ztgmivpxxq);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.itrcdzedjk);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.bumkuysfmi);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.hzhspiwoxq);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.hmhrzqbhqr);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          // This is the last of sixteen blocks with the same shape. Wiring another view takes a
          // new id in this layout and one more block like these.
          final View view = findViewById(R.id.zvjxutyffd);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    new EditText(this).setVisibility(View.VISIBLE);
    // getString resolves the resource for the current configuration. Because this runs in
    // onCreate, the toast appears again whenever the activity is recreated, for example after a
    // rotation.
    Toast.makeText(this, getString(R.string.sskcbvpuvi), Toast.LENGTH_SHORT).show();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  /**
   * onDestroy is the last callback an instance receives, so the destroyed pair is the final notice
   * for it. A recreated activity starts over with a pre-created notice.
   */
  @Override
  public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  /**
   * onPause comes first when the screen leaves the foreground, so the paused pair precedes the
   * stopped and destroyed pairs.
   */
  @Override
  public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  /**
   * onResume follows onStart, so the resumed pair is the last one the manager receives before the
   * screen is interactive.
   */
  @Override
  public final void onResume() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  /**
   * Android calls onStart after onCreate and before onResume, so the started pair arrives between
   * the created and resumed pairs.
   */
  @Override
  public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  /**
   * onStop follows onPause and precedes onDestroy, so the stopped pair arrives between the paused
   * and destroyed pairs.
   */
  @Override
  public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }

}
