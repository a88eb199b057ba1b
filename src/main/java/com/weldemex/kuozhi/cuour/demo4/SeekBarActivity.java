/*
 * Shows a layout with one tappable view that hides itself on a tap and then reports the click
 * through CdpAutoTrackHelper. Creation also builds a SeekBar in code and shows a short Toast. All
 * six lifecycle overrides are final and place their super call between
 * EnhancedActivityLifeCycleManager pre and post hooks.
 */
package com.weldemex.kuozhi.cuour.demo4;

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

        // The lookup below depends on this layout; a missing id leaves firstView null and the next
        // line throws NullPointerException.
        setContentView(R.layout.layout_zervceykvu);

        {
            View firstView = findViewById(R.id.cicgjvkops);
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE rather than GONE, so the view's space stays reserved after the
                    // tap.
                    firstView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Created but never attached to the layout.
            SeekBar seekBar = new SeekBar(this);
            // Visibility here touches only this local instance.
            seekBar.setVisibility(View.VISIBLE);
        }
        {
            // Shown once per onCreate, before the post hook.
            Toast toast = Toast.makeText(this, this.getString(R.string.insepfyjfm), Toast.LENGTH_SHORT);
            toast.show();
        }

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining callback only brackets its framework call with pre and post hooks.
     */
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

    /**
     * Pre hook before and post hook after super.onStop, matching the other callbacks.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
