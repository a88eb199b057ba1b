/*
 * Builds a screen of seven views, each wired to a listener that hides that same view on click and
 * tracks the click. A short toast is shown once per onCreate. Every lifecycle callback sits
 * between EnhancedActivityLifeCycleManager pre and post hooks around its super call.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.weldemex.kuozhi.cuour.R;

public class SevenButtonActivity extends Activity {
    /**
     * Lookups must follow setContentView, since findViewById searches only the inflated hierarchy.
     * An id absent from this layout returns null, and the following setOnClickListener then throws
     * NullPointerException.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate so the create stage includes framework
        // setup.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gpzmzkaagz);
        View view1 = findViewById(R.id.nxuhydbogq);
        // The view is both the click source and the target. For example, clicking the first view
        // makes only that view INVISIBLE, while the other six stay visible and clickable.
        view1.setOnClickListener(new HideOnClickListener(view1));
        View view2 = findViewById(R.id.ffusnrjagt);
        view2.setOnClickListener(new HideOnClickListener2(view2));
        View view3 = findViewById(R.id.qnysvzjrkv);
        view3.setOnClickListener(new HideOnClickListener3(view3));
        View view4 = findViewById(R.id.syhwpvgqqq);
        view4.setOnClickListener(new HideOnClickListener4(view4));
        View view5 = findViewById(R.id.wovjsfmrji);
        view5.setOnClickListener(new HideOnClickListener5(view5));
        View view6 = findViewById(R.id.bddtqkrnlx);
        view6.setOnClickListener(new HideOnClickListener6(view6));
        View view7 = findViewById(R.id.xficagajhr);
        view7.setOnClickListener(new HideOnClickListener7(view7));

        CheckBox checkbox = new CheckBox(this);
        checkbox.setVisibility(View.VISIBLE);


        // The toast uses LENGTH_SHORT, with text taken from a string resource.
        android.widget.Toast.makeText(this, getString(R.string.cxxiktdbhx), android.widget.Toast.LENGTH_SHORT).show();
        // The post-create hook is last, so the measured create stage covers inflation, the seven
        // listener bindings and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * Destroy, pause, resume, start and stop all follow the same order: pre hook, super call, post
     * hook. Keeping super between the hooks lets the monitor bracket the framework's own work at
     * each stage.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
