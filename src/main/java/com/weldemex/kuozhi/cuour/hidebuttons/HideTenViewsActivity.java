/*
 * Shows one layout holding ten views, each of which turns invisible on its own click and then
 * reports that click to CdpAutoTrackHelper. Each lifecycle stage is wrapped in pre and post
 * notices to the EnhancedActivityLifeCycleManager singleton, placed around the super call. In
 * onCreate the layout must be set before any lookup, and the closing post-create notice follows
 * the listener wiring and a short toast.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so subclasses inherit the monitor brackets unchanged.
 */
public class HideTenViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
            // This notice runs before super.onCreate, so the monitor is told before the framework
            // restores any saved state from savedInstanceState.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);
            // The ten ids below must exist in this layout. A missing one makes findViewById return
            // null, and the listener call then throws NullPointerException.
            setContentView(R.layout.layout_kufpnwccml);
            // Each view hides itself when it is clicked.
            View firstView = findViewById(R.id.sqcrcblyzz);
            // The listener refers to the captured local rather than to v; both name the same view,
            // because the listener is registered only on it.
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    // Hiding with INVISIBLE rather than GONE leaves a blank gap where the view
                    // was, so its neighbours keep their positions.
                    firstView.setVisibility(View.INVISIBLE);
                    // Tracking runs after the visibility change; the other nine listeners follow
                    // the same order.
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            // The second through tenth views use the same self-hiding listener, each tied to one
            // id, so hiding one leaves the rest visible.
            View secondView = findViewById(R.id.uthefzkdzt);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View thirdView = findViewById(R.id.yzuedwwjbe);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View fourthView = findViewById(R.id.smockxqont);
            fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View fifthView = findViewById(R.id.xrzbozbvtz);
            fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View sixthView = findViewById(R.id.tmsssxnwbu);
            sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    sixthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View seventhView = findViewById(R.id.lcbydqqloh);
            seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    seventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View eighthView = findViewById(R.id.iolyfztoad);
            eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    eighthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View ninthView = findViewById(R.id.jichmwekwx);
            ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    ninthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View tenthView = findViewById(R.id.njkhxdkdeb);
            tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    tenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setVisibility(View.VISIBLE);

            // The toast message is a string resource shown briefly. The post-create notice
            // appended after it runs last, once all ten listeners are set.
            Toast.makeText(HideTenViewsActivity.this, getString(R.string.kviwxqqfkj), Toast.LENGTH_SHORT).show();EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onStart() {
        // Start, resume, pause, stop and destroy all use the order pre notice, super call, post
        // notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice precedes super.onDestroy, and the post notice ends the activity's
        // lifecycle reporting.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
