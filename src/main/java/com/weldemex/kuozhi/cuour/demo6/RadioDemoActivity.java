/*
 * Shows a screen with two views that each hide themselves when tapped, and reports every lifecycle
 * stage to a monitoring manager. onCreate inflates the layout, gives each looked-up view a hide
 * listener that targets that same view, and then shows a short toast. Each final lifecycle
 * override places the superclass call between a pre notification and a post notification to the
 * singleton manager, so each stage is seen to begin and end.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RadioDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ynwrrzznbz);
        
        // Both ids must exist in the inflated layout, because a null result from findViewById
        // makes the setOnClickListener call throw.
        View v1 = findViewById(R.id.gvecnrxddn);
        v1.setOnClickListener(new RadioDemoHideClickListener1(v1));
        
        View v2 = findViewById(R.id.mamkscttga);
        v2.setOnClickListener(new RadioDemoHideClickListener2(v2));
        
        RadioButton s1 = new RadioButton(this);
        s1.setVisibility(View.VISIBLE);
        
        Toast.makeText(this, getString(R.string.ktujnmdxkz), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, so it comes after the listeners and the toast are
        // in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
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
