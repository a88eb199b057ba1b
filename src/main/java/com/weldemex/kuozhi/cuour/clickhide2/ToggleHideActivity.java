/*
 * Inflates a layout, gives six views each a click listener that makes that same view invisible,
 * and then shows a short toast. Each listener instance keeps a reference to its own view, hides it
 * when clicked, and passes the clicked view to CdpAutoTrackHelper. Every lifecycle callback places
 * the super call between the monitor's matching pre and post hooks.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;

/**
 * @Description : 点击就隐藏
 */
public class ToggleHideActivity extends Activity {

    /**
     * Final, so subclasses cannot replace it and lose the monitor hooks around creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the lookups below; an id missing from this layout makes findViewById return
        // null and the next line throw NullPointerException.
        setContentView(R.layout.layout_ldcaldcgzc);

        // 点击立即隐藏的按钮
        View targetView = findViewById(R.id.ksrcjgxpdk);
        // The view and its listener's target are the same object, so a click hides the view that
        // was clicked while INVISIBLE keeps its layout space.
        targetView.setOnClickListener(new ToggleHideClickListener1(targetView));

        // 点击立即隐藏的按钮
        View targetView2 = findViewById(R.id.pwiksgflyr);
        // The remaining five blocks repeat this pattern, each with its own id and its own listener
        // class.
        targetView2.setOnClickListener(new ToggleHideClickListener2(targetView2));

        // 点击立即隐藏的按钮
        View targetView3 = findViewById(R.id.eeapoxdbpt);
        targetView3.setOnClickListener(new ToggleHideClickListener3(targetView3));

        // 点击立即隐藏的按钮
        View targetView4 = findViewById(R.id.nazloqgdox);
        targetView4.setOnClickListener(new ToggleHideClickListener4(targetView4));

        // 点击立即隐藏的按钮
        View targetView5 = findViewById(R.id.dnnppfvmmq);
        targetView5.setOnClickListener(new ToggleHideClickListener5(targetView5));

        // 点击立即隐藏的按钮
        View targetView6 = findViewById(R.id.pysxcmoxyc);
        targetView6.setOnClickListener(new ToggleHideClickListener6(targetView6));

        // 普通View
        ToggleButton placeholderToggle = new ToggleButton(this);
        placeholderToggle.setVisibility(View.VISIBLE);

        // Shown only after all six listeners are wired.
        Toast.makeText(this, getString(R.string.mffwcpvdvn), Toast.LENGTH_SHORT).show();
        // Called last so that the monitor's create phase covers inflation, wiring and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final so the pre and post destroy hooks always surround super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause hooks wrap super.onPause so the monitor sees both the start and the end of the
     * pause.
     */
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Same pre, super, post order for resume.
     */
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start hooks bracket super.onStart in the same order.
     */
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop hooks bracket super.onStop, so the post hook fires after the framework has stopped the
     * activity.
     */
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
