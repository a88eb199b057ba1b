/*
 * Screen that loads a layout, looks up eighteen views by id and gives each its own listener class,
 * so that clicking a view hides that same view, then shows a short startup toast. Each overridden
 * lifecycle callback wraps its super call between a pre and a post call to one shared monitoring
 * manager singleton. The manager therefore sees every event on both sides of the framework's own
 * handling, and onCreate reports completion only after all views are wired.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, so the manager marks the start of creation ahead of any
        // framework work or content setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because before a content view is set they
        // return null and setOnClickListener would throw.
        setContentView(R.layout.layout_hide_views);
        // Each id must exist in layout_hide_views, or findViewById returns null and the next line
        // throws a NullPointerException. The same view is passed as the listener's target and is
        // also the view the listener is set on, so the view that is clicked is the one that
        // disappears.
        View hideView1 =findViewById(R.id.hide_view_1);
        hideView1.setOnClickListener(new HideViewListener1(hideView1));
        View hideView2 =findViewById(R.id.hide_view_2);
        hideView2.setOnClickListener(new HideViewListener2(hideView2));
        View hideView3 =findViewById(R.id.hide_view_3);
        hideView3.setOnClickListener(new HideViewListener3(hideView3));
        View hideView4 =findViewById(R.id.hide_view_4);
        hideView4.setOnClickListener(new HideViewListener4(hideView4));
        View hideView5 =findViewById(R.id.hide_view_5);
        hideView5.setOnClickListener(new HideViewListener5(hideView5));
        View hideView6 =findViewById(R.id.hide_view_6);
        hideView6.setOnClickListener(new HideViewListener6(hideView6));
        View hideView7 =findViewById(R.id.hide_view_7);
        hideView7.setOnClickListener(new HideViewListener7(hideView7));
        View hideView8 =findViewById(R.id.hide_view_8);
        hideView8.setOnClickListener(new HideViewListener8(hideView8));
        View hideView9 =findViewById(R.id.hide_view_9);
        hideView9.setOnClickListener(new HideViewListener9(hideView9));
        View hideView10 =findViewById(R.id.hide_view_10);
        hideView10.setOnClickListener(new HideViewListener10(hideView10));
        View hideView11 =findViewById(R.id.hide_view_11);
        hideView11.setOnClickListener(new HideViewListener11(hideView11));
        View hideView12 =findViewById(R.id.hide_view_12);
        hideView12.setOnClickListener(new HideViewListener12(hideView12));
        View hideView13 =findViewById(R.id.hide_view_13);
        hideView13.setOnClickListener(new HideViewListener13(hideView13));
        View hideView14 =findViewById(R.id.hide_view_14);
        hideView14.setOnClickListener(new HideViewListener14(hideView14));
        View hideView15 =findViewById(R.id.hide_view_15);
        hideView15.setOnClickListener(new HideViewListener15(hideView15));
        View hideView16 =findViewById(R.id.hide_view_16);
        hideView16.setOnClickListener(new HideViewListener16(hideView16));
        View hideView17 =findViewById(R.id.hide_view_17);
        hideView17.setOnClickListener(new HideViewListener17(hideView17));
        View hideView18 =findViewById(R.id.hide_view_18);
        hideView18.setOnClickListener(new HideViewListener18(hideView18));
        RadioButton newButton =new RadioButton(this);
        newButton.setVisibility(View.VISIBLE);
        // The toast is not guarded by savedInstanceState, so it appears on every creation,
        // including recreation after a configuration change.
        Toast.makeText(HideViewsActivity.this, getString(R.string.startup_toast),Toast.LENGTH_SHORT).show();
        // Kept as the last step, so the post-created report covers the layout, all eighteen
        // listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Same bracketing as onCreate: the pre call runs before the framework tears down the
        // activity and the post call runs after it, so the super call must stay between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause, resume, start and stop overrides repeat the pre, super, post order, so each
        // manager event pair encloses exactly one framework callback.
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
