/*
 * Sets up a screen where three views from its layout each hide themselves when tapped and then
 * report the tap. A short toast appears after setup. Every lifecycle override calls the lifecycle
 * manager's pre hook, then the superclass method, then the post hook.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarToastActivity extends Activity{

    /**
     * Final, so subclasses cannot replace this setup. The post hook runs only after all three
     * listeners and the toast are in place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the lookups, which search this content view. Each of the three ids must
        // exist there, since the results are not null-checked.
        setContentView(R.layout.layout_oowafohvgx);

		final View view = findViewById(R.id.ygcigbkzws);
        // The captured final local is the same view the listener is attached to. Setting it
        // INVISIBLE hides it while keeping its layout space, and the tap is reported after hiding.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// Same pattern as the first view; each listener changes only its own view.
		final View view1 = findViewById(R.id.jlfkmtlcmo);
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view2 = findViewById(R.id.pdreumbjrc);
        view2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);


        // Shown on every creation, with text from the string resource and a short duration.
        Toast.makeText(this,getString(R.string.xzdpkwsgyk),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The manager's pre and post hooks surround the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same pre, superclass, post ordering, applied to pausing.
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

    /**
     * Same pre, superclass, post ordering, applied to starting.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Same pre, superclass, post ordering, applied to stopping.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
