/*
 * Shows one layout whose single clickable view hides itself when tapped and reports the tap
 * through CdpAutoTrackHelper, then shows a short toast once the screen is built. Each lifecycle
 * callback it overrides is bracketed by a matching pre and post call on the shared
 * EnhancedActivityLifeCycleManager singleton, with the framework's super call in between, so the
 * manager is notified on both sides of every transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideDatePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the pre and post creation notifications enclose all
        // of this method's setup; the post counterpart is the last statement here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kvkrweiweo);
        // The layout must contain this id, because findViewById returns null otherwise and the
        // next line throws before the post-created notification is sent.
        View hideView = findViewById(R.id.uvuzzjtscj);
        hideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout. An invisible view receives no
                // touch events, so later taps on that spot are neither handled nor tracked.
                hideView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        DatePicker datePicker =new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.ndbiwzrlrf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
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
