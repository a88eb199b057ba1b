/*
 * Builds a screen from a layout, wires sixteen views so that a click on any of them makes that
 * same view invisible, and shows a short toast once setup is done. Each view gets its own listener
 * instance that holds a reference to it, hides it, and then passes the clicked view to
 * CdpAutoTrackHelper. Every lifecycle callback is bracketed the same way: the monitor's pre hook
 * runs before the super call and its post hook runs after, so the monitor sees where each phase
 * starts and ends.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

/**
 * @Description : 点击就隐藏
 */
public class ButtonHideActivity extends Activity {

    /**
     * Final, so a subclass cannot override it and drop the monitor hooks around creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The bundle passed to the hook is null on a first launch and holds saved state only when
        // the activity is recreated.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below: without an inflated layout each lookup returns
        // null and the following setOnClickListener throws NullPointerException, as it also does
        // if the layout lacks one of these ids.
        setContentView(R.layout.layout_qbdbpjvvyy);

        // 点击立即隐藏的按钮
        View targetView = findViewById(R.id.bjmwnyxajr);
        // The listener is given the same view it is attached to, so a click hides the clicked view
        // itself; INVISIBLE keeps the view's space in the layout, so the surrounding views do not
        // shift.
        targetView.setOnClickListener(new ButtonHideClickListener1(targetView));

        // 点击立即隐藏的按钮
        View targetView2 = findViewById(R.id.rbewjkfdue);
        // Each of the sixteen blocks repeats this pairing with its own id and listener class;
        // adding a view means adding a matching id in the layout and another listener.
        targetView2.setOnClickListener(new ButtonHideClickListener2(targetView2));

        // 点击立即隐藏的按钮
        View targetView3 = findViewById(R.id.ltmggjfjcq);
        targetView3.setOnClickListener(new ButtonHideClickListener3(targetView3));

        // 点击立即隐藏的按钮
        View targetView4 = findViewById(R.id.imvdpbsflv);
        targetView4.setOnClickListener(new ButtonHideClickListener4(targetView4));

        // 点击立即隐藏的按钮
        View targetView5 = findViewById(R.id.tjxebheexy);
        targetView5.setOnClickListener(new ButtonHideClickListener5(targetView5));

        // 点击立即隐藏的按钮
        View targetView6 = findViewById(R.id.warcltycao);
        targetView6.setOnClickListener(new ButtonHideClickListener6(targetView6));

        // 点击立即隐藏的按钮
        View targetView7 = findViewById(R.id.vinihcdeoa);
        targetView7.setOnClickListener(new ButtonHideClickListener7(targetView7));

        // 点击立即隐藏的按钮
        View targetView8 = findViewById(R.id.idxalcuwvx);
        targetView8.setOnClickListener(new ButtonHideClickListener8(targetView8));

        // 点击立即隐藏的按钮
        View targetView9 = findViewById(R.id.dganeoxrza);
        targetView9.setOnClickListener(new ButtonHideClickListener9(targetView9));

        // 点击立即隐藏的按钮
        View targetView10 = findViewById(R.id.mxapvfpcpy);
        targetView10.setOnClickListener(new ButtonHideClickListener10(targetView10));

        // 点击立即隐藏的按钮
        View targetView11 = findViewById(R.id.wauvvhbxft);
        targetView11.setOnClickListener(new ButtonHideClickListener11(targetView11));

        // 点击立即隐藏的按钮
        View targetView12 = findViewById(R.id.szdijhpldd);
        targetView12.setOnClickListener(new ButtonHideClickListener12(targetView12));

        // 点击立即隐藏的按钮
        View targetView13 = findViewById(R.id.atansokvob);
        targetView13.setOnClickListener(new ButtonHideClickListener13(targetView13));

        // 点击立即隐藏的按钮
        View targetView14 = findViewById(R.id.qcgchidsoz);
        targetView14.setOnClickListener(new ButtonHideClickListener14(targetView14));

        // 点击立即隐藏的按钮
        View targetView15 = findViewById(R.id.frvbpnspvb);
        targetView15.setOnClickListener(new ButtonHideClickListener15(targetView15));

        // 点击立即隐藏的按钮
        View targetView16 = findViewById(R.id.miskwerzpp);
        targetView16.setOnClickListener(new ButtonHideClickListener16(targetView16));

        // 普通View
        TextView placeholderView = new TextView(this);
        placeholderView.setVisibility(View.VISIBLE);

        // Runs only after all sixteen listeners are set, so the toast appears once wiring has
        // finished without an exception.
        Toast.makeText(this, getString(R.string.fcxwbjeyqa), Toast.LENGTH_SHORT).show();
        // Called last so that the monitor's create phase covers layout inflation, listener wiring
        // and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final, like every lifecycle override here, so the pre and post hook pair cannot be skipped.
     */
    @Override
    public final void onDestroy() {
        // The pre hook fires while the activity is still intact, and the post hook fires after the
        // framework's teardown in super.onDestroy.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause hooks bracket super.onPause so the monitor can measure how long the pause step
     * takes.
     */
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The resume hooks bracket super.onResume; the post hook fires after the framework has
     * finished resuming.
     */
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start hooks come in the same pre, super, post order as the other callbacks.
     */
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop hooks wrap super.onStop so the monitor records both edges of the stop phase.
     */
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
