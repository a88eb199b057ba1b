/*
 * Activity that inflates its layout, attaches to nine views a click listener that hides them, and
 * shows a short toast when created. Listener classes $1 to $9 each get the very view they are set
 * on, so a tap makes that view invisible while keeping its space and then logs the click through
 * the autotrack helper. Each lifecycle override here places its super call between a pre and a
 * post notice to the lifecycle manager singleton.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RmwubowanizActivity extends Activity {
    /**
     * Steps run in a fixed order: pre-create notice, super.onCreate, layout, listeners, toast,
     * post-create notice, so the manager's created window covers all setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Layout has to be inflated first; otherwise findViewById returns null and the next
        // setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_mwubowaniz);

        // Lookup and registration share one view, so clicking it hides that same view; no code in
        // this class restores its visibility.
        final View ayafyupbglHiddenView = findViewById(R.id.ayafyupbgl);
        ayafyupbglHiddenView.setOnClickListener(new RmwubowanizActivity$1(ayafyupbglHiddenView));

        final View yburlzgjtdHiddenView = findViewById(R.id.yburlzgjtd);
        yburlzgjtdHiddenView.setOnClickListener(new RmwubowanizActivity$2(yburlzgjtdHiddenView));

        final View cgwbftnhgcHiddenView = findViewById(R.id.cgwbftnhgc);
        cgwbftnhgcHiddenView.setOnClickListener(new RmwubowanizActivity$3(cgwbftnhgcHiddenView));

        final View lwdjnpssmbHiddenView = findViewById(R.id.lwdjnpssmb);
        lwdjnpssmbHiddenView.setOnClickListener(new RmwubowanizActivity$4(lwdjnpssmbHiddenView));

        final View bwoselglrhHiddenView = findViewById(R.id.bwoselglrh);
        bwoselglrhHiddenView.setOnClickListener(new RmwubowanizActivity$5(bwoselglrhHiddenView));

        final View fszumwifiaHiddenView = findViewById(R.id.fszumwifia);
        fszumwifiaHiddenView.setOnClickListener(new RmwubowanizActivity$6(fszumwifiaHiddenView));

        final View cdzlhryccxHiddenView = findViewById(R.id.cdzlhryccx);
        cdzlhryccxHiddenView.setOnClickListener(new RmwubowanizActivity$7(cdzlhryccxHiddenView));

        final View yvkaffohrpHiddenView = findViewById(R.id.yvkaffohrp);
        yvkaffohrpHiddenView.setOnClickListener(new RmwubowanizActivity$8(yvkaffohrpHiddenView));

        final View lpbdzqrhgoHiddenView = findViewById(R.id.lpbdzqrhgo);
        lpbdzqrhgoHiddenView.setOnClickListener(new RmwubowanizActivity$9(lpbdzqrhgoHiddenView));

        final SeekBar detachedSeekBar = new SeekBar(this);
        detachedSeekBar.setVisibility(View.VISIBLE);

        // Toast message is read from a string resource and shown briefly each time onCreate runs.
        Toast.makeText(this, getString(R.string.otxskzkuty), Toast.LENGTH_SHORT).show();
        // Post-create notice is sent last, after every listener and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre and post notices surround super here and in each override below; keeping them on
        // either side of the super call keeps the manager's view of each step consistent.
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
