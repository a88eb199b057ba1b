/*
 * Shows a layout, builds a Button and shows a short toast on creation. Every lifecycle callback
 * reports to the shared EnhancedActivityLifeCycleManager instance before and after delegating to
 * the Activity superclass. Each override is final, so subclasses cannot break the order of pre
 * hook, superclass call, post hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook fires before super.onCreate, so the manager sees creation before
        // the framework restores anything from savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fqdpvuapnj);

                Button button = new Button(this);
                button.setVisibility(View.VISIBLE);
                // This runs on each onCreate, so the toast also reappears when the activity is
                // recreated, for example after a rotation.
                Toast.makeText(this, getString(R.string.vgekrmvlge), Toast.LENGTH_SHORT).show();
            // Post-created is reported last, after the content view and the toast, so the pair of
            // hooks brackets all of onCreate's work.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
        public final void onDestroy() {
            // Destroy and the callbacks below keep the same bracket: pre hook, framework callback,
            // post hook.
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
