/*
 * Sets up a screen in which each of sixteen views hides itself when tapped and reports that tap to
 * a click tracker. Layout inflation comes first, then each view is looked up and given its
 * listener, then a toast is shown. Every lifecycle callback it overrides wraps the superclass call
 * between a start notice and an end notice sent to one shared monitoring singleton. That singleton
 * receives every phase of this activity, so it sees the calls in the order the framework delivers
 * them.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Every lifecycle callback here is declared final, so a subclass cannot override one and drop the
 * monitoring calls around its superclass call.
 */
public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pre-creation is reported before super.onCreate, so the monitor marks the start of
        // creation before any framework or layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below, because findViewById searches only
        // the current content view and returns null for an id that is not in it, which would make
        // the following setOnClickListener call throw.
        setContentView(R.layout.layout_iwnwetpxgq);
        // Sixteen blocks of the same shape follow, so a new hideable view needs its own id lookup
        // and listener written in this pattern.
        final View view_xtzfoxqzun = findViewById(R.id.xtzfoxqzun);
        view_xtzfoxqzun.setOnClickListener(new View.OnClickListener() {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views do
            // not shift when one is hidden; the tracker is called after the view is already
            // hidden.
            @Override
            public final void onClick(View v) { view_xtzfoxqzun.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        // The listener uses the captured local, which refers to the same view as the v argument;
        // an anonymous class can only read a local that is final or effectively final.
        final View view_glhchtvedo = findViewById(R.id.glhchtvedo);
        view_glhchtvedo.setOnClickListener(new View.OnClickListener() {
            // A parent normally skips invisible children when it dispatches touches, so later taps
            // on a hidden view do not reach this listener, and nothing here makes the view visible
            // again.
            @Override
            public final void onClick(View v) { view_glhchtvedo.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_dgiqwgihzq = findViewById(R.id.dgiqwgihzq);
        view_dgiqwgihzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_dgiqwgihzq.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_fkgtdcjluk = findViewById(R.id.fkgtdcjluk);
        view_fkgtdcjluk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_fkgtdcjluk.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_mttplmzxfd = findViewById(R.id.mttplmzxfd);
        view_mttplmzxfd.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_mttplmzxfd.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_cufdfcktun = findViewById(R.id.cufdfcktun);
        view_cufdfcktun.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_cufdfcktun.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_sjgomnxvbe = findViewById(R.id.sjgomnxvbe);
        view_sjgomnxvbe.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_sjgomnxvbe.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_gdqefgiinw = findViewById(R.id.gdqefgiinw);
        view_gdqefgiinw.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_gdqefgiinw.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_wrclyjqbjw = findViewById(R.id.wrclyjqbjw);
        view_wrclyjqbjw.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_wrclyjqbjw.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_ckzwjhfxsq = findViewById(R.id.ckzwjhfxsq);
        view_ckzwjhfxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_ckzwjhfxsq.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_wxqllrhtbe = findViewById(R.id.wxqllrhtbe);
        view_wxqllrhtbe.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_wxqllrhtbe.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_orirelddga = findViewById(R.id.orirelddga);
        view_orirelddga.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_orirelddga.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_patsrkuokc = findViewById(R.id.patsrkuokc);
        view_patsrkuokc.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_patsrkuokc.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_qlwqceobga = findViewById(R.id.qlwqceobga);
        view_qlwqceobga.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_qlwqceobga.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_dvbdxjpmdx = findViewById(R.id.dvbdxjpmdx);
        view_dvbdxjpmdx.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_dvbdxjpmdx.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        final View view_dyvukpnmde = findViewById(R.id.dyvukpnmde);
        view_dyvukpnmde.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) { view_dyvukpnmde.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // The toast is shown on every call to onCreate, so it appears again whenever the system
        // creates this activity anew.
        Toast.makeText(this, getString(R.string.igmyerbgqn), Toast.LENGTH_SHORT).show();
        // Post-creation is reported last, after every view and listener is in place, so the
        // monitor's creation span covers the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each override below keeps one order: notify the monitor that the phase is starting, run the
     * superclass callback, then notify it that the phase has ended.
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

    /**
     * If super.onStop throws, the post-stopped notice is skipped, so the monitor receives the end
     * of a phase only after the framework's own work has returned.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
