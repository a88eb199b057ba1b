/*
 * Activity that inflates its layout and attaches five numbered listeners, each hiding the view it
 * is attached to when that view is clicked. It then shows a short toast. Every lifecycle override
 * calls an EnhancedActivityLifeCycleManager pre hook, then the super method, then the matching
 * post hook.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ProgressBarDemoActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook must come before super.onCreate to keep the pre, super, post order.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Set the layout before the lookups below, because findViewById returns null for ids absent
    // from it.
    setContentView(R.layout.layout_slsbaqwjms);

    // Each view hides itself when clicked.
    View view = findViewById(R.id.nrhqjsuejl);
    // Each listener receives the view it is registered on, so a click hides that same view.
    view.setOnClickListener(new ProgressBarDemoActivity$1(view));

    View view1 = findViewById(R.id.btbmswcsgo);
    view1.setOnClickListener(new ProgressBarDemoActivity$2(view1));

    View view2 = findViewById(R.id.mjsiyijycn);
    view2.setOnClickListener(new ProgressBarDemoActivity$3(view2));

    View view3 = findViewById(R.id.wrbpqaiufe);
    view3.setOnClickListener(new ProgressBarDemoActivity$4(view3));

    View view4 = findViewById(R.id.ymwuzbslkf);
    view4.setOnClickListener(new ProgressBarDemoActivity$5(view4));

    ProgressBar progressBar = new ProgressBar(this);
    progressBar.setVisibility(View.VISIBLE);

    Toast.makeText(this, getString(R.string.esmppbzvoa), Toast.LENGTH_SHORT).show();

    // The post-create hook runs after the listeners and toast are set up.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The same pre, super, post order repeats in every remaining lifecycle override.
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
