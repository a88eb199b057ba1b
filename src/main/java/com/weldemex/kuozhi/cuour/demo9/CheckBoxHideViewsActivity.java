/*
 * Builds a screen from a layout with two views, each of which hides itself when tapped. onCreate
 * inflates the layout, looks up both views by id, and gives each its own listener built with that
 * same view as its target. A tap therefore sets the tapped view to INVISIBLE and reports the click
 * to the tracker. Each lifecycle override sends a pre notification to the instance from
 * EnhancedActivityLifeCycleManager.getInstance(), calls the framework method, then sends the
 * matching post notification.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class CheckBoxHideViewsActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice is sent before super.onCreate and before any layout work, and
        // post-created is the last statement, so the whole setup is bracketed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.layout_checkbox_hide_views);
            
        // This id must exist in the layout just set, otherwise findViewById returns null and the
        // next setOnClickListener throws.
        View hidableView1 = findViewById(R.id.checkbox_hide_view_1);
        hidableView1.setOnClickListener(new CheckBoxHideViewsActivity$1(hidableView1));
            
        View hidableView2 = findViewById(R.id.checkbox_hide_view_2);
        hidableView2.setOnClickListener(new CheckBoxHideViewsActivity$2(hidableView2));
        
        // Created but never attached to the layout
        CheckBox checkboxNotOp = new CheckBox(this);
        checkboxNotOp.setVisibility(View.VISIBLE);
        // This runs on every onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.checkbox_hide_views_toast), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Sent only after super.onDestroy returns, once the framework teardown is done.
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
