/*
 * Screen activity that loads one layout, gives six of its views a listener that hides the tapped
 * view, and shows a short toast on creation. Each lifecycle callback here, onCreate included,
 * calls the lifecycle manager's pre hook, then the Activity super method, then the matching post
 * hook, so the hooks bracket the framework work in that fixed order.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ProgressBarHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        // Activity requires each super lifecycle call; skipping one makes the framework throw.
        super.onCreate(bundle);
        // Must come before the lookups below, which search this inflated layout.
        setContentView(R.layout.layout_lxibhbfuxq);
        // Each ID must exist in this layout, otherwise findViewById returns null and the next line
        // throws.
        View view1 = findViewById(R.id.lbplkzapmg);
        // The listener gets the same view it is registered on, so a tap hides the tapped view.
        view1.setOnClickListener(new ProgressBarHideActivity$1(view1));
        View view2 = findViewById(R.id.nllgystvqj);
        view2.setOnClickListener(new ProgressBarHideActivity$2(view2));
        View view3 = findViewById(R.id.udugdjfopb);
        view3.setOnClickListener(new ProgressBarHideActivity$3(view3));
        View view4 = findViewById(R.id.ivcixrqtxr);
        view4.setOnClickListener(new ProgressBarHideActivity$4(view4));
        View view5 = findViewById(R.id.hovnvokrqe);
        view5.setOnClickListener(new ProgressBarHideActivity$5(view5));
        View view6 = findViewById(R.id.tjlrnufhrh);
        view6.setOnClickListener(new ProgressBarHideActivity$6(view6));
        new ProgressBar(this).setVisibility(View.VISIBLE);
        // Text comes from a string resource and shows briefly.
        Toast.makeText(this, this.getString(R.string.elnejluysc), Toast.LENGTH_SHORT).show();
        // Post hook runs last, after all setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
