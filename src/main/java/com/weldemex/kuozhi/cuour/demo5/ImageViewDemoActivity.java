/*
 * Activity whose creation inflates a layout and wires eighteen views so that each becomes
 * invisible when clicked. It then shows a short toast. Each of its six lifecycle overrides puts
 * its super call between a pre hook and a post hook on the EnhancedActivityLifeCycleManager
 * singleton. The order is the same in each: pre hook, framework work, post hook. Each numbered
 * listener class holds the one view it hides. Here each listener gets the same view it is attached
 * to, so a click hides exactly that view.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageViewDemoActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook runs before super.onCreate, so it sees the activity before the
    // framework's own creation work.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The content view must be set before the findViewById calls below. Without it, or if an id is
    // missing from this layout, a lookup returns null and setOnClickListener throws
    // NullPointerException.
    setContentView(R.layout.layout_lzctlqqebr);

    // Each view hides itself when clicked.
    View view = findViewById(R.id.xuepkyexff);
    // Listener classes are numbered in registration order. Passing a different view to a
    // constructor would hide that view instead of the one clicked.
    view.setOnClickListener(new ImageViewDemoActivity$1(view));

    View view1 = findViewById(R.id.qlmrioxtdo);
    view1.setOnClickListener(new ImageViewDemoActivity$2(view1));

    View view2 = findViewById(R.id.lugwixzgzo);
    view2.setOnClickListener(new ImageViewDemoActivity$3(view2));

    View view3 = findViewById(R.id.tdwwgidadi);
    view3.setOnClickListener(new ImageViewDemoActivity$4(view3));

    View view4 = findViewById(R.id.klpxmfvpqb);
    view4.setOnClickListener(new ImageViewDemoActivity$5(view4));

    View view5 = findViewById(R.id.dqobtybyjh);
    view5.setOnClickListener(new ImageViewDemoActivity$6(view5));

    View view6 = findViewById(R.id.vvjfkcpruh);
    view6.setOnClickListener(new ImageViewDemoActivity$7(view6));

    View view7 = findViewById(R.id.xxttddqgwm);
    view7.setOnClickListener(new ImageViewDemoActivity$8(view7));

    View view8 = findViewById(R.id.qmcpdnaxdc);
    view8.setOnClickListener(new ImageViewDemoActivity$9(view8));

    View view9 = findViewById(R.id.xgzcybelum);
    view9.setOnClickListener(new ImageViewDemoActivity$10(view9));

    View view10 = findViewById(R.id.vnefuncktz);
    view10.setOnClickListener(new ImageViewDemoActivity$11(view10));

    View view11 = findViewById(R.id.ttxdbqajtd);
    view11.setOnClickListener(new ImageViewDemoActivity$12(view11));

    View view12 = findViewById(R.id.xiejblejru);
    view12.setOnClickListener(new ImageViewDemoActivity$13(view12));

    View view13 = findViewById(R.id.qdaittvuzn);
    view13.setOnClickListener(new ImageViewDemoActivity$14(view13));

    View view14 = findViewById(R.id.cweyhltqhy);
    view14.setOnClickListener(new ImageViewDemoActivity$15(view14));

    View view15 = findViewById(R.id.iovdcopuxm);
    view15.setOnClickListener(new ImageViewDemoActivity$16(view15));

    View view16 = findViewById(R.id.zxjbumjtye);
    view16.setOnClickListener(new ImageViewDemoActivity$17(view16));

    View view17 = findViewById(R.id.zgnbpdgpmr);
    view17.setOnClickListener(new ImageViewDemoActivity$18(view17));

    ImageView imageView = new ImageView(this);
    imageView.setVisibility(View.VISIBLE);

    // The message text is resolved from string resources. The toast appears again every time the
    // activity is created, including after recreation.
    Toast.makeText(this, getString(R.string.avsfrfoxta), Toast.LENGTH_SHORT).show();

    // The post-create hook runs last, after all listeners are set and the toast is queued.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The destroy, pause, resume, start and stop overrides all keep this pre, super, post order.
    // Changing one would make its hooks disagree with the others.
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
