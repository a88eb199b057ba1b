/*
 * Shows a screen with one view that hides itself when tapped and reports the tap to
 * CdpAutoTrackHelper, creates a detached ViewFlipper and shows a toast. Every lifecycle callback
 * is final and places its super call between a pre hook and a post hook on
 * EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewFlipperActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_umndwfknxp);
        // If the layout lacks this id, findViewById returns null and setOnClickListener throws.
        View view = findViewById(R.id.rglqjncwhl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After this the view takes no touches, so the tap is reported at most once for
                // each inflated layout.
                view.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Not attached to any layout.
        ViewFlipper viewFlipper = new ViewFlipper(this);
        // The flipper has no parent and no children, so nothing is drawn or flipped.
        viewFlipper.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and appears on every creation, including
        // recreations.
        Toast.makeText(this, getString(R.string.dsxcavbygg), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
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
        // The post hook runs once super.onResume returns and the screen is in the foreground.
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
