/*
 * Shows a layout in which each of three views hides itself when clicked and reports that click to
 * CdpAutoTrackHelper. A short toast appears once the listeners are wired. Each lifecycle callback
 * sends a pre notice to the EnhancedActivityLifeCycleManager singleton before the framework's
 * super call, and a post notice after it.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideFrameActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the manager sees the event
        // ahead of any framework work for this activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below. Each looked-up id must exist
        // in it, or the lookup returns null and setOnClickListener throws.
        setContentView(R.layout.layout_enwaojkitm);

        View firstView = findViewById(R.id.ciuecjopov);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the other
                // two views do not shift when this one hides.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the helper receives a view that is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.mieiepzucb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.lmcpfhpdil);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never attached to the layout
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);

        Toast.makeText(this, this.getString(R.string.yimtacamby), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, after the views, listeners and toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop share one order: pre notice, framework call, post
        // notice.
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
