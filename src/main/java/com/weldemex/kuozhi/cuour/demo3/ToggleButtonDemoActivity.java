/*
 * Activity screen that inflates its layout and gives seven views a listener that hides each one
 * when it is clicked. It also creates a ToggleButton and shows a short toast on creation. Each
 * overridden lifecycle callback places its superclass call between pre and post notifications to
 * the EnhancedActivityLifeCycleManager singleton, and these overrides are final.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToggleButtonDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice comes before super.onCreate and the post-created notice is the
        // last step. The monitored span therefore covers the layout, the listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null and
        // the listener calls throw.
        setContentView(R.layout.layout_mnedbjakqd);
        View view0 = findViewById(R.id.jctknjabfc);
        // Each listener is given the view it is attached to, so clicking one of the seven ids
        // hides only that view.
        view0.setOnClickListener(new ToggleButtonDemoActivity$1(view0));
        View view1 = findViewById(R.id.qqulewetbh);
        view1.setOnClickListener(new ToggleButtonDemoActivity$2(view1));
        View view2 = findViewById(R.id.xryalnbdei);
        view2.setOnClickListener(new ToggleButtonDemoActivity$3(view2));
        View view3 = findViewById(R.id.iwlzpnvtcc);
        view3.setOnClickListener(new ToggleButtonDemoActivity$4(view3));
        View view4 = findViewById(R.id.illryjafdl);
        view4.setOnClickListener(new ToggleButtonDemoActivity$5(view4));
        View view5 = findViewById(R.id.zqwyrmkoim);
        view5.setOnClickListener(new ToggleButtonDemoActivity$6(view5));
        View view6 = findViewById(R.id.tzppwkttwd);
        view6.setOnClickListener(new ToggleButtonDemoActivity$7(view6));
        ToggleButton toggleButton = new ToggleButton(ToggleButtonDemoActivity.this);
        toggleButton.setVisibility(View.VISIBLE);
        // The toast is shown on every onCreate, including re-creation after a configuration
        // change.
        Toast.makeText(ToggleButtonDemoActivity.this, getString(R.string.efoivfqdyl), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * This callback and the next four keep the pre, super, post order, so the notifications
     * bracket each stage.
     */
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
