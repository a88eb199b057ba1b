/*
 * Shows a screen inflated from layout_vejvazoett in which seventeen views each hide themselves
 * when tapped and then report the tap through CdpAutoTrackHelper. onCreate wires all the click
 * listeners after the layout is set, then shows a short toast. Every lifecycle callback shown here
 * wraps its super call with a matching pre and post call on the EnhancedActivityLifeCycleManager
 * singleton, so the manager sees each phase both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each override is final, so a subclass cannot drop or reorder the pre and post notifications
 * around the framework calls.
 */
public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create call comes before super.onCreate, and its partner at the end of this
        // method comes after all views are wired and the toast is queued, so the manager's create
        // window spans the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before any findViewById below. If it lacks one of the seventeen
        // ids, that lookup returns null and the chained setOnClickListener throws, which ends
        // onCreate before the post-create call.
        setContentView(R.layout.layout_vejvazoett);

        findViewById(R.id.zfwwvszxtk).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // An invisible view stops receiving touches, so this listener fires at most once
                // per inflated view, and nothing in this class makes the view visible again.
                v.setVisibility(View.INVISIBLE);
                // The click is reported after hiding, so the view is already invisible when the
                // helper receives it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the same hide-then-track listener as above. Each id gets its own anonymous
        // instance, so a change to the behaviour has to be copied into all seventeen.
        findViewById(R.id.whcsnmpkla).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.kxtwecphft).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.vpehdwkkol).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.pttjuwwqal).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.vpidmfcawc).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.oelwyqkeyo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.bgauisxfto).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.qunzknibdj).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tvqkypaabj).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.zdyjdhmroj).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.psyopbqifa).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.fgfkmchdem).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.qhfhusfndf).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.lociauguoy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.yuymlgnnqn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.gzrdiqhbal).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new TimePicker(this).setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown once per onCreate, so a
        // recreated activity shows it again.
        Toast.makeText(this, getString(R.string.ebkdkgauym), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy uses the same wrapping as the other callbacks: the pre call runs before super,
        // and the post call runs after super returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause and stop notify the manager in the same pre, super, post order, so each post call
        // runs after the framework has finished that phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume and start keep the same order. Removing the super call between the pair would
        // make Activity throw SuperNotCalledException.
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
