/*
 * Shows a layout with two tappable views, each of which hides itself when tapped and reports the
 * tap to CdpAutoTrackHelper. Each of the six overridden lifecycle callbacks sits between a pre
 * call and a post call on the shared EnhancedActivityLifeCycleManager singleton, so the manager
 * sees every transition before and after the platform handles it.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonClickHideActivity  extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager hears of creation before any platform or
        // layout work; savedInstanceState is passed on as given, which is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aueyydevjf);
        // findViewById returns null if the inflated layout lacks this id, and the next line would
        // then throw NullPointerException.
        final View firstView = findViewById(R.id.widhsvutri);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space, so siblings do not shift; an invisible view
                // stops receiving taps.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.ypzuizscxd);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(this,getString(R.string.opojdzgkbg),Toast.LENGTH_SHORT).show();
        // Reported last, once the listeners and toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onStart() {
        // Pre before super and post after; each override keeps this order.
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
