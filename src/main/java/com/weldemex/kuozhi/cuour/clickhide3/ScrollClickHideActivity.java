/*
 * Wires sixteen views from one layout so that tapping any of them makes that view invisible and
 * then passes the click to CdpAutoTrackHelper. The views share no state: each anonymous listener
 * holds only the local it was created for. Every lifecycle callback brackets its super call
 * between a pre and a post event on the EnhancedActivityLifeCycleManager singleton, and onCreate's
 * post event fires last, after all sixteen listeners and the toast.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** Hides each of its views when that view is clicked. */
public class ScrollClickHideActivity extends Activity {
    /**
     * Declared final so the lifecycle bracketing cannot be overridden. setContentView has to come
     * before the sixteen lookups; with any id missing from the layout, findViewById yields null
     * and that line throws before later listeners are attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xelfijhuxr);
        // Locals p0 to p15 map one-to-one onto layout ids; adding a view means one more lookup and
        // listener block in the same shape.
        View p0 = findViewById(R.id.btlrubcqbf); p0.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Hiding uses INVISIBLE, not GONE, so the remaining views keep their positions
                // after a tap.
                p0.setVisibility(View.INVISIBLE);
                // Called after the hide, so the view is already invisible when the click is
                // recorded.
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p1 = findViewById(R.id.vuxxhairkc); p1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p2 = findViewById(R.id.jdcoanluzb); p2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p3 = findViewById(R.id.ivaonbdwzf); p3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p4 = findViewById(R.id.iksopmwagh); p4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p5 = findViewById(R.id.vxjgmruklm); p5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        // The order of the blocks does not matter: no listener reads or changes another view.
        View p6 = findViewById(R.id.vhogidkixe); p6.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p7 = findViewById(R.id.mppkcehkgm); p7.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p8 = findViewById(R.id.fwagfkfzhv); p8.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p9 = findViewById(R.id.arhzzkfznl); p9.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        // A view hidden here stays hidden until the activity is recreated, since an invisible view
        // stops receiving touches.
        View p10 = findViewById(R.id.lsfbnyivsr); p10.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p11 = findViewById(R.id.mdjyygdxsc); p11.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p12 = findViewById(R.id.qquwzaskzt); p12.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p13 = findViewById(R.id.mjmuutnmlk); p13.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p14 = findViewById(R.id.dznrffzxwo); p14.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        // Last of the sixteen; once all are tapped the layout shows none of these views.
        View p15 = findViewById(R.id.qffgcarvvd); p15.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        ScrollView bgComponent1 = new ScrollView(this);
        bgComponent1.setVisibility(View.VISIBLE);
        // Runs on each creation, including recreations, after every listener is in place.
        Toast.makeText(this, getString(R.string.bouvqmalwc), Toast.LENGTH_SHORT).show();
        // The post-create event goes out only once the whole onCreate body has completed without
        // throwing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre hook sees the activity before the framework's destroy work, the post hook after it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Same bracketing for pause; a pause is followed by onResume or onStop.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume hooks surround super.onResume so the manager sees both sides of the transition.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    /**
     * Start hooks pair around super.onStart in the same pre then post order.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop hooks complete the bracketing; every callback here reports pre before super and post
     * after.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
