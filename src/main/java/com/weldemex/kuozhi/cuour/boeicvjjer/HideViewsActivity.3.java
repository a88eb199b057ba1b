/*
 * Screen that inflates one layout and gives fourteen of its views a click listener that hides that
 * same view. It then shows a short toast. Every lifecycle callback it overrides (create, start,
 * resume, pause, stop, destroy) is wrapped the same way: a pre notification to the lifecycle
 * monitor singleton, then the super call, then a post notification. That order lets the monitor
 * bracket the framework's own work for each step.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The pre-create hook runs before super.onCreate, and its post-create pair is the last
    // statement, so everything in this method falls between the two notifications.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call; otherwise the lookups below find
    // nothing.
    setContentView(R.layout.layout_dzazgmivkh);

    // 点击隐藏自己
    View view0 = findViewById(R.id.qagcuqsvck);
    // Each view is passed as its own target, so a tap hides exactly the view that was tapped.
    // Every id looked up here must exist in the layout, or the lookup returns null and
    // setOnClickListener throws.
    view0.setOnClickListener(new HideOnClickListener1(view0));

    // 点击隐藏自己
    View view1 = findViewById(R.id.cyfvlwzgyc);
    view1.setOnClickListener(new HideOnClickListener2(view1));

    // 点击隐藏自己
    View view2 = findViewById(R.id.dryanhliol);
    view2.setOnClickListener(new HideOnClickListener3(view2));

    // 点击隐藏自己
    View view3 = findViewById(R.id.frizstrfwq);
    view3.setOnClickListener(new HideOnClickListener4(view3));

    // 点击隐藏自己
    View view4 = findViewById(R.id.zbahppqdws);
    view4.setOnClickListener(new HideOnClickListener5(view4));

    // 点击隐藏自己
    View view5 = findViewById(R.id.irdfclmjkw);
    view5.setOnClickListener(new HideOnClickListener6(view5));

    // 点击隐藏自己
    View view6 = findViewById(R.id.aaiqxkmrpl);
    view6.setOnClickListener(new HideOnClickListener7(view6));

    // 点击隐藏自己
    View view7 = findViewById(R.id.nmppsxqdqf);
    view7.setOnClickListener(new HideOnClickListener8(view7));

    // 点击隐藏自己
    View view8 = findViewById(R.id.qakbozmbdt);
    view8.setOnClickListener(new HideOnClickListener9(view8));

    // 点击隐藏自己
    View view9 = findViewById(R.id.gruarzzjgh);
    view9.setOnClickListener(new HideOnClickListener10(view9));

    // 点击隐藏自己
    View view10 = findViewById(R.id.reaexpwmgu);
    view10.setOnClickListener(new HideOnClickListener11(view10));

    // 点击隐藏自己
    View view11 = findViewById(R.id.yeadmrhjro);
    view11.setOnClickListener(new HideOnClickListener12(view11));

    // 点击隐藏自己
    View view12 = findViewById(R.id.ubcscwgcdo);
    view12.setOnClickListener(new HideOnClickListener13(view12));

    // 点击隐藏自己
    View view13 = findViewById(R.id.agbnbgliyx);
    // Fourteen views, view0 to view13, each get their own listener class; all fourteen classes
    // behave the same.
    view13.setOnClickListener(new HideOnClickListener14(view13));

    // 置为可见
    ScrollView scrollView = new ScrollView(this);
    scrollView.setVisibility(View.VISIBLE);

    // 轻提示
    Toast.makeText(this, getString(R.string.outcqewqml), Toast.LENGTH_SHORT).show();
    // This runs after the toast is queued, so the monitor's create span covers every setup step
    // above.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // The destroy, pause, resume, start and stop overrides all follow the same pre, super, post
    // order; keep it when adding work so the monitor's spans stay correct.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Pre hook first, then the framework pause, then the post hook.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onResume() {
    // Resume is bracketed like the other steps, so the monitor sees it before and after
    // super.onResume.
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
