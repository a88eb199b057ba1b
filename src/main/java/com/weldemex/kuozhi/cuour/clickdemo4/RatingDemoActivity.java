/*
 * Builds a screen from one layout, gives eleven views each their own click listener that hides
 * that view when tapped, and shows a short toast on creation. Every lifecycle override calls the
 * pre hook on EnhancedActivityLifeCycleManager, then the framework's super method, then the post
 * hook, so the manager is told both before and after the platform handles each callback.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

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
        // The pre-create hook is called before super.onCreate, ahead of any state restored from
        // savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because findViewById returns null when
        // the id is not in the content view and setOnClickListener would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_qsrnyddcyv);

        // Each listener is built with the same view it is attached to, so a click hides exactly
        // the view that was tapped and leaves the other ten as they are.
        View view1 = findViewById(R.id.ixugynanxs);
        view1.setOnClickListener(new RatingDemoClickListener1(view1));

        View view2 = findViewById(R.id.vjtmzvtoqe);
        view2.setOnClickListener(new RatingDemoClickListener2(view2));

        View view3 = findViewById(R.id.zrjdmhxywa);
        view3.setOnClickListener(new RatingDemoClickListener3(view3));

        View view4 = findViewById(R.id.tsnckseueq);
        view4.setOnClickListener(new RatingDemoClickListener4(view4));

        View view5 = findViewById(R.id.uizmndditd);
        view5.setOnClickListener(new RatingDemoClickListener5(view5));

        View view6 = findViewById(R.id.drleeocajh);
        view6.setOnClickListener(new RatingDemoClickListener6(view6));

        View view7 = findViewById(R.id.ghbpcagyju);
        view7.setOnClickListener(new RatingDemoClickListener7(view7));

        View view8 = findViewById(R.id.ntzsmlccgw);
        view8.setOnClickListener(new RatingDemoClickListener8(view8));

        View view9 = findViewById(R.id.jszzhbzmff);
        view9.setOnClickListener(new RatingDemoClickListener9(view9));

        View view10 = findViewById(R.id.xtiszyinbq);
        view10.setOnClickListener(new RatingDemoClickListener10(view10));

        View view11 = findViewById(R.id.eohaqbosbl);
        view11.setOnClickListener(new RatingDemoClickListener11(view11));
        // Detached widget, never added to the layout
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        String text = getString(R.string.kisninurbz);
        // The text comes from a string resource, and the toast appears each time onCreate runs,
        // including re-creation after a configuration change.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after the listeners, the widget and the toast are set
        // up.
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
