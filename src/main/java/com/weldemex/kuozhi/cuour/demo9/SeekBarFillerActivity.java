/*
 * Builds a screen from one layout in which eight views each turn themselves invisible when tapped
 * and then report the tap to CdpAutoTrackHelper. Each lifecycle callback notifies
 * EnhancedActivityLifeCycleManager just before and just after calling its super method. The
 * listeners are wired in onCreate after setContentView, and the post-create notice is sent only
 * once wiring is done. No state is shared beyond the views each listener captures.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so subclasses cannot remove the pre and post notices that
 * bracket each framework call.
 */
public class SeekBarFillerActivity extends Activity {

	@Override public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	/**
	 * The pre notice goes before super.onDestroy and the post notice after it, matching the
	 * bracket used by every other callback here.
	 */
	@Override public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Has to run before any findViewById below, or each lookup returns null.
		setContentView(R.layout.layout_zaknkpmhih);

		// Each view hides itself when clicked.
		final View firstView = findViewById(R.id.sbrkhxwhja);
		// A null lookup for a missing id would throw NullPointerException here, so each of the
		// eight ids must be present in this layout.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// INVISIBLE keeps the view's space, so the remaining views keep their positions.
				firstView.setVisibility(View.INVISIBLE);
				// Called after the view is hidden, passing the same view the listener captured.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View secondView = findViewById(R.id.cglahvoaft);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View thirdView = findViewById(R.id.qzyajjpubu);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fourthView = findViewById(R.id.rgoiofajxk);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fifthView = findViewById(R.id.psumenrwzj);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View sixthView = findViewById(R.id.qznnbvbaqo);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View seventhView = findViewById(R.id.meyfoileis);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View eighthView = findViewById(R.id.btlpeiyexk);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		SeekBar seekbar =  new SeekBar(this);
		seekbar.setVisibility(View.VISIBLE);
		// Shows this string resource briefly each time onCreate runs, including after recreation.
		Toast.makeText(this,getString(R.string.hgfzyqtpmu),Toast.LENGTH_SHORT).show();

		// Comes after all eight listeners are set, so the manager is told creation finished only
		// once the screen is wired.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
}
