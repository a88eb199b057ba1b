/*
 * Sets up a screen of six views, each hidden by its own click listener, with every click passed on
 * to CdpAutoTrackHelper. onCreate inflates layout_yphyezohos, registers the listeners, creates an
 * ImageView and shows a short toast. Each lifecycle override is final and calls the
 * EnhancedActivityLifeCycleManager singleton once before and once after its super call, so every
 * framework transition is reported as a matching pre and post pair.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class YyphyezohosActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The pre-create call is made before super.onCreate so the manager is notified ahead of
        // the framework. savedInstanceState is null on a fresh start and is handed to both the pre
        // and post calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // The content view has to exist before the lookups below. Each of the six ids must be
        // present in this layout, because a null result would make setOnClickListener throw.
        setContentView(R.layout.layout_yphyezohos);

        final View v0 = findViewById(R.id.cokyuecvxx);
        // Setting the view to INVISIBLE keeps its space in the layout and stops further taps from
        // reaching it until it is shown again. Tracking runs after the hide, with the same view
        // that was clicked.
        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining views reuse this hide-then-track listener, and each captures its own final
        // reference.
        final View v1 = findViewById(R.id.nrrxaabkev);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v2 = findViewById(R.id.jkgxidalmi);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v3 = findViewById(R.id.aumpjlzlqu);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v4 = findViewById(R.id.baxgoabvtq);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v5 = findViewById(R.id.cydxilnwnn);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The toast text comes from string resource jxujichgas, and nothing appears until show()
        // is called.
        Toast toast = Toast.makeText(this, getString(R.string.jxujichgas), Toast.LENGTH_SHORT);
        toast.show();

        // The post-create call runs only after every listener and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pause, resume, start, stop and destroy overrides each bracket their super call with
        // the matching pre and post manager calls, in that order.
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
