/*
 * Sets up a screen whose three laid-out views each turn invisible when tapped, and reports each
 * tap to CdpAutoTrackHelper once the view is hidden; creation then shows a short toast. Every
 * lifecycle callback is final and calls EnhancedActivityLifeCycleManager before and after the
 * matching super call, so the manager gets a begin and an end notice for each stage.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Activity with three views that hide themselves when clicked.
 */
public class ScrollWithButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate and paired with the post-create notice at the end of the
        // method, so both enclose all of the setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below. Each id has to exist in this layout,
        // or findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_pmxihwnjfj);

        // 按钮1
        final View btn1 = findViewById(R.id.rumwaidqma);
        // btn1 is final so the anonymous listener can capture it, and because the listener is
        // attached only to btn1, the v it receives is btn1 itself.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, and the hidden view receives no
                // further touch events, so each view is hidden by its first tap.
                btn1.setVisibility(View.INVISIBLE); // 隐藏按钮
                // The tap is reported after hiding, so the tracker receives the view in its
                // INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 按钮2
        final View btn2 = findViewById(R.id.riwjindiem);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE); // 隐藏按钮
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The third view follows the same hide-then-report pattern and affects only itself.
        final View btn3 = findViewById(R.id.cjrrrtdnky);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        // Shown on every creation, including a rebuild with a saved state.
        Toast.makeText(this, getString(R.string.yedtllgkct), Toast.LENGTH_SHORT).show();
        // This is the last step of onCreate and closes the creation pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destruction uses the same pre, super, post order that pause, resume, start and stop
        // follow below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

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
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
