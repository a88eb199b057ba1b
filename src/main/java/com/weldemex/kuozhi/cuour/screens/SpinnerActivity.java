/*
 * Builds a screen of five tappable views, each of which hides itself when clicked and then passes
 * the click to a tracking helper; a toast with a string resource appears on each creation. Every
 * lifecycle callback calls the lifecycle manager singleton before and after its matching super
 * call, so the pre hook always fires ahead of the framework's work and the post hook after it.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
            // The pre-create hook must come before super.onCreate so the manager is notified
            // before the framework restores state or the layout is inflated.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dehhbhzvpu);
        
        // All five ids must exist in layout_dehhbhzvpu; if one is missing, findViewById returns
        // null and the setOnClickListener call that follows throws.
        final View tv= findViewById(R.id.lcwjfnjjqq);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hides the captured view, which is the same view it was attached to.
                // INVISIBLE keeps the view's layout space, so the remaining views stay where they
                // are.
                tv.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden, so the helper receives a view that is
                // already invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                final View cv= findViewById(R.id.oplgupjnyg);
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cv.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                final View btn= findViewById(R.id.zzbfhjlwzx);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                final View ms= findViewById(R.id.unbbyzrddw);
        ms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ms.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                final View et= findViewById(R.id.aewqdylwja);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        Toast.makeText(this, this.getString(R.string.xqrvmnrhpx), Toast.LENGTH_SHORT).show();
        // The post-create hook runs only after all five listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    
    @Override
public final void onDestroy() {
    // As in the other callbacks, the pre and post destroy hooks bracket super.onDestroy, so the
    // manager sees when teardown starts and when it ends.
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
