/*
 * Shows a screen of twelve views that each hide themselves when tapped, and reports each tap to a
 * click-tracking helper. onCreate inflates the layout, looks up each view by id and gives it a
 * listener that first sets that same view INVISIBLE and then passes the clicked view to the
 * tracker. Every lifecycle callback shown is wrapped the same way: a pre-notification to a shared
 * lifecycle manager singleton, then the superclass call, then a post-notification. The manager is
 * fetched through getInstance() on each call rather than held in a field.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot replace one and drop its paired pre and
 * post notifications.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager sees the activity before
        // the framework restores saved state. The matching post hook runs only after all views,
        // listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below. Each of the twelve ids has to exist in
        // this layout, because a missing one makes findViewById return null and the following
        // setOnClickListener throws.
        setContentView(R.layout.layout_tzoxadpswo);

        View firstView = findViewById(R.id.ozqckgmngc);
        // The lambda captures firstView, which is the same view passed in as v. So this pattern,
        // repeated for the other eleven views, always hides exactly the view that was tapped.
        firstView.setOnClickListener((View v) -> {
            // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift
            // when one is hidden. Nothing here makes a hidden view visible again.
            firstView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View secondView = findViewById(R.id.qdljqutnmf);
        secondView.setOnClickListener((View v) -> {
            secondView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View thirdView = findViewById(R.id.pbhhkhwfdq);
        thirdView.setOnClickListener((View v) -> {
            thirdView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View fourthView = findViewById(R.id.fpverdrznc);
        fourthView.setOnClickListener((View v) -> {
            fourthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View fifthView = findViewById(R.id.zssjnpzbkq);
        fifthView.setOnClickListener((View v) -> {
            fifthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View sixthView = findViewById(R.id.jswmcupsmu);
        sixthView.setOnClickListener((View v) -> {
            sixthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View seventhView = findViewById(R.id.xbxemgsxuz);
        seventhView.setOnClickListener((View v) -> {
            seventhView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View eighthView = findViewById(R.id.lajinuxtxu);
        eighthView.setOnClickListener((View v) -> {
            eighthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View ninthView = findViewById(R.id.ggisdchuby);
        ninthView.setOnClickListener((View v) -> {
            ninthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View tenthView = findViewById(R.id.behfdbwwjj);
        tenthView.setOnClickListener((View v) -> {
            tenthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View eleventhView = findViewById(R.id.skycnctenc);
        eleventhView.setOnClickListener((View v) -> {
            eleventhView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        View twelfthView = findViewById(R.id.yfdwmplyiz);
        twelfthView.setOnClickListener((View v) -> {
            twelfthView.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);


        // 显示提示信息
        Toast.makeText(this, getString(R.string.zzqtheotws), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Destroy follows the same order as the other callbacks, pre hook then super then post
        // hook, so the manager observes both edges of each transition.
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
