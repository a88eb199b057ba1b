/*
 * Shows a layout with two views that each become invisible when tapped, and reports every tap to a
 * click tracker. Lifecycle callbacks wrap their super call in pre and post calls on the shared
 * EnhancedActivityLifeCycleManager instance. onCreate also builds a RatingBar and shows a short
 * toast before signalling that creation has finished.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {
    
	@Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_eoemsuthgg);
        View view0 = findViewById(R.id.ovpwmuudtk);
        // Each clickable view hides itself when tapped
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The hide uses value 4, View.INVISIBLE, which keeps the view's layout space. The
                // tracker then gets the tapped view, which here is the same object as view0.
                view0.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.heemsvosyk);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view1.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        RatingBar ratingbar = new RatingBar(this);
        ratingbar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.ejkzpkizrx), Toast.LENGTH_SHORT).show();
        // Placed after the listeners and the toast, so the monitor's creation span ends only once
        // all setup is done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
