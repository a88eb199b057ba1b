/*
 * Builds a screen from a layout resource and gives each of eight views a click handler that hides
 * that view and then passes it to CdpAutoTrackHelper, before showing a short toast. Every
 * lifecycle override calls the EnhancedActivityLifeCycleManager singleton's pre hook before the
 * matching Activity super call and its post hook after it. The framework's own work for each phase
 * is therefore bracketed by the two hooks. onCreate starts with the pre-created hook and makes the
 * post-created call only once all views are wired.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so the manager gets the activity before
        // any of its views exist.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must be in this layout. If one is missing, findViewById returns
        // null and the next setOnClickListener throws NullPointerException, which ends onCreate
        // before the post-created hook.
        setContentView(R.layout.layout_gwmoqzehqg);

        View firstView = findViewById(R.id.fzgmwrfred);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The captured firstView is the same object as v, because this listener instance
                // is attached only to it. INVISIBLE keeps its space in the layout, and an
                // invisible view stops receiving taps. Since nothing in this class makes it
                // visible again, it normally handles one tap.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so if the tracker reads the view's state it already
                // sees INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining seven views repeat this pattern with their own ids. Each handler hides
        // only its own view, so tapping the third, for example, leaves the other seven shown.
        View secondView = findViewById(R.id.oovyjbqkby);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.rboywdzubo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.yisxuvmmch);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.fnpewkzzpr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.xpbqkdnnhw);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.mzsgvaxspe);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.zkwhkdnzrx);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new GridView(this).setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and appears on every onCreate, including a
        // recreation with a non-null savedInstanceState.
        Toast.makeText(this, getString(R.string.gzpcjaklfj), Toast.LENGTH_SHORT).show();
        // Fires last, after layout, all eight listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow one shape: pre hook, super call, post
        // hook. Activity requires the super call in each, so it must stay and stay between the two
        // hooks.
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
