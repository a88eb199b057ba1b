/*
 * Sets layout_ykxouuzkhk as its content and shows a short toast from a string resource,
 * registering no click listeners. Each final lifecycle override sits between a pre notification
 * and a post notification to the EnhancedActivityLifeCycleManager instance, so the manager
 * observes every transition around the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollViewActivity extends Activity {

  /**
   * If super.onResume() throws, the exception propagates past the post-resume hook, and that hook
   * never runs.
   */
  @Override
  public final void onResume() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
  }

  @Override
  public final void onPause() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // No views are looked up afterwards, so this layout needs no particular ids.
    setContentView(R.layout.layout_ykxouuzkhk);

    // The created widget is never attached to the layout.
    new ScrollView(this).setVisibility(View.VISIBLE);
    // The toast appears on each creation, including recreation after a configuration change.
    Toast.makeText(this, getString(R.string.mdtjwixhwf), Toast.LENGTH_SHORT).show();
    // The post-create hook is the final step, after the toast has been queued.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
