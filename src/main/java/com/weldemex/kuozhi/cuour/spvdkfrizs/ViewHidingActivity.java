/*
 * Builds a screen of eighteen views from one layout resource, where tapping a view makes it
 * invisible and reports the tap. It then shows a short toast. Each lifecycle callback calls the
 * superclass method between a pre and a post notification to the EnhancedActivityLifeCycleManager
 * singleton, so the monitor sees every stage both before and after the framework handles it. The
 * callbacks are final, so a subclass cannot override them and drop the hooks.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class ViewHidingActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification runs before super.onCreate, so the monitor records the start
        // ahead of the framework's own creation work. Its matching post notification is the last
        // statement of this method.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState); super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call. Otherwise the lookups return
        // null and the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_udqcxsdxzl);
        // Each view hides itself when clicked
        View hideView1 = findViewById(R.id.dpiormbkff);
        // The anonymous listener captures the effectively final local hideView1. INVISIBLE hides
        // the view but keeps its layout space, so sibling views do not shift when it disappears.
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView1.setVisibility(View.INVISIBLE);
                // The parameter v is the clicked view, here the same object as hideView1. The tap
                // is reported only after the view is already hidden.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for each remaining view, each with its own resource id. If any
        // id is absent from this layout, the lookup yields null, onCreate throws at that point,
        // and the toast and post-create notification never run.
        View hideView2 = findViewById(R.id.adljliklxe);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView2.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The third view keeps the identical hide-then-track order. The views are independent, so
        // hiding one has no effect on the others.
        View hideView3 = findViewById(R.id.tzmoaiehjd);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView3.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView4 = findViewById(R.id.nluwioscup);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView4.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each handler refers to its own local variable rather than a shared field, so the views
        // never interfere with one another.
        View hideView5 = findViewById(R.id.ggrwvvqjcy);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView5.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView6 = findViewById(R.id.hubiciskov);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView6.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView7 = findViewById(R.id.snamtwbzef);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView7.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView8 = findViewById(R.id.gatnannedg);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView8.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The ninth view follows the same rule. Reordering these blocks changes only the order in
        // which listeners are attached, not how the views behave.
        View hideView9 = findViewById(R.id.bafnxpovwt);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView9.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView10 = findViewById(R.id.rzxlqrcjxm);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView10.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView11 = findViewById(R.id.chnomsupyc);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView11.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView12 = findViewById(R.id.feaqetgios);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView12.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView13 = findViewById(R.id.fnpliacshl);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView13.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // As above, the fourteenth view hides itself and then reports the tap through the tracking
        // helper.
        View hideView14 = findViewById(R.id.vlvqrwxyzm);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView14.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView15 = findViewById(R.id.mxoyxgxmnm);
        hideView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView15.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView16 = findViewById(R.id.lidnovixgv);
        hideView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView16.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView17 = findViewById(R.id.bkitjtcijq);
        hideView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView17.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The last of the eighteen views. Any new view added to the layout needs its own block
        // like this to get the hide behaviour.
        View hideView18 = findViewById(R.id.tvijjzomzw);
        hideView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView18.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        FrameLayout rootView = new FrameLayout(this);
        rootView.setVisibility(View.VISIBLE);
        // The message is resolved from a string resource, so it follows the device locale. It is
        // shown once per onCreate, including when the activity is recreated after a configuration
        // change.
        Toast.makeText(this, getString(R.string.hckmokxwwl), Toast.LENGTH_SHORT).show();
        // The post notification comes after all setup, so the monitored creation span covers
        // layout inflation, listener wiring and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // The pre and post resume notifications bracket super.onResume. Keeping super between them
        // is what lets the monitor time the framework's resume step.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this); super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start callback follows the same bracket: pre hook, then super.onStart, then post
        // hook.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this); super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onPause() {
        // The pause callback keeps the same bracket, so the pause stage is timed from just before
        // super.onPause to just after it.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this); super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        // The stop callback is wrapped like the others, with super.onStop between the two stop
        // notifications.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this); super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The pre and post destroy notifications surround super.onDestroy. This is the last hook
        // pair the activity sends for its lifetime.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this); super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
