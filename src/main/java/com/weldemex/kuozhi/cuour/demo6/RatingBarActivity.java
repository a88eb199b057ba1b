/*
 * Inflates a layout in which two views each hide themselves when tapped, keeping their space, and
 * report the tap through CdpAutoTrackHelper. It then creates a RatingBar, sets it visible and
 * shows a short toast from a string resource. Each lifecycle callback wraps its super call between
 * pre and post notifications to the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both lookups below depend on this layout being set first; a missing id yields null and a
        // NullPointerException on setOnClickListener.
        setContentView(R.layout.layout_rbpdtvabem);

        final View firstView = findViewById(R.id.suyckznwpg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Making the view INVISIBLE rather than GONE leaves the layout unchanged, and the
                // tracking call that follows still receives the tapped view.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.sdeyujqqhb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 调用 RatingBar 的 setVisibility() 方法。
        (new RatingBar(this)).setVisibility(View.VISIBLE);

        // 调用 Toast 的 show() 方法。
        Toast.makeText(this, getString(R.string.wskagbbsrs), Toast.LENGTH_SHORT).show();

        // The post-create notification comes after every setup step, including the toast request.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The framework's destroy work runs between the two notifications; the same ordering holds
        // in the pause, resume, start and stop overrides below.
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
