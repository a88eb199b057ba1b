/*
 * Builds a screen from a layout whose ten views each hide themselves when tapped and then report
 * that click to CdpAutoTrackHelper. Every lifecycle callback is bracketed: the
 * EnhancedActivityLifeCycleManager singleton gets a pre-event before the superclass call and a
 * post-event after it, with the activity and, for creation, the saved-state bundle. Order matters,
 * since setContentView must run before any findViewById. A short toast appears each time onCreate
 * runs.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FirstDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create event goes out before super.onCreate, so the manager sees the activity
        // before any platform or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Inflating first is required because each findViewById below searches this hierarchy; an
        // id absent from it yields null, and the next setOnClickListener then throws
        // NullPointerException.
        setContentView(R.layout.layout_tvwoxrykvu);
        // Each view is held in a final local so its anonymous listener can reach it; view1 and the
        // clicked view parameter are the same object, as this listener is attached only to view1.
        final View view1 = findViewById(R.id.cufiidzrrh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE hides the view but keeps its layout space, so sibling views do not
                // shift; setting it again on a repeat call changes nothing.
                view1.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding and is given the view that received the click.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The remaining views repeat the same wiring, and each listener hides only its own view,
        // never another one.
        final View view2 = findViewById(R.id.ldwrileaia);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.krgpfclqxm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.myiijwholh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.tgcpmjykrd);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.guawugydbb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.utduvwbyva);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.xkctymhuvw);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.ydxqplmerk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.qiomzqjtzy);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The text is resolved from string resources for the current configuration and shown for
        // the short duration.
        Toast.makeText(this, getString(R.string.jsavpbaztp), Toast.LENGTH_SHORT).show();
        // The post-create event comes last, after all ten listeners are attached and the toast is
        // queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Each remaining callback has one shape: pre-event, super call, post-event. Activity requires
     * each override to call super or it throws SuperNotCalledException, so that call must stay
     * between the two events.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Being final, these overrides cannot be replaced by a subclass, so the paired events stay
     * around every pause, resume, start and stop.
     */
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
