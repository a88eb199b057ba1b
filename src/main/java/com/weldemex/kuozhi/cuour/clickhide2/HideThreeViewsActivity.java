/*
 * Builds a screen with three views that each turn INVISIBLE when tapped, reporting each click to
 * CdpAutoTrackHelper, and then shows a short toast. Each lifecycle callback it overrides calls the
 * shared EnhancedActivityLifeCycleManager instance before and after its super call. All of those
 * overrides are final, so subclasses cannot drop the notices.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideThreeViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is sent before super.onCreate with the same savedInstanceState, which is null on a
        // first launch and is later passed to the post-create notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating first is required; otherwise the findViewById calls below return null and the
        // setOnClickListener calls throw.
        setContentView(R.layout.layout_fwzcvmweib);
        {
            final View firstView = findViewById(R.id.iekdxqktxz);
            firstView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The final local captured by the listener is hidden rather than removed, so
                    // the view keeps its space and the other two views do not move; nothing here
                    // shows it again.
                    firstView.setVisibility(View.INVISIBLE);
                    // Tracking happens after hiding, on the view the framework delivered to
                    // onClick.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View secondView = findViewById(R.id.dwhecgdkfy);
            secondView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View thirdView = findViewById(R.id.hbigdyfthw);
            thirdView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // A layout that is never attached to the window
            new LinearLayout(this).setVisibility(View.VISIBLE);

        }
        // The toast is shown on each onCreate, so it repeats whenever the activity is recreated.
        Toast.makeText(HideThreeViewsActivity.this, getString(R.string.iqcdwriuof), Toast.LENGTH_SHORT).show();
        // The post-create notice goes last, once the layout and all three listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Post-destroyed is sent only after super.onDestroy returns.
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
