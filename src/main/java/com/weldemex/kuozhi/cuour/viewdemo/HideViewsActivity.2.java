/*
 * Builds a screen from layout_jxgkwvqhyr in which ten views are looked up by id and each gets its
 * own listener. That listener sets its captured view INVISIBLE, then hands the clicked view to
 * CdpAutoTrackHelper. Each lifecycle callback calls the EnhancedActivityLifeCycleManager singleton
 * before and after its super call. A toast is shown once per creation.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Hides each clickable view once it has been tapped.
 */
public class HideViewsActivity extends Activity {

    /**
     * Order matters here: pre-created notification, super.onCreate, layout, listeners, toast, then
     * post-created notification, so the manager's pair encloses all setup. A recreated instance
     * inflates the layout again, so views hidden earlier are not kept hidden by this code.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, otherwise the lookups return null and the first
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_jxgkwvqhyr);

        // Final so the anonymous listener can refer to it. Every block down to clickView10 repeats
        // the pattern with a different id, and an id absent from the layout makes its
        // setOnClickListener line throw.
        final View clickView1 = findViewById(R.id.nesguenrpi);
        clickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE, not GONE, so the hidden view still takes up its space and the layout
                // does not reflow. Because touches skip invisible views, a second tap on the same
                // spot reaches whatever is underneath instead of this listener.
                clickView1.setVisibility(View.INVISIBLE);
                // Called after hiding. v is the same object as clickView1, since this listener is
                // set on that view only.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View clickView2 = findViewById(R.id.ntgsshdoeh);
        clickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView3 = findViewById(R.id.dwnydvfccu);
        clickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView4 = findViewById(R.id.dffusyncja);
        clickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView5 = findViewById(R.id.dizjkjyxsp);
        clickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView6 = findViewById(R.id.xefdvczjjr);
        clickView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView7 = findViewById(R.id.bbthcdwdit);
        clickView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView8 = findViewById(R.id.jokyyklrnk);
        clickView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView9 = findViewById(R.id.nitjpuvbim);
        clickView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView10 = findViewById(R.id.kdiszeysxl);
        clickView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                clickView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickView11 = new Spinner(this);
        clickView11.setVisibility(View.VISIBLE);

        // Runs on each onCreate with LENGTH_SHORT duration. getString throws
        // Resources.NotFoundException if the id names no string.
        Toast.makeText(HideViewsActivity.this, getString(R.string.wscicwiojl), Toast.LENGTH_SHORT).show();
        // Last in onCreate, so the post-created call follows the toast and all listener wiring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre notification, then super, then post notification. The same shape repeats in every
     * callback below.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The manager receives the stop pair after the pause pair, in the order the framework calls
     * them.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The pause pair arrives after resume and before stop for each visible period of the activity.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The post-destroyed call is the final notification this instance sends to the manager.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
