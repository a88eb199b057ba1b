/*
 * Builds a screen from a fixed layout in which each of nine views hides itself when tapped, and
 * shows a short toast once creation is done. Every lifecycle callback is wrapped so the lifecycle
 * manager singleton gets a pre-event before the superclass call and a post-event after it. The
 * nine click handlers share no state; each captures only its own view.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All callbacks are final, so a subclass cannot reorder or drop the notifications placed around
 * the superclass calls.
 */
public class HideViewsFrameActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notification runs before super.onCreate, so it sees the activity before
        // any platform setup or state restore; its post-created partner sits at the very end of
        // this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before any findViewById, or every lookup below returns
        // null.
        setContentView(R.layout.layout_zyyjzyfsob);

        // Each of the nine ids must exist in this layout; a missing one makes findViewById return
        // null, and setOnClickListener then throws, ending onCreate before the toast and the
        // post-created notification.
        final View firstItem = findViewById(R.id.aeynklbiyz);
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift;
                // nothing in this class makes it visible again, and only a new onCreate inflates a
                // fresh copy.
                firstItem.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the click is still reported
                // although the view is already hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second through ninth views repeat the same pattern, each with its own id and its own
        // captured final variable.
        final View secondItem = findViewById(R.id.jsmageqdnc);
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdItem = findViewById(R.id.depoaagybb);
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthItem = findViewById(R.id.agwrdtqixy);
        fourthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthItem = findViewById(R.id.viduiwmadw);
        fifthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthItem = findViewById(R.id.pmgrmdfcvq);
        sixthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhItem = findViewById(R.id.ayscslawqv);
        seventhItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthItem = findViewById(R.id.ajwogmitkx);
        eighthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthItem = findViewById(R.id.lsaygbptwx);
        ninthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        FrameLayout med = new FrameLayout(HideViewsFrameActivity.this);
        med.setVisibility(View.VISIBLE);

        // The toast appears each time onCreate runs, including when the activity is recreated.
        Toast.makeText(HideViewsFrameActivity.this, getString(R.string.kxxvrwqrvm), Toast.LENGTH_SHORT).show();
        // Post-created fires last, once the listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop all follow the same order: pre-notification,
     * superclass call, post-notification.
     */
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
