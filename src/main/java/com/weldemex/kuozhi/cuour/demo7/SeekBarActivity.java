/*
 * Builds a screen from a layout resource and wires two of its views so that a click hides that
 * view with INVISIBLE and then reports the click through CdpAutoTrackHelper. It then creates a
 * SeekBar, sets it visible, and shows a short toast taken from a string resource. Each overridden
 * lifecycle callback calls the pre hook on the EnhancedActivityLifeCycleManager singleton, then
 * the superclass method, then the post hook.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows a layout whose views hide themselves when clicked.
 */
public class SeekBarActivity extends Activity {
    /**
     * All setup sits between the pre-created and post-created hooks. An exception during inflation
     * or lookup leaves the post-created call unreached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, because findViewById returns null before a
        // content view is set and the listener registration would then throw.
        setContentView(R.layout.layout_rjhsvgkmal);
        final View view0 = findViewById(R.id.szqyndecrf);
        view0.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                // Hiding happens before tracking, and the hidden view keeps its layout space.
                // Nothing in this class restores its visibility.
                view0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.zgawvoermj);
        view1.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = new SeekBar(this);
        view2.setVisibility(View.VISIBLE);
        // The toast is shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, this.getString(R.string.plufzzzxda), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining callback uses the same order as onCreate: pre hook, superclass call, post
     * hook.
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

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
