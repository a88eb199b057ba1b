/*
 * Inflates a layout, makes two of its views hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, then shows a short toast. Each lifecycle override places its super call
 * between matching pre and post calls on the EnhancedActivityLifeCycleManager singleton.
 * onCreate's post call is made only after both views are wired.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so no content view exists yet when the manager is told.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both ids below must exist in this layout. Otherwise findViewById yields null,
        // setOnClickListener throws, and onCreate stops without reaching the post-created hook.
        setContentView(R.layout.layout_yltlnnxynb);

        View firstView = findViewById(R.id.fadewgdgzp);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // firstView and v are the same view. INVISIBLE keeps its slot in the layout, and
                // once hidden it no longer takes taps, so it normally reports a single click.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.hwijkysnik);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Hides only the second view; the first keeps its own state, so two taps are
                // needed to hide both.
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new ListView(this).setVisibility(View.VISIBLE);
        // Shown on each creation, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.phethcomwq), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Same pre, super, post order as the other callbacks. Activity demands the super call
        // here, so it stays between the two hooks.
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
