/*
 * Sets up a screen whose layout holds nineteen views, each given a click listener that makes that
 * view invisible and then reports the click to an auto-track helper. During creation it also
 * builds a ViewFlipper and shows a short toast from a string resource. Like every other lifecycle
 * callback here, onCreate calls the superclass between a pre and a post notification to a monitor
 * singleton. No state is shared between listeners: each closes over its own local view, so hiding
 * one never affects the others.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;

/**
 * Every callback is final, so a subclass cannot override one and leave out the monitor
 * notifications around it.
 */
public class ClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification comes before super.onCreate and the post-create one is the
        // last statement, so the two monitor calls bracket all of this method's work: the layout,
        // the listeners and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because findViewById returns null for
        // an absent id and the following setOnClickListener call would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_owkkiraixb);
        // Each of these views hides itself when clicked.
        View hideView0 = findViewById(R.id.ptfnddlwvf);
        // The anonymous listener can read hideView0 from the enclosing method because the local is
        // never reassigned and so is effectively final; the same pattern repeats for indices 1
        // through 18.
        hideView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift when it disappears, whereas GONE would collapse that space. Nothing in
                // this class sets the view back to VISIBLE, so it stays hidden until a new
                // onCreate inflates the layout again.
                hideView0.setVisibility(View.INVISIBLE);

                // The click is reported only after the visibility change, so the helper receives a
                // view that is already INVISIBLE; v is the same object as hideView0 because this
                // listener is registered on that view alone.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView1 = findViewById(R.id.rggljzgdxq);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView1.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView2 = findViewById(R.id.punstylphi);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView2.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView3 = findViewById(R.id.atpolxbloi);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView3.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView4 = findViewById(R.id.bwqhrxinyl);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView4.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView5 = findViewById(R.id.kbsaurrcys);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView5.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView6 = findViewById(R.id.tpqwkckqli);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView6.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView7 = findViewById(R.id.uzdexoavhh);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView7.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView8 = findViewById(R.id.ittnnsqehw);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView8.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Each block pairs one new local with one layout id. Adding a view means copying a block
        // under a fresh local name, because each listener must capture its own variable.
        View hideView9 = findViewById(R.id.stefltbenb);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView9.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView10 = findViewById(R.id.hpcnnvevri);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView10.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView11 = findViewById(R.id.mjeommknzi);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView11.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView12 = findViewById(R.id.syplkzxnhg);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView12.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView13 = findViewById(R.id.ulwvgintbr);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView13.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView14 = findViewById(R.id.zdfnijmdyx);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView14.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView15 = findViewById(R.id.fupfvyfvsv);
        hideView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView15.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView16 = findViewById(R.id.szssqhadbn);
        hideView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView16.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView17 = findViewById(R.id.nzwxattkam);
        hideView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView17.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View hideView18 = findViewById(R.id.hqxjkbfqdl);
        hideView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hideView18.setVisibility(View.INVISIBLE);

                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });

        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
        // The toast appears each time the activity is created, including after it is recreated.
        // LENGTH_SHORT selects the platform's short display duration.
        Toast.makeText(this, getString(R.string.ulgoqyzbrp), Toast.LENGTH_SHORT).show();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * Teardown keeps the same order as the other callbacks: the monitor is notified before
     * super.onDestroy runs and again after it returns.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * The pause notifications wrap super.onPause, so the monitor sees both sides of the
     * framework's pause handling.
     */
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    /**
     * Resume mirrors pause: the pre notification, then the framework call, then the post
     * notification.
     */
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    /**
     * Start is bracketed in the same way, before the activity becomes visible to the framework's
     * resume step.
     */
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    /**
     * Stop pairs with onStart, and its pre and post notifications wrap super.onStop in the same
     * order.
     */
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
