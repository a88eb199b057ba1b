/*
 * Builds the same hide-on-tap screen with seven views: each tapped view turns INVISIBLE and its
 * click is passed to the tracker. Every overridden lifecycle callback is bracketed by pre and post
 * notifications to the monitor singleton around the super call.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle methods are final, so subclasses cannot bypass the monitor notifications.
 */
public class HideSevenActivity extends Activity {
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// The pre notice goes out before super.onCreate, and its post counterpart ends the method,
		// so all setup falls inside the monitored window.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// This layout must hold all seven ids used below; a missing one makes findViewById return
		// null and the listener registration throw.
		setContentView(R.layout.layout_pkuenechtg);
		// Seven identical blocks follow, each pairing one view with a listener that hides only
		// that view.
		View firstView = findViewById(R.id.jsdvmmlymu);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE rather than GONE keeps the hidden view's space, so the remaining views
				// stay where they were.
				firstView.setVisibility(View.INVISIBLE);
				// The view is hidden first, then the click, with v being this same view, is handed
				// to the tracker.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.rollashehg);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.akxewsohqo);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.fuffvxymuo);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.uujxpeioeu);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.emqxeylvmu);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.kdamnxaxjr);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		Button hide = new Button(this);
		hide.setVisibility(View.VISIBLE);
		// The toast runs on every onCreate, including recreations of the activity.
		Toast.makeText(this, getString(R.string.aaxdobymvc), Toast.LENGTH_SHORT).show();
		// Ends the creation bracket opened at the start of onCreate.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	
	@Override
	public final void onDestroy() {
		// The destroy notices surround super.onDestroy in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	
	@Override
	public final void onPause() {
		// Pause uses the same bracket around super.onPause.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
	
	@Override
	public final void onResume() {
		// Resume uses the same bracket around super.onResume.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}
	
	@Override
	public final void onStart() {
		// Start uses the same bracket around super.onStart.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}
	
	@Override
	public final void onStop() {
		// Stop uses the same bracket around super.onStop.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
