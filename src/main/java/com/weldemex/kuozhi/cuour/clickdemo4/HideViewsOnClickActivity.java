/*
 * Builds a screen of fifteen views that each vanish when tapped, while every lifecycle callback is
 * wrapped in pre and post notifications to a shared lifecycle manager. onCreate inflates the
 * layout, finds fifteen views by id and gives each its own listener holding that same view, so a
 * tap hides only the view tapped and reports the click. It then shows a short toast and signals
 * that creation is finished. Each remaining override calls the manager's pre hook, the superclass
 * method and the post hook, always in that order, so the manager sees each framework step framed
 * on both sides.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook comes before super.onCreate and the post hook only at the end, so all setup
        // below lies between the two notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // Has to precede the lookups: findViewById returns null for an id not in this layout, and
        // the next setOnClickListener would then throw NullPointerException.
        setContentView(R.layout.layout_njiuckrkzx);
        {
            // Each block uses the found view as both click target and the view to hide, so a tap
            // affects only that view; INVISIBLE keeps its space, so the rest of the layout stays
            // put.
            View target = findViewById(R.id.efrplhxwvj);
            target.setOnClickListener(new HideViewsOnClickActivity$1(target));
        }
        
        {
            View target = findViewById(R.id.bowgredvci);
            target.setOnClickListener(new HideViewsOnClickActivity$2(target));
        }
        
        {
            View target = findViewById(R.id.zyhxpppnkq);
            target.setOnClickListener(new HideViewsOnClickActivity$3(target));
        }
        
        {
            View target = findViewById(R.id.tuxtybakuf);
            target.setOnClickListener(new HideViewsOnClickActivity$4(target));
        }
        
        {
            View target = findViewById(R.id.wmsmpltloh);
            target.setOnClickListener(new HideViewsOnClickActivity$5(target));
        }
        
        {
            View target = findViewById(R.id.gwjpoxfkdw);
            target.setOnClickListener(new HideViewsOnClickActivity$6(target));
        }
        
        {
            View target = findViewById(R.id.pxtugpqdzu);
            target.setOnClickListener(new HideViewsOnClickActivity$7(target));
        }
        
        {
            View target = findViewById(R.id.bxqksgruef);
            target.setOnClickListener(new HideViewsOnClickActivity$8(target));
        }
        
        {
            View target = findViewById(R.id.utsvbadphn);
            target.setOnClickListener(new HideViewsOnClickActivity$9(target));
        }
        
        {
            View target = findViewById(R.id.srnczcwhnb);
            target.setOnClickListener(new HideViewsOnClickActivity$10(target));
        }
        
        {
            View target = findViewById(R.id.jdnnhfchkm);
            target.setOnClickListener(new HideViewsOnClickActivity$11(target));
        }
        
        {
            View target = findViewById(R.id.wmrdnlndae);
            target.setOnClickListener(new HideViewsOnClickActivity$12(target));
        }
        
        {
            View target = findViewById(R.id.ftmnyinnvv);
            target.setOnClickListener(new HideViewsOnClickActivity$13(target));
        }
        
        {
            View target = findViewById(R.id.ikfcghtakv);
            target.setOnClickListener(new HideViewsOnClickActivity$14(target));
        }
        
        {
            View target = findViewById(R.id.tjxqjkuxms);
            target.setOnClickListener(new HideViewsOnClickActivity$15(target));
        }
        
        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
        // Shown each time onCreate runs, with its text taken from a string resource.
        Toast.makeText(this, getString(R.string.gudnewzjpi), Toast.LENGTH_SHORT).show();
        // Called last, once all fifteen listeners are attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        // Like pause, resume, start and stop below, teardown is bracketed as pre hook, super call,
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
