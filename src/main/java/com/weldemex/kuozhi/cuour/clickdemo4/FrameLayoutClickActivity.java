/*
 * Sets up a screen whose ten buttons each hide themselves when clicked, and reports each lifecycle
 * step to a shared lifecycle manager singleton. Each button found by id gets its own listener
 * instance, which holds that same button as the view to hide. Every lifecycle callback calls the
 * manager's pre hook, then the framework's super method, then the post hook, so the manager gets a
 * matched pair around each transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FrameLayoutClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the manager hears of the activity
        // before the framework or this method does any setup work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The content view must be set before the findViewById calls below; without it they return
        // null and the setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.layout_midneeephu);
        
        // Button and hidden view are the same object, so a click makes the clicked button
        // invisible while it keeps its space in the layout.
        View btn1 = findViewById(R.id.tcxafuxwjt);
        btn1.setOnClickListener(new FrameLayoutHideListener1(btn1));
        View btn2 = findViewById(R.id.mhqrqtbiqi);
        btn2.setOnClickListener(new FrameLayoutHideListener2(btn2));
        View btn3 = findViewById(R.id.tmphdfteii);
        btn3.setOnClickListener(new FrameLayoutHideListener3(btn3));
        View btn4 = findViewById(R.id.avtewegona);
        btn4.setOnClickListener(new FrameLayoutHideListener4(btn4));
        View btn5 = findViewById(R.id.vqhynffoms);
        btn5.setOnClickListener(new FrameLayoutHideListener5(btn5));
        View btn6 = findViewById(R.id.lrtoyptjeo);
        btn6.setOnClickListener(new FrameLayoutHideListener6(btn6));
        View btn7 = findViewById(R.id.ycalwnqigz);
        btn7.setOnClickListener(new FrameLayoutHideListener7(btn7));
        View btn8 = findViewById(R.id.aumuflukxz);
        btn8.setOnClickListener(new FrameLayoutHideListener8(btn8));
        View btn9 = findViewById(R.id.rfysxrgzru);
        btn9.setOnClickListener(new FrameLayoutHideListener9(btn9));
        View btn10 = findViewById(R.id.cinfbelenj);
        btn10.setOnClickListener(new FrameLayoutHideListener10(btn10));
        FrameLayout layout = new FrameLayout(this);
        layout.setVisibility(View.VISIBLE);
        // The toast shows on every onCreate, so it appears again each time the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.rowrvlnvtz), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, once the layout and all ten listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

      /**
       * Each lifecycle override is final, so a subclass cannot drop or reorder the pre and post
       * hooks around the super call.
       */
      @Override
      public final void onDestroy() {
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
