/*
 * Sets up a layout of four clickable views that each hide themselves on tap and report the tap to
 * a click tracker, then shows a short toast. Each overridden lifecycle callback passes through pre
 * and post hooks on the EnhancedActivityLifeCycleManager singleton with the framework super call
 * between them. The hooks fire in matching pairs, so the monitor can pair each pre event with its
 * post event for the same activity.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Fires before the framework's onCreate so the monitor records creation from its start;
        // the bundle is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Each id looked up below must belong to this layout, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_lehjmhefnf);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.kwwooqtmlv);
        // @Override only makes the compiler check that onClick matches View.OnClickListener;
        // runtime behavior is the same as without it.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.fyqoqopjun);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.tanrvsrirb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Fourth and final binding; INVISIBLE leaves the view's slot in the layout, so the other
        // three views keep their positions when it hides.
        View fourthView = findViewById(R.id.ylmtmxwrou);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Shown for the short duration after the four listeners are bound, using the activity as
        // the context for both the string lookup and the toast.
        Toast.makeText(this, this.getString(R.string.qgumquklbj), Toast.LENGTH_SHORT).show();
        // Called last so the post-created hook sees the finished hierarchy and all four listeners.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Android throws if a lifecycle override skips its super call, so each override here keeps
        // super between its pre and post hooks.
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
