/*
 * Inflates a layout and wires two of its views so that a tap hides the tapped view and reports the
 * click to CdpAutoTrackHelper. Each lifecycle callback calls an EnhancedActivityLifeCycleManager
 * pre hook, then super, then a post hook. onCreate ends with a short toast and the post-create
 * hook.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarActivity extends Activity {

    /**
     * Both lookups need setContentView to have run first; an id missing from that layout yields
     * null and a NullPointerException at setOnClickListener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zkjddiidnq);

        View firstView = findViewById(R.id.xbcumsijmx);
        // The listener captures the effectively final local firstView. INVISIBLE keeps the view's
        // layout space, and once hidden the view takes no further taps because nothing here shows
        // it again.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
				// The tracker receives v, the same view just hidden.
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second view follows the same hide-then-track pattern with its own captured
        // reference.
        View secondView = findViewById(R.id.dlotqycwau);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

		SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);

        // getString throws Resources.NotFoundException if the string id is absent, so no toast
        // would appear.
        Toast.makeText(this,getString(R.string.qeyxjdfdxt),Toast.LENGTH_SHORT).show();
        // The post-create hook fires last, after listeners and toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * Destruction follows the pre hook, super, post hook order.
	 */
	@Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop repeat this bracket, and being final, none can be overridden
     * by a subclass.
     */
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
