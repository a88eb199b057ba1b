/*
 * Hides any of four views in its layout when that view is tapped, and reports each tap and each
 * lifecycle step to EnhancedActivityLifeCycleManager and CdpAutoTrackHelper. onCreate wires one
 * anonymous listener to each view, and each listener captures its own view. Every lifecycle
 * override places the framework call between a pre and a post notice.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewHideSecondActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notice precedes super.onCreate, so the manager hears of creation before saved state
        // is restored; a null savedInstanceState means a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Lookups below depend on this layout; an id missing from it makes findViewById return
        // null and the listener call throw.
        setContentView(R.layout.layout_paesyllqmq);
        View firstView = findViewById(R.id.hhqlfxgkte);
        firstView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space, so the rest of the layout stays put, and
                // further taps no longer reach it.
                firstView.setVisibility(View.INVISIBLE);
               // The tracked view is already hidden when the helper receives it.
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View secondView = findViewById(R.id.ohhvzgjlaz);
        secondView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View thirdView = findViewById(R.id.bfeihpumvn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View fourthView = findViewById(R.id.uikdfhksin);
        fourthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        RadioButton detachedButton = new RadioButton(this);
        detachedButton.setVisibility(View.VISIBLE);
        // The toast appears on each creation, including recreation after a configuration change.
        Toast.makeText(this,getString(R.string.tozzmohwfl),Toast.LENGTH_SHORT).show();
        // Sent last, so every listener is already in place when the manager is told creation has
        // ended.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * Destroy, like the other overrides, is bracketed by pre and post notices around the framework
     * call.
     */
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

    /**
     * Stop follows the same bracket; onStart or onDestroy may come after it.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
