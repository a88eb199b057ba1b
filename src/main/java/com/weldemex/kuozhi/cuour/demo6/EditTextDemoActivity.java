/*
 * Shows a screen whose eight views each hide themselves when tapped, and reports every lifecycle
 * stage of the activity to a monitoring manager. onCreate inflates the layout, looks up the eight
 * views by id, and gives each one its own hide listener built around that same view, then shows a
 * short toast. Each lifecycle override places the superclass call between a pre notification and a
 * post notification to the same singleton manager, so the manager sees every stage begin and end
 * in order.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class EditTextDemoActivity extends Activity {
    /**
     * Like every lifecycle override here, onCreate is final, so a subclass cannot skip the pre and
     * post notifications around the superclass call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xbuadwxlwg);
        
        // Each id must exist in the inflated layout, because findViewById returns null otherwise
        // and setOnClickListener then throws. The view is also passed as the listener's target, so
        // a tap hides the view that was tapped.
        View v1 = findViewById(R.id.movfyvzvzv);
        v1.setOnClickListener(new EditTextDemoHideClickListener1(v1));
        
        View v2 = findViewById(R.id.akpgmiwarj);
        v2.setOnClickListener(new EditTextDemoHideClickListener2(v2));
        
        View v3 = findViewById(R.id.wcmlgigamr);
        v3.setOnClickListener(new EditTextDemoHideClickListener3(v3));
        
        View v4 = findViewById(R.id.bpmqbyeajz);
        v4.setOnClickListener(new EditTextDemoHideClickListener4(v4));
        
        View v5 = findViewById(R.id.ncxfnjhwzw);
        v5.setOnClickListener(new EditTextDemoHideClickListener5(v5));
        
        View v6 = findViewById(R.id.wqalifkfsx);
        v6.setOnClickListener(new EditTextDemoHideClickListener6(v6));
        
        View v7 = findViewById(R.id.nvvjaybjpz);
        v7.setOnClickListener(new EditTextDemoHideClickListener7(v7));
        
        View v8 = findViewById(R.id.onizfkczer);
        v8.setOnClickListener(new EditTextDemoHideClickListener8(v8));
        
        EditText s1 = new EditText(this);
        s1.setVisibility(View.VISIBLE);
        
        Toast.makeText(this, getString(R.string.yuhwikvdkr), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, after the listeners and the toast, so it covers
        // everything this method sets up.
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
