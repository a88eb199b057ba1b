/*
 * Shows a layout of nine views, each of which hides itself when tapped and then reports the tap to
 * CdpAutoTrackHelper. Every lifecycle callback brackets the framework call with a pre-event and a
 * post-event to EnhancedActivityLifeCycleManager. As in the other screen, onCreate sends its
 * post-event only after the listeners and the toast are set up. No fields are kept; the only state
 * changed is the visibility of the views in the layout.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The final lifecycle overrides fix the hook order that the manager sees, and subclasses cannot
 * change it.
 */
public class ScreenTwoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-created hook precedes super.onCreate, so the manager observes the activity
        // before the framework restores any saved state from the bundle.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This layout must contain all nine ids looked up below. A missing id makes findViewById
        // return null, and the next setOnClickListener then throws.
        setContentView(R.layout.layout_fcpbmxpcro);

        // Each block looks up one view and attaches a listener that hides only that view.
        // INVISIBLE keeps its space, so the layout does not reflow after a tap.
        View view2 = findViewById(R.id.zlqblpceti);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is hidden before the click is tracked, so the tracker sees it already
                // INVISIBLE. This works because view2 is effectively final and therefore captured
                // by the listener.
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.siaewaucrl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.hegcqcpcdw);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.cpljlyjbvb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.fcaraluesx);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.waqcobpgre);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.prpelnzcuc);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.yojgdtlfdc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the nine tap-to-hide views, and it follows the same pattern as the
        // ones above.
        View view10 = findViewById(R.id.yhemivemwg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new ToggleButton(this).setVisibility(View.VISIBLE);
        // The toast shows on every onCreate, including a recreation after a configuration change,
        // with text resolved for the current locale.
        Toast.makeText(this, getString(R.string.qumitmioui), Toast.LENGTH_SHORT).show();
        // The post-created hook is sent last, after the layout, the listeners and the toast are
        // all in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        // Start, resume, pause, stop and destroy all use one bracket: pre hook, framework call,
        // post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // The pre-paused hook fires while the activity is still resumed, and the post-paused hook
        // fires after the framework has paused it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The post-destroyed hook is the final call this activity makes to the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
