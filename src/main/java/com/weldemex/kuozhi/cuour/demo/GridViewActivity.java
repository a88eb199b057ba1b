/*
 * Builds a screen from a layout in which each of seventeen looked-up views turns invisible when
 * tapped and reports the tap to the click tracker, then creates a grid view and shows a short
 * toast. Every lifecycle callback overridden here, onCreate included, wraps its super call between
 * a pre-hook and a post-hook on the shared lifecycle manager. The manager therefore sees each
 * phase begin before the platform's own handling and end after it. All view setup in onCreate
 * happens between its two hooks.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The callbacks are declared final, so a subclass cannot reorder or drop the hook calls around the
 * super calls.
 */
public class GridViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager is told before the
        // platform restores any saved state; savedInstanceState is null on a fresh launch and is
        // passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. A lookup returns null if its id is
        // not in this layout, and the setOnClickListener call after it would then throw.
        setContentView(R.layout.layout_ulabmezlcn);
        // Each view hides itself when clicked.
        View firstView=findViewById(R.id.szzuoautrs);
        // The value 4 is View.INVISIBLE: the view stops drawing but keeps its space, so its
        // neighbours in the layout do not move. The listener hides the captured view and passes
        // _view to the tracker; both are the same object. Nothing in this class makes a hidden
        // view visible again.
        firstView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { firstView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View secondView=findViewById(R.id.yysrkjtwmi);
        secondView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { secondView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View thirdView=findViewById(R.id.yehgyowwkr);
        thirdView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { thirdView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View fourthView=findViewById(R.id.qqhllubndn);
        fourthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { fourthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View fifthView=findViewById(R.id.auvgxfvxcw);
        fifthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { fifthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View sixthView=findViewById(R.id.iqnknqbqdz);
        sixthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { sixthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View seventhView=findViewById(R.id.hpjzkshdeu);
        seventhView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { seventhView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View eighthView=findViewById(R.id.yggkmyfwqg);
        eighthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { eighthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View ninthView=findViewById(R.id.escarpfkfe);
        ninthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { ninthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View tenthView=findViewById(R.id.fvvqjmoloi);
        tenthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { tenthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View eleventhView=findViewById(R.id.dlcfmlppki);
        eleventhView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { eleventhView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View twelfthView=findViewById(R.id.vepldlmwoq);
        twelfthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { twelfthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View thirteenthView=findViewById(R.id.otzlokwkeu);
        thirteenthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { thirteenthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View fourteenthView=findViewById(R.id.pyrmlhzlhl);
        fourteenthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { fourteenthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View fifteenthView=findViewById(R.id.hekylkzxzs);
        fifteenthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { fifteenthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View sixteenthView=findViewById(R.id.xvkulaknoa);
        sixteenthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { sixteenthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View seventeenthView=findViewById(R.id.uizxrzfoyu);
        seventeenthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { seventeenthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});

        // The grid view is created in code with this activity as its context, not taken from the
        // layout.
        android.widget.GridView gridView = new android.widget.GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // The toast text is read from a string resource and shown for the short duration. Because
        // it is shown in onCreate, it appears each time the activity is created.
        android.widget.Toast.makeText(this,getString(R.string.itqzjaheka),android.widget.Toast.LENGTH_SHORT).show();
        // The post-create hook is the last step, so the manager sees creation end only after every
        // listener and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Same bracket as onCreate: the pre-hook before super.onDestroy and the post-hook after
        // it, with nothing else in between.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Only the platform's pause handling runs between these two hooks, so the manager sees the
        // moments just before and just after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume bracket follows the same order, pre-hook first and post-hook last.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start bracket follows the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop bracket closes the set; swapping a hook with the super call would change what
        // the manager observes for this phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
