/*
 * Builds a screen from one layout where a single view hides itself when clicked, then shows a
 * short toast. Each lifecycle callback brackets its superclass call with pre and post
 * notifications to the lifecycle monitor singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SwitchActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
    View view;
        // The layout must be set before findViewById and must contain the looked-up id, since a
        // null result would fail at setOnClickListener.
        setContentView(R.layout.layout_ubqmnnmtch);

    view = findViewById(R.id.zrbiwawfvq);
    // The listener is given the same view it is registered on, so tapping hides that view.
    view.setOnClickListener(new SwitchActivity$1 (view));


                      // This view is never attached to the layout.
                      Switch aSwitch  = new Switch(this);
            aSwitch.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and shows once per onCreate, so it reappears
        // whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.eulqsadpaf),Toast.LENGTH_SHORT).show();

          EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy goes before super.onDestroy and post-destroy after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
          EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
