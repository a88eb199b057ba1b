/*
 * Sets layout_bljsclecwp as the content and shows a short toast; it registers no click listeners
 * and looks up no views. Every lifecycle callback is final and runs a pre hook on the
 * EnhancedActivityLifeCycleManager singleton, the framework callback, then a post hook.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RelativeLayoutActivity extends Activity {
    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate(), so it sees the activity before the
        // framework's own create work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Since no ids are looked up, this layout needs no particular views for onCreate to
        // succeed.
        setContentView(R.layout.layout_bljsclecwp);
        // The layout is created but never attached to the content view.
        new RelativeLayout(RelativeLayoutActivity.this).setVisibility(View.VISIBLE);
        // Text comes from the ldoupxutqb string resource and is shown again whenever onCreate
        // runs, including recreation after a configuration change.
        Toast.makeText(RelativeLayoutActivity.this, getString(R.string.ldoupxutqb), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The post hook runs only if super.onDestroy() returns normally.
     */
    @Override public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
