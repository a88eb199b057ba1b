/*
 * Builds a screen from a layout resource and wires fourteen views so that a tap on any of them
 * makes that view invisible, then hands the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 * It also constructs a GridView in code and shows a short toast from a string resource. Every
 * lifecycle override (create, start, resume, pause, stop, destroy) wraps the framework call
 * between matching pre and post calls on EnhancedActivityLifeCycleManager.getInstance(). As a
 * result, the manager hears about each stage both before and after the Activity superclass runs
 * it.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridViewDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager sees the create stage before any framework or
        // layout work; its post counterpart is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because until the layout is set the lookups
        // return null and the setOnClickListener calls would throw NullPointerException.
        setContentView(R.layout.layout_szebidxvda);
        // Each clickable view hides itself when tapped
        View view_0 = findViewById(R.id.vfqzzeybhm);
        // The anonymous listener captures the effectively final local view_0, and since it is
        // registered only on that view, the view argument and view_0 refer to the same object.
        view_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the surrounding views do not
                // shift; nothing in this class sets it visible again, so it stays hidden for the
                // life of this activity instance.
                view_0.setVisibility(View.INVISIBLE);
                // The tracking call runs after the visibility change, so it receives a view that
                // is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same hide-then-track pattern repeats for each remaining id through view_13, each
        // listener capturing only its own view.
        View view_1 = findViewById(R.id.llmajjdzao);
        view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_2 = findViewById(R.id.gtiwnmjiva);
        view_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_3 = findViewById(R.id.hmwxauzmzn);
        view_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_4 = findViewById(R.id.fijixeuxuu);
        view_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_5 = findViewById(R.id.wricqonwlf);
        view_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_6 = findViewById(R.id.jccvsfutvc);
        view_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_7 = findViewById(R.id.oyrblaoxbt);
        view_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_8 = findViewById(R.id.xpquhrvaqh);
        view_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_9 = findViewById(R.id.ipijibhunh);
        view_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_10 = findViewById(R.id.inurbzvmrg);
        view_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_11 = findViewById(R.id.tabyhyamyk);
        view_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_12 = findViewById(R.id.mqormljjcr);
        view_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_13 = findViewById(R.id.mjybtcyndz);
        view_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        GridView gridView_0 = new GridView(this);
        gridView_0.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so a configuration change that recreates the activity shows the
        // toast again.
        Toast.makeText(this, getString(R.string.ggdvqmnphk), Toast.LENGTH_SHORT).show();
        // The post-create notification comes after all listeners are attached and the toast is
        // queued, marking the end of setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override follows one order: the pre notification, then the superclass
        // method, then the post notification.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The superclass call between the two hooks must stay, since Activity throws
        // SuperNotCalledException when an override skips it.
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
