/*
 * Builds a screen of fifteen views looked up from one layout, each of which turns invisible when
 * tapped and reports that tap to a click-tracking helper. Every lifecycle callback is wrapped so
 * the lifecycle manager singleton gets a pre call before the framework's own work and a post call
 * after it. onCreate must set the layout before any view lookup, and it ends by showing a brief
 * toast.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot remove or reorder the pre and post hook
 * calls around each callback.
 */
public class HideOnClickActivity extends  Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) { 
            // The pre hook runs before super.onCreate, so the manager sees creation begin before
            // the framework does its own setup. savedInstanceState is null on a fresh start and is
            // passed on unchanged.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below. Without a layout set, each lookup
        // returns null and the following setOnClickListener throws. The same happens if any of
        // these ids is missing from this layout.
        setContentView(R.layout.layout_rnketwfbzs);
        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.iktesfulsn);
// The listener captures the final local, which is the same view that arrives as the click
// argument.
firstView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift. Nothing
        // in this class makes a hidden view visible again.
        firstView.setVisibility(View.INVISIBLE);
        // The tracking call gets the clicked view after it has been hidden.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
// The remaining listeners repeat the first one exactly and differ only in the id they look up, so
// a change to hiding or tracking has to be made in all fifteen.
final View secondView = findViewById(R.id.eiuhqqpvnf);
secondView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        secondView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View thirdView = findViewById(R.id.vlceclitxw);
thirdView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        thirdView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View fourthView = findViewById(R.id.euriivzten);
fourthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        fourthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View fifthView = findViewById(R.id.dwabibkdak);
fifthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        fifthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View sixthView = findViewById(R.id.uroptgppvt);
sixthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        sixthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View seventhView = findViewById(R.id.dqhqkxfoyj);
seventhView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        seventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View eighthView = findViewById(R.id.uqozycastf);
eighthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        eighthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View ninthView = findViewById(R.id.ywjkyepkfs);
ninthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        ninthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View tenthView = findViewById(R.id.nzjciixbuu);
tenthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        tenthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View eleventhView = findViewById(R.id.tkmsdkndxx);
eleventhView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        eleventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View twelfthView = findViewById(R.id.dtryvjqxos);
twelfthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        twelfthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View thirteenthView = findViewById(R.id.nlupzgaqjy);
thirteenthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        thirteenthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View fourteenthView = findViewById(R.id.gaqdbpqmsk);
fourteenthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        fourteenthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View fifteenthView = findViewById(R.id.snbtmasgoi);
fifteenthView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        fifteenthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
});
final View tableLayout = new TableLayout(this);
tableLayout.setVisibility(View.VISIBLE);
// The toast is shown once per onCreate, so each recreation of the activity shows it again.
Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.siylfspriy), Toast.LENGTH_SHORT).show();
        // The post hook comes last, so the manager records creation as complete only after all
        // listeners are attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() { 
            // Every lifecycle method below follows the same order: pre hook, then the framework
            // super call, then post hook. Moving a hook across the super call changes which side
            // of the framework's work the manager observes.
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
            // The resume and pause hooks bracket the periods when the screen can take clicks, so
            // any tracked click falls between them.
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
