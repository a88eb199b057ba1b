/*
 * Builds a screen whose five views each turn invisible when tapped and report the tap to an
 * auto-tracking helper, then shows a short toast built from string resources. Each overridden
 * lifecycle callback is final and calls a monitor singleton's pre hook, then the superclass
 * method, then the post hook, in that order.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Creation is announced to the monitor before the framework's own onCreate runs.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The content view must be inflated first; every id below has to come from this layout, or the
    // null lookup makes setOnClickListener throw.
    setContentView(R.layout.layout_qcgucydore);
    {
      // The block scope lets each binding reuse the name view, and the listener closes over that
      // effectively final local.
      View view = findViewById(R.id.cmsfabpfqk);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          // The tapped view hides itself but keeps its space in the layout, so the other four
          // views stay where they are.
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.xcmbrmxtbi);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.htyvktjugt);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.lmcxgwtywk);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.ojxdwqrgva);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      EditText editText = new EditText(this);
      editText.setVisibility(View.VISIBLE);
    }
    // The toast is shown after all five listeners are attached.
    Toast.makeText(this, getString(R.string.dnqfxcioer), Toast.LENGTH_SHORT).show();

    // The post hook comes last, so the recorded creation time includes inflation and listener
    // setup.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The pre and post destroy hooks sit on either side of the framework teardown.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pause, resume, start and stop each use the same pre, super, post sequence.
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
