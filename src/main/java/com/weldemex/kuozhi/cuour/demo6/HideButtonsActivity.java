/*
 * Shows one layout whose eleven views each hide themselves when tapped, and wraps every lifecycle
 * callback it overrides with a pair of calls to EnhancedActivityLifeCycleManager. onCreate
 * inflates the layout, finds each view by id and gives it its own anonymous listener that captures
 * that view. A tap makes the view invisible and then hands it to
 * CdpAutoTrackHelper.trackViewOnClick. Each of onCreate, onStart, onResume, onPause, onStop and
 * onDestroy calls the manager's pre method, then the framework's method, then the post method, so
 * the manager is called on both sides of each transition.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;

import com.weldemex.kuozhi.cuour.R;

/**
 * All overridden callbacks are final, so a subclass cannot drop the surrounding manager calls.
 */
public class HideButtonsActivity  extends Activity {

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate, before any view exists, and receives
        // the same saved state bundle.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, because findViewById returns null
        // otherwise and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_qehzffhgwl);
        // The view is final so the anonymous listener can capture it, and each listener hides only
        // its own view, the same object as its v argument.
        final android.view.View view1 = findViewById(com.weldemex.kuozhi.cuour.R.id.fdikgblglu);
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // An invisible view no longer receives taps, and nothing in this class sets it
                // visible again, so each view can be hidden only once per activity instance.
                view1.setVisibility(android.view.View.INVISIBLE);
                // Tracking runs after the view is hidden, so the helper receives a view already
                // marked invisible.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view2 = findViewById(com.weldemex.kuozhi.cuour.R.id.jiizyjcsqj);
        view2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view2.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view3 = findViewById(com.weldemex.kuozhi.cuour.R.id.zxykmianbs);
        view3.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view3.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view4 = findViewById(com.weldemex.kuozhi.cuour.R.id.ufqgwcirhx);
        view4.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view4.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view5 = findViewById(com.weldemex.kuozhi.cuour.R.id.khppzrqwqz);
        view5.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view5.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view6 = findViewById(com.weldemex.kuozhi.cuour.R.id.ifsemlghda);
        view6.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view6.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view7 = findViewById(com.weldemex.kuozhi.cuour.R.id.cintndsmkc);
        view7.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view7.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view8 = findViewById(com.weldemex.kuozhi.cuour.R.id.reahcfowei);
        view8.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view8.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view9 = findViewById(com.weldemex.kuozhi.cuour.R.id.oxsqygfkpn);
        view9.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view9.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view10 = findViewById(com.weldemex.kuozhi.cuour.R.id.xepmcdnjmd);
        view10.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view10.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view11 = findViewById(com.weldemex.kuozhi.cuour.R.id.kxqprnstza);
        view11.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view11.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.widget.ScrollView scrollView = new android.widget.ScrollView(this);
        scrollView.setVisibility(android.view.View.VISIBLE);

        // The toast text comes from a string resource and appears on every onCreate, including
        // when the activity is recreated and the layout is inflated afresh with all views visible
        // again.
        android.widget.Toast.makeText(this, this.getString(R.string.ujpecrhfjg), android.widget.Toast.LENGTH_SHORT).show();
        // The post-created hook runs last, after the layout and all eleven listeners are in place.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override follows the same order: the manager's pre method, then super,
        // which Android requires to be called, then the manager's post method.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause pair; onPause runs before onStop when the activity leaves the foreground.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume pair; the post call runs once the framework's onResume has returned.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start pair, called between onCreate and onResume.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop pair, the mirror of the start pair.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
