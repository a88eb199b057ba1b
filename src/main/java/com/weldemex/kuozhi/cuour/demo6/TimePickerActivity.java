/*
 * Inflates a layout of eight views and wires each one with a listener that makes that view
 * invisible and then passes it to CdpAutoTrackHelper.trackViewOnClick, then shows a toast. Each
 * overridden lifecycle callback calls EnhancedActivityLifeCycleManager's pre method, then the
 * framework method, then the post method, in that order.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;

import com.weldemex.kuozhi.cuour.R;

/**
 * Its six lifecycle overrides are final, which keeps the manager calls around every super call.
 */
public class TimePickerActivity extends Activity {
    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // Runs before super.onCreate, so no view has been inflated yet when the manager is
        // notified.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each of the eight ids below must be in this layout, or findViewById returns null and
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_bhaeubffki);
        // Declared final so the anonymous listener can capture it; the listener hides this exact
        // view, which is also its v argument.
        final android.view.View view1 = findViewById(com.weldemex.kuozhi.cuour.R.id.xnrgyfbzrt);
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                // INVISIBLE leaves the view's layout space reserved. Once invisible it stops
                // receiving taps and no code here restores it, so it cannot be tapped again in
                // this activity instance.
                view1.setVisibility(android.view.View.INVISIBLE);
                // The helper is called after hiding, with the same view.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view2 = findViewById(com.weldemex.kuozhi.cuour.R.id.uyechtzrep);
        view2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view2.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view3 = findViewById(com.weldemex.kuozhi.cuour.R.id.ulisspekkf);
        view3.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view3.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view4 = findViewById(com.weldemex.kuozhi.cuour.R.id.tpdravkbiv);
        view4.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view4.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view5 = findViewById(com.weldemex.kuozhi.cuour.R.id.xjtnybkftp);
        view5.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view5.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view6 = findViewById(com.weldemex.kuozhi.cuour.R.id.fdxzholbfx);
        view6.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view6.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view7 = findViewById(com.weldemex.kuozhi.cuour.R.id.ofsbgukvll);
        view7.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view7.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final android.view.View view8 = findViewById(com.weldemex.kuozhi.cuour.R.id.jvyoyfyxnq);
        view8.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                view8.setVisibility(android.view.View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.widget.TimePicker view9 = new android.widget.TimePicker(this);
        view9.setVisibility(android.view.View.VISIBLE);

        // Shown on each onCreate, so a recreated activity shows the toast again along with a
        // freshly inflated layout in which every view is visible.
        android.widget.Toast.makeText(this, this.getString(R.string.gptcadjokr), android.widget.Toast.LENGTH_SHORT).show();
        // Last step of onCreate, after all eight listeners are set.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy pair: pre hook, then super.onDestroy, which Android requires, then post hook.
        // The other lifecycle overrides keep the same order.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause pair; the post hook runs after the framework has paused the activity.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume pair, the mirror of the pause pair.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start pair, run before onResume each time the activity becomes visible.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop pair, called after onPause when the activity is no longer visible.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
