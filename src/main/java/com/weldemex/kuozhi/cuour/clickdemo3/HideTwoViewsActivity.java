/*
 * Shows a layout in which each of two views hides itself when tapped, and reports every Activity
 * lifecycle step to a monitoring singleton. Each lifecycle override calls the monitor's pre hook,
 * then the framework's own method, then the post hook, so the monitor is notified both before and
 * after the platform handles that step. The overrides are final, so a subclass cannot drop this
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideTwoViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the monitor is notified before any
        // framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; if it lacks either id,
        // findViewById returns null and the setOnClickListener call on that line throws.
        setContentView(R.layout.layout_fmssmonwuz);
        // INVISIBLE hides the view but keeps its space in the layout, so the other view does not
        // move; the tap is then passed to the tracking helper along with the tapped view.
        View view = findViewById(R.id.tpakhoxfft);view.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view1 = findViewById(R.id.zayubbsssz);view1.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view1.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        FrameLayout layout = new FrameLayout(this);
        layout.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.fkwydbtrrr), Toast.LENGTH_SHORT).show();
        // Called last, after the listeners and the toast, so the post-create hook runs once the
        // screen is fully set up.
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
