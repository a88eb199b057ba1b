/*
 * Shows a screen of fifteen tappable views, each of which hides itself when tapped, and reports
 * each lifecycle step to a shared monitor. onCreate inflates the layout, wires one click listener
 * per view and then shows a short toast. Each listener makes its own view invisible and then
 * passes the click to the tracking helper. Each lifecycle override places the platform super call
 * between a pre and a post notice to the same monitor singleton, so the monitor can tell the time
 * before the platform's work from the time after it.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override here is final, so a subclass cannot replace one and drop its pair of
 * monitor notices.
 */
public class TapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(TapToHideActivity.this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. If one were missing, findViewById
        // would return null, the setOnClickListener call after it would throw, and creation would
        // stop there.
        setContentView(R.layout.layout_ogrexzinlj);
        // Each view is kept in a final local so that its anonymous listener can capture it. The
        // captured view is the same object that arrives as v when it is clicked.
        final View hideView1 = findViewById(R.id.afeorwfaav);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other views
                // do not shift when one is hidden. The view stays hidden until the activity is
                // created again and the layout is inflated afresh.
                hideView1.setVisibility(View.INVISIBLE);
                // The click is reported only after the view is hidden, so the tracking helper sees
                // the tap once its effect has already been applied.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for the remaining fourteen views. Each listener refers only to
        // its own captured view, so a single tap hides exactly one view and leaves the others
        // untouched.
        final View hideView2 = findViewById(R.id.fssqdkwlie);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView3 = findViewById(R.id.nwaccuieuk);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView4 = findViewById(R.id.awvislixqb);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView5 = findViewById(R.id.opinwmblig);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView6 = findViewById(R.id.dfhybpsuwh);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView7 = findViewById(R.id.calyhukffk);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView8 = findViewById(R.id.iloamhmbnw);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView9 = findViewById(R.id.veynsiokec);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView10 = findViewById(R.id.mrcybooszt);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView11 = findViewById(R.id.chzkhtdtnl);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView12 = findViewById(R.id.sdvgkzzmgq);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView13 = findViewById(R.id.pscjzgmtbm);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView14 = findViewById(R.id.seghiamtgx);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView15 = findViewById(R.id.gnijansxqu);
        hideView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new EditText(TapToHideActivity.this).setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown once per onCreate, so it
        // appears again each time the activity is created.
        Toast.makeText(TapToHideActivity.this, getString(R.string.ewuuwvljjf), Toast.LENGTH_SHORT).show();
        // The post-created notice runs only if every step above it returns normally; an exception
        // earlier in onCreate would skip it.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(TapToHideActivity.this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same shape: a pre notice, then the
        // platform callback, then a post notice, each sent to the singleton returned by
        // getInstance.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(TapToHideActivity.this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(TapToHideActivity.this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(TapToHideActivity.this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(TapToHideActivity.this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(TapToHideActivity.this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(TapToHideActivity.this);
    }

    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(TapToHideActivity.this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(TapToHideActivity.this);
    }

    @Override
    public final void onStop() {
        // As in the other overrides, the post-stopped notice runs only if super.onStop returns
        // normally.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(TapToHideActivity.this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(TapToHideActivity.this);
    }
}
