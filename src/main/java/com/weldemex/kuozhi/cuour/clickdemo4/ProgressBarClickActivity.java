/*
 * Builds a screen of ten buttons, each wired to a listener that hides the clicked button, and
 * brackets every lifecycle callback with notices to a shared lifecycle manager singleton. Each
 * button is looked up by id and handed to its own listener instance as the view to hide. Each
 * lifecycle override calls the manager's pre hook, then the framework's super method, then the
 * post hook, keeping that order for create, start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ProgressBarClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Notifying the manager before super.onCreate lets it see the activity before any
        // framework or layout setup in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This layout must be inflated before the lookups below; a missing id makes findViewById
        // return null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ugzxwacujt);
        
        // The listener receives the same button it is attached to, so clicking it makes that
        // button invisible while its layout space stays reserved.
        View btn1 = findViewById(R.id.tyjdnbjboc);
        btn1.setOnClickListener(new ProgressBarHideListener1(btn1));
        View btn2 = findViewById(R.id.lifpmtoqyk);
        btn2.setOnClickListener(new ProgressBarHideListener2(btn2));
        View btn3 = findViewById(R.id.sgctzbupvg);
        btn3.setOnClickListener(new ProgressBarHideListener3(btn3));
        View btn4 = findViewById(R.id.mefotehtqn);
        btn4.setOnClickListener(new ProgressBarHideListener4(btn4));
        View btn5 = findViewById(R.id.aefywzhftf);
        btn5.setOnClickListener(new ProgressBarHideListener5(btn5));
        View btn6 = findViewById(R.id.cfqemxcrtd);
        btn6.setOnClickListener(new ProgressBarHideListener6(btn6));
        View btn7 = findViewById(R.id.tmfvoeunan);
        btn7.setOnClickListener(new ProgressBarHideListener7(btn7));
        View btn8 = findViewById(R.id.ihnuhqsouq);
        btn8.setOnClickListener(new ProgressBarHideListener8(btn8));
        View btn9 = findViewById(R.id.fjqxcdfauw);
        btn9.setOnClickListener(new ProgressBarHideListener9(btn9));
        View btn10 = findViewById(R.id.tymahuyyth);
        btn10.setOnClickListener(new ProgressBarHideListener10(btn10));
        ProgressBar progress = new ProgressBar(this);
        progress.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so the short toast repeats whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.lfzgpwqdiy), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent only after the layout and every listener are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

      /**
       * These overrides are final, so subclasses cannot skip or reorder the manager hooks that
       * wrap each super call.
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
