/*
 * Builds a screen with nine views, each of which hides itself when tapped and passes the tap to
 * CdpAutoTrackHelper. It also creates a detached Spinner and shows a short toast. Each lifecycle
 * callback is final and surrounds its super call with a pre hook and a post hook on
 * EnhancedActivityLifeCycleManager, so every transition is reported both before and after the
 * framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so the pre hook comes before layout inflation and all nine
        // listener setups.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fbtyiqrmkg);
        // Each of the nine ids must exist in this layout. A missing one makes findViewById return
        // null, and the next line then throws.
        View view = findViewById(R.id.oovtunblge);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the tapped view is hidden and the other eight keep their state, so after
                // nine distinct taps all of them are INVISIBLE.
                view.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view2 = findViewById(R.id.seeieemkic);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Each listener captures its own local variable. If a block is copied without renaming the
        // captured variable, a tap would hide the wrong view.
        View view3 = findViewById(R.id.ldmigxqzzb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view4 = findViewById(R.id.uqpwzeojij);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Follows the same pattern: the view is hidden with INVISIBLE, keeping its layout space,
        // and then the tap is reported.
        View view5 = findViewById(R.id.hlvhgoxvnx);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view6 = findViewById(R.id.niciifkmhk);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view7 = findViewById(R.id.uszmzaqdhe);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view8 = findViewById(R.id.vlzpymailw);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // This is the last of the nine, and a tap here hides only view9.
        View view9 = findViewById(R.id.mqgrlokisq);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Not attached to any layout.
        Spinner spinner = new Spinner(this);
        // The Spinner has no parent and no adapter, so this visibility call shows nothing.
        spinner.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.aobuyngiza), Toast.LENGTH_SHORT).show();
        // Runs after the toast and closes the create bracket opened by the pre hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy hooks bracket super.onDestroy, after which this instance is not used again.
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
        // Stop comes after pause once the screen is no longer visible, and its hooks wrap
        // super.onStop in the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
