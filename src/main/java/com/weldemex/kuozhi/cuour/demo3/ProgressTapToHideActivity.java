/*
 * Builds a screen from a layout with three tappable views, each of which turns invisible when
 * tapped and then reports that tap to CdpAutoTrackHelper, and shows a short toast once setup is
 * done. Every lifecycle override puts its super call between a pre and a post notification to
 * EnhancedActivityLifeCycleManager, so the manager sees both edges of each framework step. The
 * overrides are final, so a subclass cannot drop those notifications.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressTapToHideActivity extends Activity {

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice must come before super.onCreate so it precedes restoring state and
        // inflating views; its pair, onActivityPostCreated, is the last line of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each findViewById below needs its id in this layout; a missing id returns null, and the
        // setOnClickListener call on it throws NullPointerException.
        setContentView(R.layout.layout_tgbkyavuhq);

        // The views are final locals so the anonymous listeners can capture and hide them.
        final View firstView = findViewById(R.id.ickcniarpt);
        final View secondView = findViewById(R.id.eisktmmfyq);
        final View thirdView = findViewById(R.id.ywvazunjmo);

		// Each view hides itself when tapped.
		firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	// INVISIBLE keeps the view's space in the layout, so the other views do not move;
               	// nothing in this class makes a hidden view visible again.
               	firstView.setVisibility(View.INVISIBLE);
               	// The view passed in is the one that was clicked, here the same object as
               	// firstView, and it is reported only after it is hidden.
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	secondView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	thirdView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown on every onCreate, so it
        // appears again each time the activity is recreated.
        Toast.makeText(this, getString(R.string.xiihklfofp), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override below follows the same order: pre notice, super call, post notice;
     * moving the super call would make the two notices no longer bracket the framework's work.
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
