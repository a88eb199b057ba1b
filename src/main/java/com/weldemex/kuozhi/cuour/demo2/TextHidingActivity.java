/*
 * Shows a layout of thirteen views, and clicking any one of them makes that view invisible and
 * passes the click to CdpAutoTrackHelper. Each lifecycle override wraps its super call between a
 * pre notification and a post notification on the EnhancedActivityLifeCycleManager singleton, so
 * the manager sees both edges of every transition. Creation follows a fixed order: pre-create
 * hook, framework setup, layout inflation, listener wiring, a toast, then the post-create hook.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextHidingActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook goes first, before the framework has done any creation work. The bundle is
        // forwarded untouched, so the manager can tell a first launch (null) from a restore
        // (non-null).
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set. findViewById returns null for an id
        // it does not contain, and the very next call on that view would then throw
        // NullPointerException.
        setContentView(R.layout.layout_nzzdbtlhss);
        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.ouwezaokys);
        // The captured view and the parameter v point at the same view, since the listener belongs
        // to it. INVISIBLE rather than GONE leaves the view's space reserved, so neighbouring
        // views keep their positions. The click is reported after the visibility change.
        view1.setOnClickListener((v) -> {
            view1.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view2 = findViewById(R.id.byevtuhixy);
        view2.setOnClickListener((v) -> {
            view2.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view3 = findViewById(R.id.tmxzhpfkjf);
        view3.setOnClickListener((v) -> {
            view3.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view4 = findViewById(R.id.qsamkyyvlx);
        view4.setOnClickListener((v) -> {
            view4.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view5 = findViewById(R.id.dlamgskqdu);
        view5.setOnClickListener((v) -> {
            view5.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view6 = findViewById(R.id.civxqebmkw);
        view6.setOnClickListener((v) -> {
            view6.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view7 = findViewById(R.id.kmnqcydkno);
        view7.setOnClickListener((v) -> {
            view7.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view8 = findViewById(R.id.ijdtqytnnc);
        view8.setOnClickListener((v) -> {
            view8.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view9 = findViewById(R.id.qabzxlwoyt);
        view9.setOnClickListener((v) -> {
            view9.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view10 = findViewById(R.id.fmmmdyezve);
        view10.setOnClickListener((v) -> {
            view10.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view11 = findViewById(R.id.pzqqzigyqq);
        view11.setOnClickListener((v) -> {
            view11.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view12 = findViewById(R.id.zuserwriqh);
        view12.setOnClickListener((v) -> {
            view12.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view13 = findViewById(R.id.gwlqciwrat);
        view13.setOnClickListener((v) -> {
            view13.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        new TextView(this).setVisibility(View.VISIBLE);
        // The toast is raised inside onCreate, so it reappears whenever the system recreates this
        // activity.
        Toast.makeText(this, getString(R.string.ddwwoalrbc), Toast.LENGTH_SHORT).show();
        // The post hook fires only after the whole setup above has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The final modifier on this and the other overrides keeps subclasses from breaking the
     * notification bracketing around super.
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
