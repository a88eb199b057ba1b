/*
 * Builds a screen from a layout and makes each of two views hide itself when tapped, reporting
 * every tap to CdpAutoTrackHelper. Every lifecycle callback it overrides brackets its super call
 * with pre and post notices to the EnhancedActivityLifeCycleManager singleton. Those callbacks are
 * final, so subclasses cannot break the pairing.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideTwoViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager hears of the create before the framework works
        // on it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both lookups below need this layout loaded first; an id missing from it makes
        // findViewById return null, and the next setOnClickListener then throws.
        setContentView(R.layout.layout_wgorftfnbd);
    
        final View firstView = findViewById(R.id.lbvazjhmwz);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space, so the other view does not move; an invisible
                // view receives no touches, so unless something shows it again this fires once per
                // activity instance.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.ampiwbladz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same as the first listener, but bound to its own captured view; the two share no
                // state, so hiding one never affects the other.
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never added to the layout.
        final EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    
        // Shown once per onCreate, so a recreated activity shows the message again.
        Toast.makeText(
            this,
            getString(R.string.hlbdhyzmlq),
            Toast.LENGTH_SHORT
        ).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onStart() {
        // Same pre, super, post order as onCreate, keeping the framework's own step between the
        // manager's two notices.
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
    
}
