/*
 * Shows the layout_image_hiding screen, where each of ten views hides itself on tap and passes the
 * click to CdpAutoTrackHelper. Each lifecycle override calls the EnhancedActivityLifeCycleManager
 * instance before and after the matching superclass method, so the monitor records both edges of
 * every phase. Views are looked up only after setContentView, and a short toast is shown when
 * setup ends.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The final lifecycle methods stop subclasses from dropping the monitor calls, though the class
 * itself is not final.
 */
public class ImageHidingActivity extends Activity {

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// The monitor is notified before super.onCreate runs; a null savedInstanceState means a
		// fresh launch rather than a restore.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Inflating first is required, because findViewById on a missing content view or id yields
		// null, and the listener setup would then fail with a NullPointerException.
		setContentView(R.layout.layout_image_hiding);
		// Each view hides itself when tapped.
		View firstView = findViewById(R.id.image_hideable_1);
		// Each listener closes over its own effectively final local. Setting INVISIBLE rather than
		// removing the view leaves its layout slot, so the neighbours keep their positions.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				firstView.setVisibility(View.INVISIBLE);
				// The click is reported after the view is hidden, so tracking sees it already
				// invisible.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.image_hideable_2);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.image_hideable_3);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.image_hideable_4);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.image_hideable_5);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.image_hideable_6);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.image_hideable_7);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.image_hideable_8);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.image_hideable_9);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The tenth and last view; each one is wired the same way.
		View tenthView = findViewById(R.id.image_hideable_10);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		ImageView imageView = new ImageView(this);
		imageView.setVisibility(View.VISIBLE);
		// Shown on each onCreate, so it also appears after recreation on a configuration change.
		Toast.makeText(this, getString(R.string.image_hiding_toast), Toast.LENGTH_SHORT).show();
		// Comes after all setup, so the monitor's post-create call covers the listeners and the
		// toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// The pre, super, post order repeats in every override; an exception from super skips the
		// post call.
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
		// onStop mirrors onStart above, giving the monitor paired start and stop notifications.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
