/*
 * Android activity that shows a layout, makes each of fourteen views hide itself when tapped, and
 * shows a short toast when it is created. Every lifecycle override brackets its superclass call
 * with pre and post notifications to the EnhancedActivityLifeCycleManager singleton, so that
 * manager observes each transition both before and after the framework processes it. onCreate must
 * inflate the layout first, then attach the listeners, then send the post-create notification;
 * moving the notification earlier would report creation as complete before any listener exists.
 * Each listener hides its own view and then reports it to CdpAutoTrackHelper, so tracking always
 * receives a view that is already INVISIBLE.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The final lifecycle methods stop subclasses from reordering or skipping the manager
 * notifications.
 */
public class HideOnClickScrollActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pre-create is reported before super.onCreate so the monitor's timing starts before the
        // framework restores state from savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Has to run before the findViewById calls below; an id missing from this layout yields
        // null and makes the chained setOnClickListener throw.
        setContentView(R.layout.layout_ifyoomufjs);
        findViewById(R.id.wwbgjpvnke).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // INVISIBLE rather than GONE keeps the layout stable, so the remaining views stay
                // where they were when one disappears.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so it sees the hidden state.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each of the fourteen ids gets its own identical anonymous listener; keep them in step
        // when changing the behaviour.
        findViewById(R.id.syabitcpko).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.lnouhjelja).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.ukqxfqwtvi).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.mjntceunrk).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.mkpiakivkg).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.lcnxswwgxc).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.qlkslxgymf).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.tylzbfbdmv).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.ftfrhndrua).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.iapgiscufp).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.pryxzfmdjq).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.smomrwxths).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.dkfcstybii).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        new ScrollView(this).setVisibility(View.VISIBLE);
        // Runs on every creation, so a configuration change that recreates the activity shows the
        // toast again.
        Toast.makeText(this, getString(R.string.aisknrsesj), Toast.LENGTH_SHORT).show();
        // Sent only after all fourteen listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Pre-destroy goes out while the activity is still intact; post-destroy follows the
        // framework teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop follow the same pre, super, post order as create and
        // destroy.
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
