/*
 * Builds a screen whose six views each hide themselves when tapped, and reports every tap to a
 * click tracker. Each lifecycle callback is wrapped by a matching pre and post call on the shared
 * EnhancedActivityLifeCycleManager instance, with the framework's super call between them. This
 * lets the monitor observe each stage before and after the base Activity handles it. All overrides
 * are final, so a subclass cannot remove or reorder this wrapping.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsSwitchActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so it fires before any content view has been
        // set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain all six ids looked up below, because findViewById returns null
        // for a missing id and the setOnClickListener call that follows would then throw
        // NullPointerException.
        setContentView(R.layout.layout_ldscinhkpu);

        View viewById = findViewById(R.id.hhqxkcgpsb);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // Nothing here makes the view visible again, so it stays hidden until the activity
                // is recreated and the layout is inflated afresh.
                viewById.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden, and the view it receives is the same
                // object as viewById.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern as the first view: each listener hides only the view it was attached to.
        View viewById2 = findViewById(R.id.lddymqixug);
        viewById2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById3 = findViewById(R.id.giuiipomch);
        viewById3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById4 = findViewById(R.id.cjtxkxrwvl);
        viewById4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById5 = findViewById(R.id.dkqwicdilj);
        viewById5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById6 = findViewById(R.id.xslbyncblo);
        viewById6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        Switch aSwitch = new Switch(this);
        aSwitch.setVisibility(View.VISIBLE);

        // The toast is shown on every onCreate, so it appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(this, getString(R.string.ghyufwzjua), Toast.LENGTH_SHORT).show();
        // The post hook comes last, after every listener has been attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // As in onCreate, for each of the remaining callbacks the pre hook runs before super and
        // the post hook runs after it.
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
