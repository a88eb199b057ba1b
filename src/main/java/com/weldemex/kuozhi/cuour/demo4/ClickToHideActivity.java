/*
 * Shows a screen where each of sixteen views in a layout hides itself when tapped, and reports
 * every tap to a click-tracking helper. The single activity wires all views in onCreate and shows
 * a short toast once setup is done. Each lifecycle override wraps the framework call with pre and
 * post hooks on one shared lifecycle manager singleton, always in the order pre hook, super call,
 * post hook.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot drop the hook calls around the framework
 * methods.
 */
public class ClickToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager is notified before any
        // framework or layout work for this activity starts.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it each lookup
        // returns null and the following setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_bltqpfldcu);

        // Every id looked up below must exist in this layout, for the same null reason. The view
        // is kept in an effectively final local so the anonymous listener can capture it.
        View nyyxrwwuvwView = findViewById(R.id.nyyxrwwuvw);
        nyyxrwwuvwView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                // INVISIBLE hides the view but keeps its space in the layout, so the remaining
                // views do not move. Nothing here makes a view visible again or saves which views
                // are hidden. A recreated activity inflates the layout afresh, so the views start
                // with the layout's own visibility.
                nyyxrwwuvwView.setVisibility(View.INVISIBLE);
                // The tap is reported after hiding, passing the clicked view v, which is the same
                // object as the captured view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This and every later block repeat the same pattern for another id: look up, capture,
        // hide on click, report the click.
        View otuzszupdlView = findViewById(R.id.otuzszupdl);
        otuzszupdlView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                otuzszupdlView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View izygrypjnsView = findViewById(R.id.izygrypjns);
        izygrypjnsView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                izygrypjnsView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View cwsrltsmjnView = findViewById(R.id.cwsrltsmjn);
        cwsrltsmjnView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                cwsrltsmjnView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vyohxsokyuView = findViewById(R.id.vyohxsokyu);
        vyohxsokyuView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                vyohxsokyuView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sbjhepuhgnView = findViewById(R.id.sbjhepuhgn);
        sbjhepuhgnView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                sbjhepuhgnView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View dvizaiqxxzView = findViewById(R.id.dvizaiqxxz);
        dvizaiqxxzView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                dvizaiqxxzView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vcjchpfiwbView = findViewById(R.id.vcjchpfiwb);
        vcjchpfiwbView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                vcjchpfiwbView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vynzxxqjdiView = findViewById(R.id.vynzxxqjdi);
        vynzxxqjdiView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                vynzxxqjdiView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View uudjuzvbxfView = findViewById(R.id.uudjuzvbxf);
        uudjuzvbxfView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                uudjuzvbxfView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View urlntbbbmrView = findViewById(R.id.urlntbbbmr);
        urlntbbbmrView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                urlntbbbmrView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tvlzfmhmyqView = findViewById(R.id.tvlzfmhmyq);
        tvlzfmhmyqView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                tvlzfmhmyqView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View gpylbudpimView = findViewById(R.id.gpylbudpim);
        gpylbudpimView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                gpylbudpimView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View qefyuygyviView = findViewById(R.id.qefyuygyvi);
        qefyuygyviView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                qefyuygyviView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vidlkcjtqcView = findViewById(R.id.vidlkcjtqc);
        vidlkcjtqcView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                vidlkcjtqcView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View agajdgrxbgView = findViewById(R.id.agajdgrxbg);
        agajdgrxbgView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
                agajdgrxbgView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);

        // The toast runs once per onCreate, so it shows again each time the activity is created,
        // including on recreation.
        Toast.makeText(this, getString(R.string.mgoymjvyuu), Toast.LENGTH_SHORT).show();

        // The post-create hook comes last, after the layout, all listeners and the toast are in
        // place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // For destroy, the pre hook runs while the activity is still intact and the post hook runs
        // after the framework teardown in super.onDestroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // super.onPause must still be called between the hooks, because the framework requires it.
        // The hooks bracket it so the manager sees both sides of the pause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Same bracketing for resume. The post hook fires after super.onResume has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same pre, super, post order as every other lifecycle callback in this
        // class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop closes the wrapped callbacks; the post-stopped hook fires only after super.onStop
        // has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
