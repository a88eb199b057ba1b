/*
 * Builds a screen of nineteen views that each hide themselves when tapped, and reports every tap
 * and every lifecycle step to two monitoring helpers. onCreate inflates the layout, looks up each
 * view by id, and gives it a listener that sets it to INVISIBLE and then passes the tapped view to
 * CdpAutoTrackHelper. Each lifecycle override calls the matching pre hook on the shared
 * EnhancedActivityLifeCycleManager instance, then the framework method, then the post hook, so the
 * monitor sees a window around each framework step.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the pre and post notifications by
 * overriding them.
 */
public class TapToHideActivity extends Activity {

    /***
     * @param savedInstanceState 上一个活动被回收前最近保存的数据
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the monitor's timing covers the
        // framework's own create work as well as this method's view setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        // This must run before setContentView and findViewById, which need the activity's window
        // to be ready.
        super.onCreate(savedInstanceState);

        /***设置该活动的布局*/
        setContentView(R.layout.layout_fvqiqldswp);

        // findViewById returns null when the id is not in the layout set just above, so each of
        // these ids must exist there or setOnClickListener throws and the activity fails to open.
        View txtview1 = findViewById(R.id.opjmvbjlna);
        // The anonymous listener captures the local txtview1, which is why each view gets its own
        // variable rather than one reused one.
        txtview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when one is hidden. An invisible view gets no touch events and nothing in this
                // class shows it again, so each listener fires at most once while the activity
                // lives.
                txtview1.setVisibility(View.INVISIBLE);
                // The click is reported after hiding, with the view that was tapped, which here is
                // the same object as the captured variable.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The next eighteen blocks repeat the same hide-then-track pattern, each bound to a
        // different view id.
        View txtview14 = findViewById(R.id.klhrnbaucv);
        txtview14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview2 = findViewById(R.id.qnjgyqcuid);
        txtview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview3 = findViewById(R.id.mhqqolvskf);
        txtview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview4 = findViewById(R.id.kdljhfdlrx);
        txtview4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview5 = findViewById(R.id.orchizfysk);
        txtview5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview6 = findViewById(R.id.xiaapcasca);
        txtview6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview7 = findViewById(R.id.clnmvefgnp);
        txtview7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview8 = findViewById(R.id.qzwtglwhky);
        txtview8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview9 = findViewById(R.id.cvutjpdvbu);
        txtview9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview10 = findViewById(R.id.vikdcsqdjz);
        txtview10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview11 = findViewById(R.id.lkxfhgzgjz);
        txtview11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview12 = findViewById(R.id.kamgntjngb);
        txtview12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview13 = findViewById(R.id.whcrsuplua);
        txtview13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview15 = findViewById(R.id.nswpzkhcul);
        txtview15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview16 = findViewById(R.id.sbbxslvcjc);
        txtview16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview17 = findViewById(R.id.zhmahekfam);
        txtview17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview18 = findViewById(R.id.aprecpntkm);
        txtview18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View txtview19 = findViewById(R.id.nfwhovlvqv);
        txtview19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtview19.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);

        /***设置该活动的Toast内容*/
        Toast.makeText(this, getString(R.string.kesvoyrunb), Toast.LENGTH_SHORT).show();

        // The post-create hook is the last step, so it fires only after every listener is wired
        // and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Every lifecycle method below has the same three steps: notify pre, call super, notify post.
     * Calling super in the middle means the framework's work happens between the two
     * notifications.
     */
    @Override
    public final void onDestroy() {
        // The pre-destroy hook runs while the activity is still fully alive, before the framework
        // tears it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post-destroy hook receives this activity after super.onDestroy, so the monitor
        // should only record it and not touch its views.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause is bracketed the same way, so the monitor can time how long the framework takes to
     * pause.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume follows the pause pattern, so the post-resume hook fires once the framework has
     * finished resuming.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    /**
     * Start is bracketed the same way, running before resume in the usual lifecycle order.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    /**
     * Stop is bracketed the same way. The post hook fires after the framework stops the activity,
     * which follows pause.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
