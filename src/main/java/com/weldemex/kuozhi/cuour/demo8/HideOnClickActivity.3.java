/*
 * Screen that loads a layout and wires thirteen of its views so that clicking any one makes that
 * same view invisible and records the click. After wiring it shows a short toast. Each lifecycle
 * callback is wrapped so the lifecycle manager is told just before and just after the framework's
 * own handling, in pre, super, post order.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
      // Reported before super.onCreate so the manager sees creation begin ahead of any framework
      // or layout work.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
      super.onCreate(savedInstanceState);
      // The layout must be set first because each findViewById below searches it; a missing id
      // returns null and the following setOnClickListener call would throw.
      setContentView(R.layout.layout_djrxghubzo);
      View view;
      view = findViewById(R.id.wxmhswyfyx);
       // Each listener is given the view it is attached to, so a click hides that view itself; the
       // variable is then reused for the next lookup.
       view.setOnClickListener(new HideOnClickActivity$1(view));
          view = findViewById(R.id.crsnyebpec);
       view.setOnClickListener(new HideOnClickActivity$2(view));
          view = findViewById(R.id.aaqgguubyk);
       view.setOnClickListener(new HideOnClickActivity$3(view));
          view = findViewById(R.id.hdymrxcvis);
       view.setOnClickListener(new HideOnClickActivity$4(view));
          view = findViewById(R.id.ccbvoueufd);
       view.setOnClickListener(new HideOnClickActivity$5(view));
          view = findViewById(R.id.vlzbftdkcw);
       view.setOnClickListener(new HideOnClickActivity$6(view));
          view = findViewById(R.id.ensllihlps);
       view.setOnClickListener(new HideOnClickActivity$7(view));
          view = findViewById(R.id.eyulnmnwnq);
       view.setOnClickListener(new HideOnClickActivity$8(view));
          view = findViewById(R.id.vwtblxsiwk);
       view.setOnClickListener(new HideOnClickActivity$9(view));
          view = findViewById(R.id.bxtzwambay);
       view.setOnClickListener(new HideOnClickActivity$10(view));
          view = findViewById(R.id.dnnfeexxsf);
       view.setOnClickListener(new HideOnClickActivity$11(view));
          view = findViewById(R.id.xeiklfjekx);
       view.setOnClickListener(new HideOnClickActivity$12(view));
          view = findViewById(R.id.pxyfzrlruw);
       view.setOnClickListener(new HideOnClickActivity$13(view));
          RatingBar ratingBar = new RatingBar(this);
      ratingBar.setVisibility(View.VISIBLE);
      // Runs on every onCreate, so the toast reappears whenever the activity is recreated, such as
      // after a configuration change.
      Toast.makeText(this, getString(R.string.kmeoxzlaut), Toast.LENGTH_SHORT).show();
      // Sent last, once all listeners are attached and the toast is queued.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
