/*
 * Builds a screen from a layout in which twelve views each hide themselves when tapped and report
 * the tap to an auto-tracking helper, then shows a short toast near the end of creation. Every
 * lifecycle callback it overrides is wrapped by a monitor singleton: a pre hook runs before the
 * superclass method and a post hook runs after it, so the monitor sees both sides of each
 * transition. All of these callbacks are final, so a subclass cannot change that ordering.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CheckBoxActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook runs before super.onCreate, so the monitor marks the start of creation
    // before the framework restores state from savedInstanceState, which is null on a first
    // launch.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById below. Each id looked up must exist in this
    // layout, or findViewById returns null and the setOnClickListener that follows throws.
    setContentView(R.layout.layout_mcfavyjejl);
    {
      // Each brace block gives its own local named view, so the same name can be reused twelve
      // times. The anonymous listener can capture it because it is effectively final.
      View view = findViewById(R.id.zugwcfvwwz);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          // The captured view and the clicked v are the same object, so the tapped view hides
          // itself. INVISIBLE keeps its layout space, so neighboring views do not shift.
          view.setVisibility(View.INVISIBLE);
          // Tracking runs after the visibility change and is given the clicked view.
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.tqlvncakzf);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.eqjbmnomeg);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.lphncnaqgb);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.stsissbsyu);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.ctcwznurpe);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.svtnyridtc);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.nlfbvtzdci);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.shwshpvihv);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.iwruzxbpwm);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      View view = findViewById(R.id.yykrnxtlci);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      // This is the last of the twelve identical hide-on-tap bindings. A new view needs another
      // block like this, with an id from the same layout.
      View view = findViewById(R.id.nkwqcmddoz);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          view.setVisibility(View.INVISIBLE);
          CdpAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    {
      CheckBox checkBox = new CheckBox(this);
      checkBox.setVisibility(View.VISIBLE);
    }
    // The toast appears only after all listeners are bound. getString reads the text from string
    // resources, so the message follows the device locale.
    Toast.makeText(this, getString(R.string.zyzqqentct), Toast.LENGTH_SHORT).show();

    // The post-create hook is the final step, so the span the monitor measures covers layout
    // inflation and every listener binding above.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The destroy hooks surround super.onDestroy, so the monitor records both the start and the
    // end of teardown.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pause keeps the same order: the pre hook, then the framework, then the post hook.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // Resume is bracketed the same way. Its post hook fires once the framework has finished
    // resuming.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onStart() {
    // Start hooks surround super.onStart in the same order.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
  }

  @Override
  public final void onStop() {
    // Stop hooks follow the same order as the other lifecycle callbacks.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
  }
}
