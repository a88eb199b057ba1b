/*
 * Follows the same pattern as HideViewsActivity but with a different layout. Here nine views hide
 * themselves when tapped and report the click to CdpAutoTrackHelper, and onCreate then shows a
 * short toast. Every lifecycle callback is final and places its super call between the
 * EnhancedActivityLifeCycleManager pre and post hooks, in that order.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the monitor records creation before the framework does
        // any work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout. An id that is absent returns null and
        // crashes at the next setOnClickListener call.
        setContentView(R.layout.layout_ubjlmcktdm);

        // If this lookup is null, onCreate stops with a NullPointerException and the post-created
        // hook never runs.
        View view0 = findViewById(R.id.jmjcqpbxhj);
        // Each listener captures its own effectively final local, which is the same view later
        // passed in as v.
        view0.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // INVISIBLE hides the view but keeps its space in the layout. Nothing in this
                // class restores it.
                view0.setVisibility(View.INVISIBLE);
                // The click is reported after hiding, so the tracker sees the view already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining blocks, view1 through view8, repeat this pattern. A new view needs its own
        // block and its own local name.
        View view1 = findViewById(R.id.fsaljsafaz);
        view1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.vcqpmcdcjv);
        view2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.nskfwnedfa);
        view3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.uznqfnkiul);
        view4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.ayhbflllic);
        view5.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.efqmmwrmrm);
        view6.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.aoldvbzofz);
        view7.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.wzdshxchtm);
        view8.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // This is the last of the nine listeners. It hides view8 in the same way as the
                // others.
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ProgressBar pgb = new ProgressBar(this);
        pgb.setVisibility(View.VISIBLE);
        // The toast is shown once all nine listeners are attached, using a string resource for the
        // short duration.
        Toast.makeText(this, getString(R.string.ejgslusrme), Toast.LENGTH_SHORT).show();
        // The post-created hook is placed last, so it fires only after every lookup above has
        // succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Final, so subclasses keep the pre, super, post order around destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks bracket super.onPause, matching the order used in every other callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume hooks wrap super.onResume. The post hook marks the moment the activity is in
        // the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks follow the same pre, super, post sequence.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks close the set, so each overridden stage reports both its entry and its
        // exit.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
