/*
 * Builds a screen from a layout in which four views each hide themselves when clicked and report
 * that click through CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback it
 * overrides is final. Each one wraps its super call between a pre call and a post call on the
 * shared EnhancedActivityLifeCycleManager singleton, so the manager sees both sides of each
 * framework transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager records the start of creation before the
        // framework restores saved state; onActivityPostCreated at the end closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls: with no content view they return null, and the
        // setOnClickListener calls below would throw NullPointerException.
        setContentView(R.layout.layout_ruurisactd);

        View view1 = findViewById(R.id.uvnpohzdws);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift, and
                // the hidden view gets no further taps; the other three blocks repeat this
                // pattern.
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view2 = findViewById(R.id.cfzfdnmurs);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view3 = findViewById(R.id.mfpfooqahx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view4 = findViewById(R.id.ruypucktbf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so a recreated activity, for example after rotation, displays
        // it again.
        Toast.makeText(this, getString(R.string.awgaxdahhb), Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The remaining callbacks all use the same pre, super, post order; moving a manager call
        // to the other side of super changes which framework state it observes.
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
