/*
 * Screen that inflates its layout, makes one button hide itself when clicked, and shows a short
 * toast when created. Each lifecycle override wraps its super call between a pre and a post call
 * on the EnhancedActivityLifeCycleManager singleton. The monitor is therefore told about both
 * edges of every create, start, resume, pause, stop and destroy step, in that nested order.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class OneButtonSwitchActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so the monitor is notified before any framework
        // or view setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bjesssfjzg);
        // findViewById returns null if the inflated layout lacks this id, and the next line would
        // then throw.
        View buttonView = findViewById(R.id.odxrjwsztc);
        // The button is both the click target and the view to hide, so a click hides the button
        // itself for the rest of this activity instance.
        buttonView.setOnClickListener(new OneButtonSwitchActivity$1(buttonView));

        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.eyygpyibbh), Toast.LENGTH_SHORT).show();

        // The post hook runs last, after the layout, listener and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post hook follows super.onDestroy, so it observes the activity after the framework's
        // teardown.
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
