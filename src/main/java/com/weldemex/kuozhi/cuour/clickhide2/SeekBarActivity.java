/*
 * Activity that sets layout_rinvbjlzgy as its content without wiring any listeners, then shows a
 * short toast from a string resource. Every lifecycle override (create, start, resume, pause,
 * stop, destroy) sends a pre notice to the EnhancedActivityLifeCycleManager singleton, calls
 * super, then sends a post notice, so the manager's two calls for each stage always surround the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeekBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rinvbjlzgy);
        
        new SeekBar(this).setVisibility(View.VISIBLE);
        // The toast is the last visible step of onCreate; the post-created notice follows it, so
        // the whole setup stays inside the pre and post pair.
        Toast.makeText(this,getString(R.string.pllcdaqiyt),Toast.LENGTH_SHORT).show();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
      super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
      super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStop() {
    // onStop mirrors the other overrides: pre notice, then super.onStop, then post notice.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
      super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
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
}
