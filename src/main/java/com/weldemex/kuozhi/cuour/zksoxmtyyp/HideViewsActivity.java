/*
 * Inflates a layout holding twelve views and gives each one a click listener that hides that same
 * view and then reports the click to an auto-tracking helper. After wiring, it shows a short toast
 * with a string resource. Each lifecycle callback calls a monitoring hook before and after the
 * superclass method, in the same pre, super, post order for create, start, resume, pause, stop and
 * destroy. The callbacks are final, so subclasses cannot change this bracketing.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must stay the first statement so the monitor sees creation begin before super.onCreate
        // and before the layout is inflated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All twelve lookups below depend on this layout; if any id is missing there, findViewById
        // returns null and the following setOnClickListener throws NullPointerException, aborting
        // onCreate before the toast and the post-create hook.
        setContentView(R.layout.layout_zzfvuxzwkp);
        View mTvTestA = findViewById(R.id.iprmzwccyw);
        // The listener captures the local view, which Java allows because it is effectively final;
        // it hides that captured view rather than the argument v, and both are the same view since
        // this listener is registered only on it.
        mTvTestA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so other views do not move when
                // it disappears.
                mTvTestA.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the view is already INVISIBLE when the helper
                // receives it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View mTvTestB = findViewById(R.id.ibrjtpsbqg);
        mTvTestB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestB.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // C through L repeat the same pattern with their own ids; each listener touches only its
        // own view, so hiding one never affects the others.
        View mTvTestC = findViewById(R.id.uobhaxhemo);
        mTvTestC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestC.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestD = findViewById(R.id.hbdxqqknst);
        mTvTestD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestD.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestE = findViewById(R.id.huibonjhia);
        mTvTestE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestE.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestF = findViewById(R.id.kezlztgvuu);
        mTvTestF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestF.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestG = findViewById(R.id.enyhmlizqe);
        mTvTestG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestG.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestH = findViewById(R.id.avugehnvgk);
        mTvTestH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestH.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestI = findViewById(R.id.eyrzzilvum);
        mTvTestI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestI.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestJ = findViewById(R.id.irbvoajhls);
        mTvTestJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestJ.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestK = findViewById(R.id.qiuibcwrvs);
        mTvTestK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestK.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestL = findViewById(R.id.xirqbxoykw);
        mTvTestL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestL.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new ListView(this).setVisibility(View.VISIBLE);

        String text = getString(R.string.aocqzagxbz);
        // Shown once per onCreate, so a configuration change that recreates the activity shows it
        // again.
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
        // Last statement so the post-create hook runs only after every listener is attached and
        // the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each callback keeps the same order: pre hook, superclass method, post hook; moving a
        // hook across the super call changes what the monitor brackets.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause and resume are bracketed the same way, so the monitor gets a pre and a post event
        // around each transition.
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
        // If super.onStop throws, this post hook is skipped, as in every callback here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
