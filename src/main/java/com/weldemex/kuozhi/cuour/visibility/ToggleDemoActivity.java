/*
 * Builds a screen of five layout views that each become INVISIBLE when tapped, and reports each
 * click to CdpAutoTrackHelper and each lifecycle step to the EnhancedActivityLifeCycleManager
 * singleton. Every lifecycle override calls the manager's pre method, then super, then the post
 * method, so the manager hears on both sides of each framework callback.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleDemoActivity extends Activity {
    @Override
    public final void onCreate(android.os.Bundle bundle) {
        // Sent before the layout is inflated; bundle is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_zqlhmwguog);
        // All five listeners below do the same thing to their own view: set it INVISIBLE, then
        // report the click; none of them sets GONE or VISIBLE.
        View visibleView = findViewById(R.id.ldaxrvowxf);
        visibleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so the other four views stay where they
                // are.
                visibleView.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View goneView = findViewById(R.id.joqzfoonvb);
        goneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View toGoneView = findViewById(R.id.pelzottitq);
        toGoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGoneView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View toVisibleView = findViewById(R.id.ihloticaou);
        toVisibleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVisibleView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A missing id here returns null and the next line throws during onCreate.
        View restoreView = findViewById(R.id.tzpiulpcps);
        restoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ToggleButton visibleSwitch = new ToggleButton(this);
        visibleSwitch.setVisibility(View.VISIBLE);
        // 展示Toast
        Toast.makeText(this, getString(R.string.xmawrdlixb), Toast.LENGTH_SHORT).show();
        // Sent after the listeners and toast, so the post-create point covers the finished screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * The post notification arrives after the framework has torn the activity down.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * May be followed directly by onResume without onStop.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Runs on each return to the foreground.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Same pre, super, post order as the rest.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Follows onPause; onStart may come again later.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
