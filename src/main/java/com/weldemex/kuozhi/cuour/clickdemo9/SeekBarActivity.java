/*
 * Sets up a screen with two views that turn invisible when tapped and report the tap to
 * CdpAutoTrackHelper, then builds a detached SeekBar and shows a toast. The lifecycle callbacks
 * are final, so subclasses cannot skip the pre and post hooks that each one sends to
 * EnhancedActivityLifeCycleManager around its super call.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below. They search only this inflated
        // content and would return null without it.
        setContentView(R.layout.layout_agxqibtmxs);
        View view = findViewById(R.id.eqmfbkcobh);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener captures view, which is the same object as v because the listener
                // is registered on that view alone.
                view.setVisibility(View.INVISIBLE);

                // The tap is reported after hiding, so the helper receives a view that is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view2 = findViewById(R.id.ropvudhlwx);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Not attached to any layout.
        SeekBar seekBar = new SeekBar(this);
        // The SeekBar has no parent, so the visibility set here is never drawn.
        seekBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.bifibhtuzs), Toast.LENGTH_SHORT).show();
        // The post hook follows the toast, so it runs after every other step of this onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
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
