/*
 * Builds a screen of seventeen views that each vanish when tapped, reporting every tap to a click
 * tracker, and brackets every lifecycle callback with notifications to a lifecycle monitor.
 * onCreate inflates the layout, gives each view its own anonymous listener, shows a short toast,
 * and then signals that creation is finished. The other lifecycle overrides all follow the same
 * order: a pre-hook, then the framework's super call, then a post-hook. The listeners share no
 * state beyond the activity's view hierarchy.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnTapActivity extends Activity {
    /**
     * The monitor's pre-create hook runs before super.onCreate and its post-create hook runs as
     * the last step, so layout inflation and listener wiring fall inside that window.
     */
    @Override
    public final void onCreate(Bundle savedFold) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedFold);
        super.onCreate(savedFold);
        // This must run before any findViewById call below. Each id is looked up in this layout,
        // and a missing id makes findViewById return null, so the following setOnClickListener
        // throws a NullPointerException.
        setContentView(R.layout.layout_inxhscjori);
        // Each of these views hides itself when tapped.
        final View view = findViewById(R.id.kwrtiuvond);
        // The listener captures its own final view, which is also the v it receives, because it is
        // attached to that same view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the views
                // around it do not shift. An invisible view no longer receives taps, and nothing
                // in this class makes it visible again, so each view hides at most once per
                // activity instance.
                view.setVisibility(View.INVISIBLE);
                // The tap is reported after the view is hidden, by passing the clicked view to the
                // tracking helper.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.qzmcievlnl);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.mjgshzpjdr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.idvhrqugrq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.etvucdkuna);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.cyhbiryhdu);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.wyhiolblke);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.gaflufkkql);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This block repeats the same pattern: look up the id, capture the view, then hide it and
        // track the tap when clicked.
        final View view8 = findViewById(R.id.fsdznhsyxo);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.ovrxlmqazc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.mvtdvylnwd);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.dzrkniyyon);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.hyoixspbdu);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.lfdqqijpbr);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.opuufnbwqc);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.mfoeiieedl);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.gogolposfn);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // This is the last of the seventeen views, and it follows the same hide-then-track
                // order as the others.
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // The short toast uses a string resource and appears every time onCreate runs, so it shows
        // again whenever the activity is recreated, for example after a configuration change.
        Toast.makeText(this, getString(R.string.isysnbajox), Toast.LENGTH_SHORT).show();
        // Creation is reported as complete only after the layout, all listeners and the toast are
        // set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedFold);
    }

    /**
     * Teardown is bracketed like creation: pre-destroy hook, then the framework's destroy, then
     * post-destroy hook. The post-hook therefore sees an activity that has already finished
     * super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pre-start and post-start hooks surround super.onStart, so the monitor can time the
     * framework's start phase.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop uses the same pre-hook, super call, post-hook order, so the monitor records the start
     * and the end of the framework's stop work.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The resume hooks surround super.onResume. The post-resume notification fires only after the
     * framework has resumed the activity.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Pause keeps the same bracketing. The pre-pause hook runs while the activity is still
     * resumed, and the post-pause hook runs after super.onPause returns.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
}
