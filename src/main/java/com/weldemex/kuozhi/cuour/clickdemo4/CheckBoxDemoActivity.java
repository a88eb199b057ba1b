/*
 * Activity that inflates a layout, wires four of its views to listeners that each hide the view
 * they are attached to, and shows a short toast on creation. Each overridden lifecycle method
 * brackets its super call with EnhancedActivityLifeCycleManager pre and post hooks, so the monitor
 * sees every stage both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class CheckBoxDemoActivity
        extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so it precedes any framework or layout
        // work for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_dyfycoqauv);
        // Each id must exist in the layout set just above, or findViewById returns null and the
        // next call throws. Each view is passed to its own listener, so a tap hides the tapped
        // view.
        View view = findViewById(R.id.digzbwtngw);
        view.setOnClickListener(new CheckBoxDemoActivity$1(view));
        view = findViewById(R.id.oslyjkrijy);
        view.setOnClickListener(new CheckBoxDemoActivity$2(view));
        view = findViewById(R.id.ulvnbkijag);
        view.setOnClickListener(new CheckBoxDemoActivity$3(view));
        view = findViewById(R.id.dmyzouavfs);
        view.setOnClickListener(new CheckBoxDemoActivity$4(view));

        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
        // This runs on every creation, including a recreation with a non-null savedInstanceState.
        Toast.makeText(this, getString(R.string.aroxmakbru), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, so it follows the layout, the listeners and the toast.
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
