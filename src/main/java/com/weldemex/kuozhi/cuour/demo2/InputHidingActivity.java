/*
 * Shows a layout of twelve views, and each view turns invisible when it is clicked, with the click
 * also passed to CdpAutoTrackHelper. Every lifecycle callback overridden here surrounds its super
 * call with a pre and a post notification to the shared EnhancedActivityLifeCycleManager instance.
 * onCreate inflates the layout, attaches the listeners and shows a short toast before it reports
 * post-creation.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class InputHidingActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is sent before super.onCreate so the manager sees creation begin ahead of any
        // framework or layout work. savedInstanceState is passed on as received: null on a fresh
        // launch and non-null on recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, which search this layout. An id missing
        // from it yields null, and the following setOnClickListener then throws
        // NullPointerException.
        setContentView(R.layout.layout_dkgwrsmpto);
        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.fjbgehhjih);
        // The lambda hides the captured view rather than v, and both are the same object because
        // the listener is set on that view. INVISIBLE keeps the view's space, so the other views
        // do not shift. Tracking runs after hiding, so the helper gets a view that is already
        // invisible.
        view1.setOnClickListener((v) -> {
            view1.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view2 = findViewById(R.id.ljlkmmddlc);
        view2.setOnClickListener((v) -> {
            view2.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view3 = findViewById(R.id.tejixbybdt);
        view3.setOnClickListener((v) -> {
            view3.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view4 = findViewById(R.id.xyrfvoeaml);
        view4.setOnClickListener((v) -> {
            view4.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view5 = findViewById(R.id.kztroibshw);
        view5.setOnClickListener((v) -> {
            view5.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view6 = findViewById(R.id.ixbxtwxsqg);
        view6.setOnClickListener((v) -> {
            view6.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view7 = findViewById(R.id.tuhvjatybe);
        view7.setOnClickListener((v) -> {
            view7.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view8 = findViewById(R.id.kzqpmowpzg);
        view8.setOnClickListener((v) -> {
            view8.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view9 = findViewById(R.id.xrvoqpzuab);
        view9.setOnClickListener((v) -> {
            view9.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view10 = findViewById(R.id.yuvlcpnzvy);
        view10.setOnClickListener((v) -> {
            view10.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view11 = findViewById(R.id.ayxvdfnnlk);
        view11.setOnClickListener((v) -> {
            view11.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View view12 = findViewById(R.id.aziruqluax);
        view12.setOnClickListener((v) -> {
            view12.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        new EditText(this).setVisibility(View.VISIBLE);
        // This runs on every onCreate, so the toast shows again each time the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.ybbjrlzzcc), Toast.LENGTH_SHORT).show();
        // This is sent last, once the layout, listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Like every callback below, this one is final, so a subclass cannot reorder or drop the
     * pre/super/post sequence.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
