/*
 * Screen that inflates a fixed layout, builds a CheckBox in code and shows a short toast when it
 * is created. Every lifecycle callback it overrides brackets the framework call between a pre- and
 * a post-notification to the shared EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class CheckBoxActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook fires before super.onCreate, so it runs ahead of any framework setup for
        // this screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_edbnsnhutz);

        // Detached widget, never added to the layout.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);

        // The message comes from string resources, so it follows the device configuration. show()
        // queues the toast without blocking onCreate.
        Toast.makeText(this, getString(R.string.huagidnrzu), Toast.LENGTH_SHORT).show();
        // The post hook comes last, so it follows all creation work, including the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining callback keeps the same pre, super, post order. The methods are final, so
     * subclasses cannot reorder or skip the hooks.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
    
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
    
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
    
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
}
