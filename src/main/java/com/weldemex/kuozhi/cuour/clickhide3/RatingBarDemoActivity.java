/*
 * Shows a layout in which six views each hide themselves when tapped, then shows a short toast.
 * Each lifecycle override calls EnhancedActivityLifeCycleManager's pre hook, then the framework
 * method, then the post hook. Because every override is final, this bracketing cannot be changed
 * by a subclass.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingBarDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so it is reported before the framework
        // initialises the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before any findViewById call, because with no content view each
        // lookup returns null.
        setContentView(R.layout.layout_azoeykdmkd);

        // The same view is passed as the click target and as the listener's stored view, so a tap
        // hides the view that was tapped. A missing id gives null here, and the next call then
        // throws NullPointerException.
        View view = findViewById(R.id.vjplxrunua);
        view.setOnClickListener(new RatingBarDemoActivity$1(view));

        View view2 = findViewById(R.id.ajkfekyqpa);
        view2.setOnClickListener(new RatingBarDemoActivity$2(view2));

        View view3 = findViewById(R.id.mudzaeyvmd);
        view3.setOnClickListener(new RatingBarDemoActivity$3(view3));

        View view4 = findViewById(R.id.chiyfywjmm);
        view4.setOnClickListener(new RatingBarDemoActivity$4(view4));

        View view5 = findViewById(R.id.nqfsdlbwca);
        view5.setOnClickListener(new RatingBarDemoActivity$5(view5));

        View view6 = findViewById(R.id.tbochnzyro);
        view6.setOnClickListener(new RatingBarDemoActivity$6(view6));

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Because this runs in onCreate, the toast appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.alxgpywtjk), Toast.LENGTH_SHORT).show();
        // The post-create hook is reported last, after the listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The other lifecycle methods use the same pre, super, post order, so the manager's two
        // hooks surround the framework's work.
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
