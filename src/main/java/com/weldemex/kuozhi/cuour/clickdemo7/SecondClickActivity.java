/*
 * Activity that inflates its own layout and gives five child views a click listener. Each listener
 * hides its view with INVISIBLE and then reports the tap through CdpAutoTrackHelper. Every
 * overridden lifecycle callback brackets its super call with pre and post notifications to the
 * shared EnhancedActivityLifeCycleManager instance. onCreate ends by showing a short toast from a
 * string resource.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Lifecycle overrides are final, so subclasses keep the pre, super, post order unchanged.
 */
public class SecondClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent ahead of super.onCreate so the manager sees creation begin before the framework
        // restores any saved state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, since each id is resolved in this layout; an absent id
        // yields null and the listener call on it throws.
        setContentView(R.layout.layout_veeedhsbsw);
        // Final so the anonymous listener can capture and hide this specific view.
        final View firstView = findViewById(R.id.wwsvydphzp);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space, so the layout does not reflow; once hidden the
                // view gets no more taps, as nothing here restores it.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The next four views use the identical hide-then-track listener with their own ids.
        final View secondView = findViewById(R.id.vnjmotqaju);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.jwfqvvdvah);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.pddifzuodz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.iyxmoaczeq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new EditText(this).setVisibility(View.VISIBLE);
        // Appears on every onCreate, including each time the system recreates the activity.
        Toast.makeText(this, getString(R.string.eglaoszqed), Toast.LENGTH_SHORT).show();
        // Sent last so the post-create notice follows the listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * The remaining callbacks follow one pattern, pre notification, super call, post notification,
     * so the manager sees each transition before and after the framework runs it.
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

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
