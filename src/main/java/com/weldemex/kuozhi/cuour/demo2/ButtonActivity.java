/*
 * Hosts a screen that inflates a layout and makes each of two views hide itself on click and
 * report that click to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback it
 * overrides is bracketed by calls to the EnhancedActivityLifeCycleManager singleton: a pre call,
 * then the Activity superclass method, then the matching post call. That lets the manager observe
 * each transition on both sides of the framework's work. The callbacks are final, so a subclass
 * cannot drop that pairing.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager sees the activity before the framework
        // restores state or any view exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fcyrmmxpqz);
        // Null if the layout set above lacks this id, in which case the next line throws; the
        // layout and the ids must change together.
        final View firstView = findViewById(R.id.fvcbmutuhw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 4 is View.INVISIBLE: the view keeps its layout space but no longer takes
                // touches, and nothing here shows it again.
                firstView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.hlzixxinud);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View button = new Button(this);
        button.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.myociqlwaw), Toast.LENGTH_SHORT).show();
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
