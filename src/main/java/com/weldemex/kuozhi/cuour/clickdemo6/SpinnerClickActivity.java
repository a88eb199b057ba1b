/*
 * Shows a screen of six clickable views, each of which hides itself when tapped and then reports
 * the tap to CdpAutoTrackHelper. Every lifecycle callback tells EnhancedActivityLifeCycleManager
 * about the event before the framework handles it and again after. In onCreate the order is:
 * pre-create hook, layout inflation and listener setup, a short toast, then the post-create hook.
 * The callbacks are final, so subclasses cannot skip or reorder these hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which Activity requires to be called before this method
        // returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_dpjdavftag);
        // The layout must contain this id, or findViewById returns null and setOnClickListener
        // throws NullPointerException; the same holds for the five views below.
        View view = findViewById(R.id.uylehcofgm);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so its neighbours don't shift. An
                // invisible view normally stops receiving touches, so each view reports at most
                // one tap until the layout is inflated again.
                view.setVisibility(View.INVISIBLE);
                // Runs after hiding, so the view is already invisible when it is reported.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.hubbkfgkvj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.dhwoowyrpk);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.phrtenvjvq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.jyowwdolcw);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.qdeurfjhhe);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);

        // Shown on each onCreate, so recreating the activity after a configuration change shows it
        // again.
        Toast.makeText(this, getString(R.string.byomwfqfni), Toast.LENGTH_SHORT).show();

        // The post-create hook runs last, after the layout and all six listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each callback from here on wraps its super call between the matching pre and post hooks.
        // Moving super outside that pair would report the events to the manager out of order.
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
