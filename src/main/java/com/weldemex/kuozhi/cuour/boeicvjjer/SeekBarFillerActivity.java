/*
 * Shows a layout holding six views, each of which hides itself when tapped and then reports the
 * tap to the click tracker, and finishes creation with a short toast. Every lifecycle callback
 * calls the lifecycle manager's pre hook, then super, then the post hook. The callbacks are final,
 * so no subclass can reorder or drop those calls.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarFillerActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the bracketed creation step includes any state
        // restoration the framework performs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Content must be set before the lookups below. Each of the six ids must exist here, or
        // the lookup yields null and the listener call throws.
        setContentView(R.layout.layout_pjgrczuqle);

        final View one = findViewById(R.id.ieazotqndy);
        one.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so the remaining views stay where they
                // were. Taps are no longer dispatched to a hidden view, so each hide happens only
                // once per inflation.
                one.setVisibility(View.INVISIBLE);
                // Tracking follows the hide, so an exception inside the tracker would leave the
                // view already hidden.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View two = findViewById(R.id.trgwtmdfzy);
        two.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                two.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View three = findViewById(R.id.jwqtomqhuc);
        three.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                three.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View four = findViewById(R.id.dasigkasqz);
        four.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                four.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View five = findViewById(R.id.ivyupgvnsb);
        five.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                five.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Visibility is not saved across recreation; a new inflation shows all six views again.
        final View six = findViewById(R.id.urgexdzzrd);
        six.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                six.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Throwaway widget, never attached to the layout.
        SeekBar eight = new SeekBar(this);
        eight.setVisibility(View.VISIBLE);

        // Shown in onCreate, so it reappears on each recreation, not only on first launch.
        Toast.makeText(this, getString(R.string.lrkfajkkvn), Toast.LENGTH_SHORT).show();
        // Called last, so everything above, including the toast, falls inside the pre and post
        // create hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Uses the same pre, super, post order as every other callback here.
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
