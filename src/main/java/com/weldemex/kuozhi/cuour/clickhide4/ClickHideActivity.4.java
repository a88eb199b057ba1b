/*
 * Shows a screen of seventeen views from layout_bolnjjcuxu. Tapping any of them hides that view
 * and reports the tap to CdpAutoTrackHelper. A short toast appears once the screen is set up. Each
 * lifecycle override calls the EnhancedActivityLifeCycleManager singleton just before and just
 * after the matching super call. Each pair of calls therefore brackets one phase: create, start,
 * resume, pause, stop or destroy.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle methods are declared final, so a subclass cannot override them and drop the
 * pre/post calls around each super call.
 */
public class ClickHideActivity extends Activity{

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create call runs before super.onCreate. Its partner runs at the very end of this
        // method, so the pair encloses layout inflation, listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This must run before any findViewById call. Without an inflated layout those lookups
        // return null, and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_bolnjjcuxu);

        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.pkhvyusvks);
        // The anonymous listener captures the effectively final local view1. Each of the seventeen
        // blocks below uses its own local, so a tap only ever hides its own view.
        view1.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the views around it stay
                // where they are. An invisible view gets no touches, and nothing in this activity
                // makes it visible again.
                view1.setVisibility(View.INVISIBLE);
                // The view is hidden first and the tap is reported second. Here v is the same
                // object as view1, since this listener is attached only to view1.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same hide-then-track pattern repeats for each remaining id. Any new view added to
        // the layout needs its own block to behave the same way.
        View view2 = findViewById(R.id.uerhflnnfn);
        view2.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.cfrwennxwu);
        view3.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.vkojuandhn);
        view4.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.dctlykwutf);
        view5.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.fgnrabtasq);
        view6.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.hbfmnjhsar);
        view7.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.tvxjerfmxy);
        view8.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.txbkadhipa);
        view9.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The ids are used exactly as the layout defines them. A missing id returns null, and the
        // setOnClickListener call then fails during onCreate.
        View view10 = findViewById(R.id.nziakkafac);
        view10.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.rsawdnsyon);
        view11.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.yaiqbgubaw);
        view12.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.eadpxqgouv);
        view13.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.cyxkibxact);
        view14.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.uelfbshljh);
        view15.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.rzycamoegx);
        view16.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the seventeenth and last wired view. Any view in the layout without such a block
        // stays visible when tapped.
        View view17 = findViewById(R.id.xycravzbrn);
        view17.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // The toast is shown from onCreate, so it appears each time a new instance of this
        // activity is created, not on every resume.
        Toast.makeText(this,getString(R.string.zrzaccdmgc),Toast.LENGTH_SHORT).show();

        // The post-create call comes last, so the monitor sees creation finish only after every
        // listener is attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destruction is bracketed the same way: one notification before the framework's teardown
        // and one after it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause follows the same before/after order around super.onPause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same before/after order around super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same before/after order around super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows the same before/after order around super.onStop, the last phase before a
        // possible destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
