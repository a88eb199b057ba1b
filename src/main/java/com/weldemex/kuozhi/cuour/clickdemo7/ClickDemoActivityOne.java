/*
 * Builds a demo screen whose six views each hide themselves when tapped and report the tap through
 * a tracking helper, while every lifecycle callback is wrapped in matching pre and post calls to a
 * shared lifecycle manager singleton. For create, start, resume, pause, stop and destroy alike,
 * the pre hook runs before the framework method and the post hook after it, so the manager can
 * observe each transition on both sides. The callbacks are final, so a subclass cannot override
 * one and skip its hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * activity埋点demo页面，点击后隐藏
 */
public class ClickDemoActivityOne extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All six lookups below read from this layout, so it must be set first; an id the layout
        // lacks yields null, and the setOnClickListener call after it would then throw.
        setContentView(R.layout.layout_oseqdzlwwy);

        // Each listener is built with the very view it is set on, so a tap hides exactly that
        // view; INVISIBLE keeps its layout space, so the other views do not shift.
        View view1 = findViewById(R.id.caiymuewiy);
        view1.setOnClickListener(new ClickDemoActivityOneHideListener1(view1));

        View view2 = findViewById(R.id.gkfnljlary);
        view2.setOnClickListener(new ClickDemoActivityOneHideListener2(view2));

        View view3 = findViewById(R.id.gpzcwqnwjo);
        view3.setOnClickListener(new ClickDemoActivityOneHideListener3(view3));

        View view4 = findViewById(R.id.daigraymxr);
        view4.setOnClickListener(new ClickDemoActivityOneHideListener4(view4));

        View view5 = findViewById(R.id.gwaecutlqf);
        view5.setOnClickListener(new ClickDemoActivityOneHideListener5(view5));

        View view6 = findViewById(R.id.ygihrsljaw);
        view6.setOnClickListener(new ClickDemoActivityOneHideListener6(view6));

        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        Toast.makeText(ClickDemoActivityOne.this, getString(R.string.jbghpjugys), Toast.LENGTH_SHORT).show();
        // The post hook closes onCreate only after the views, listeners and toast are in place.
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
