/*
 * Builds a screen from a layout resource, shows a short toast, and reports every lifecycle step to
 * the shared EnhancedActivityLifeCycleManager instance. Each callback sends a pre notification,
 * runs the framework's handling through super, then sends a post notification, so the monitor sees
 * both edges of every step. Unlike the other demo screens here, no click listeners are attached.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingDemoActivity extends Activity{
    /**
     * Post-create is sent only after the layout and toast are done, so those steps fall inside the
     * monitored create span; the toast appears again whenever onCreate reruns.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bglontyzwc);

        RatingBar star = new RatingBar(this);
        star.setVisibility(View.VISIBLE);

        Toast.makeText(RatingDemoActivity.this,getString(R.string.fqcmsfvnva),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * The remaining overrides are final, so subclasses cannot break the pre, super, post ordering.
     */
    @Override
    public final void onDestroy(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause(){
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
    public final void onStart(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
