/*
 * Shows a screen with six views that each hide themselves when tapped, and reports every lifecycle
 * stage to a monitoring manager. onCreate inflates the layout, looks up the six views by id, and
 * gives each one its own hide listener whose target is that same view, then shows a short toast.
 * Each final lifecycle override places the superclass call between a pre notification and a post
 * notification to the singleton manager, so the manager sees each stage begin and end in order.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_taxbvvyvrc);
        
        // Every id must exist in the inflated layout, because a null result from findViewById
        // makes the setOnClickListener call throw. Because the view is its own target, tapping it
        // hides it while its layout space stays reserved.
        View v1 = findViewById(R.id.wtexbpzkyg);
        v1.setOnClickListener(new RatingDemoHideClickListener1(v1));
        
        View v2 = findViewById(R.id.osvoyknrjl);
        v2.setOnClickListener(new RatingDemoHideClickListener2(v2));
        
        View v3 = findViewById(R.id.coilqvmrtp);
        v3.setOnClickListener(new RatingDemoHideClickListener3(v3));
        
        View v4 = findViewById(R.id.jgjliavmxe);
        v4.setOnClickListener(new RatingDemoHideClickListener4(v4));
        
        View v5 = findViewById(R.id.wqwbkqfkkt);
        v5.setOnClickListener(new RatingDemoHideClickListener5(v5));
        
        View v6 = findViewById(R.id.ufmextqduz);
        v6.setOnClickListener(new RatingDemoHideClickListener6(v6));
        
        RatingBar s1 = new RatingBar(this);
        s1.setVisibility(View.VISIBLE);
        
        Toast.makeText(this, getString(R.string.ywkfszyvea), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, so it covers the listeners and the toast set up
        // above.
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
