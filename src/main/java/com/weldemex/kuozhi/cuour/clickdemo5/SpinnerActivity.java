/*
 * An Android screen that inflates a fixed layout, wires five views so that each hides itself when
 * tapped, and shows a short toast on creation. Each tap is also passed to CdpAutoTrackHelper after
 * the view is hidden. Every lifecycle callback is final and bracketed by pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton, with the framework's super call in between.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

public class SpinnerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook must precede super.onCreate so it runs before state restore and
        // before setContentView.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_oafwaroecl);
        // All five ids must exist in this layout, because a null result from findViewById makes
        // the setOnClickListener call right after it throw.
        final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.weswtmamxe);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Each listener hides only the view held in its own captured final variable, so
                // tapping the first view leaves the other four visible.
                firstView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the first view: the lookup is followed by a listener that hides this
        // view and then reports the click.
        final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.opzpupishe);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the layout space reserved, so the remaining views stay where
                // they are when this one disappears.
                secondView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same lookup-then-listener pattern again; the order of these five blocks has no effect on
        // behaviour, because no block reads another's view.
        final View thirdView = findViewById(com.weldemex.kuozhi.cuour.R.id.ivfltqpirn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourth view, wired the same way, so its tap hides only itself.
        final View fourthView = findViewById(com.weldemex.kuozhi.cuour.R.id.ffqmwpvzdi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fifth view, wired the same way; after this, all five listeners are set before the toast
        // is shown.
        final View fifthView = findViewById(com.weldemex.kuozhi.cuour.R.id.ekqhfppaxf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast shows on every creation, including re-creation after rotation.
        Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.lyqdlyrmrn), Toast.LENGTH_SHORT).show();
        // The post-create hook runs only after all five listeners and the toast are set up.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onStart() {
        // The start, resume, pause, stop and destroy callbacks all repeat the same pre, super,
        // post order as onCreate.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Destruction is bracketed the same way, so the post-destroy hook runs after the framework
        // has finished tearing down the activity.
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
