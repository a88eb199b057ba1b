/*
 * Shows a layout of fourteen views and makes each one invisible when it is tapped, reporting each
 * tap to CdpAutoTrackHelper after the view is hidden. All wiring happens in onCreate, which looks
 * up every view by id and gives it its own anonymous listener that captures the final local
 * holding that view. Every lifecycle callback wraps the framework call between a pre hook and a
 * post hook on the EnhancedActivityLifeCycleManager singleton. The callbacks are final, so a
 * subclass cannot change that order.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideActivity extends Activity {
    /**
     * Order matters here: the pre-create hook runs before super.onCreate, the layout must be set
     * before any findViewById, and the post-create hook runs last, after all fourteen listeners
     * are set and the toast is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xlvogjyysj);
        // findViewById returns null if this id is not in the inflated layout, and
        // setOnClickListener would then throw a NullPointerException; the same holds for every
        // lookup below.
        final View hideView1 = findViewById(R.id.mvuoopnxqj);
        hideView1.setOnClickListener(new OnClickListener() {
            // INVISIBLE keeps the view's space in the layout, so the other views do not move when
            // one disappears; nothing here makes a view visible again, so within one activity
            // instance each view can be hidden only once.
            @Override
            public void onClick(View v) {
                hideView1.setVisibility(View.INVISIBLE);
                // v is the clicked view itself, the same object as hideView1, so the tracker
                // receives it after it has already been set invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each remaining block repeats the same pattern with its own id and its own captured final
        // local; every listener hides only the view it captured, so a new view needs its own block
        // and a distinct variable.
        final View hideView2 = findViewById(R.id.rvvzrklrup);
        hideView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView3 = findViewById(R.id.qjjynnlkwn);
        hideView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView4 = findViewById(R.id.amlfcybvdg);
        hideView4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView5 = findViewById(R.id.xrspmydtrb);
        hideView5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView6 = findViewById(R.id.rqotoibsww);
        hideView6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView7 = findViewById(R.id.ijdebtctgy);
        hideView7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView8 = findViewById(R.id.kjthlrnyvh);
        hideView8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView9 = findViewById(R.id.gwzncrwfww);
        hideView9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView10 = findViewById(R.id.pfkwnsosyz);
        hideView10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView11 = findViewById(R.id.dvzdjyarxi);
        hideView11.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView12 = findViewById(R.id.dtqbavahea);
        hideView12.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView13 = findViewById(R.id.ywvmcpqveq);
        hideView13.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView14 = findViewById(R.id.zocjwtkxhf);
        hideView14.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new RelativeLayout(this).setVisibility(View.VISIBLE);
        // The short toast appears on every onCreate, so it shows again whenever the activity is
        // re-created; the fresh layout also brings back every hidden view, because nothing here
        // saves which ones were hidden.
        Toast.makeText(this, getString(R.string.waegzwxyeb), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * Like every callback below, onStart places the superclass call between the manager's pre and
     * post hooks, so the manager is notified both before and after the framework does its work.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * onDestroy follows the same pattern, passing this activity to the manager in both hooks
     * around super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
