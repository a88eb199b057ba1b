/*
 * Builds a screen of four views that each hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback brackets its super call
 * with a pre event and a post event to EnhancedActivityLifeCycleManager, so the monitor can time
 * the framework's own work.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 组件点击隐藏模块 (4)
 */
public class ClickHideGridActivity extends Activity {

    /**
     * The layout must contain all four ids, because a missing one makes findViewById return null
     * and the setOnClickListener call right after it throws.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so that the monitored interval covers the framework's setup
        // as well as this method's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kgqcjcafkt);
        View firstView=  findViewById(R.id.zuymqtyrlk);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                // INVISIBLE keeps the view's space, so its neighbours do not shift. Once hidden,
                // the view no longer receives taps, so this listener runs again only if something
                // makes the view visible.
                firstView.setVisibility(View.INVISIBLE);
                // The tracker receives the view after it has already been set invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView=  findViewById(R.id.ajorgiiuiq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView=  findViewById(R.id.wfdxxuvegr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView=  findViewById(R.id.rfqgpfbfzr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, so a recreated activity shows it again and inflates
        // a fresh layout in which nothing is hidden yet.
        Toast.makeText(this, getString(R.string.sxwraoxhrf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);;
    }
    /**
     * Each callback from here on follows one pattern: pre hook, super call, post hook. If the
     * super call throws, the post hook is skipped.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);;
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);;
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);;
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);;
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);;
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);;
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);;
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);;
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);;
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);;
    }

}
