/*
 * Builds a screen of four views, each hiding itself on click through its own listener, and shows a
 * short toast once per onCreate. Every lifecycle callback calls an
 * EnhancedActivityLifeCycleManager pre hook before super and a post hook after it.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.weldemex.kuozhi.cuour.R;

public class FourButtonActivity extends Activity {
    /**
     * Views are looked up after setContentView, because findViewById only sees the inflated
     * layout. A missing id yields null, and setOnClickListener on it throws NullPointerException.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the monitored create stage includes
        // framework setup and inflation.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ahtrurszfu);
        View view1 = findViewById(R.id.whfvgjzpsh);
        // Each listener gets the view it is attached to as its target. For example, clicking the
        // first view makes that first view INVISIBLE, and the other three are unaffected.
        view1.setOnClickListener(new FourButtonHideOnClickListener(view1));
        View view2 = findViewById(R.id.bzfenozlff);
        view2.setOnClickListener(new FourButtonHideOnClickListener2(view2));
        View view3 = findViewById(R.id.fcfkeyopqh);
        view3.setOnClickListener(new FourButtonHideOnClickListener3(view3));
        View view4 = findViewById(R.id.hyexalbysw);
        view4.setOnClickListener(new FourButtonHideOnClickListener4(view4));

        CheckBox checkbox = new CheckBox(this);
        checkbox.setVisibility(View.VISIBLE);


        // The toast text comes from a string resource and uses LENGTH_SHORT duration.
        android.widget.Toast.makeText(this, getString(R.string.rvxmwwwtix), android.widget.Toast.LENGTH_SHORT).show();
        // The post-create hook runs after all wiring, so it marks the end of creation.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * The remaining callbacks repeat the same wrap: pre hook, super call, post hook. The super
     * call must stay between the two hooks so the monitor brackets the framework's work.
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
