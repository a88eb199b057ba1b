/*
 * Builds a screen from a layout resource in which ten views each hide themselves when clicked,
 * with every click also passed to a click-tracking helper. Creation also makes a check box that is
 * never attached and shows a short toast from a string resource. Each lifecycle callback is
 * wrapped by a lifecycle manager singleton: its pre hook runs before the framework's handling in
 * super and its post hook runs after, so the manager sees both sides of every transition.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CheckBoxActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the manager marks the start of creation before the
		// framework restores state; savedInstanceState is passed through unchanged and is null on
		// a fresh launch.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The content view must be set before the findViewById calls below, or the lookups return
		// null.
		setContentView(R.layout.layout_oblgeiewzz);

		// Each click hides the view the listener was set on
		View firstView = findViewById(R.id.pfivlyggoa);
		// The listener captures the local variable, which is the same object it receives as view;
		// INVISIBLE keeps the view's space in the layout, so hiding one view does not move the
		// others.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after the visibility change, so the helper is handed a view that
				// is already hidden.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Same pattern for all ten views: each listener touches only its own view, so clicks are
		// independent and their order does not matter.
		View secondView = findViewById(R.id.bgxxyamrlk);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirdView = findViewById(R.id.upqupwfevp);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fourthView = findViewById(R.id.uttjjjnlfr);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fifthView = findViewById(R.id.myrykttqgp);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View sixthView = findViewById(R.id.bpwkgzjqka);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View seventhView = findViewById(R.id.ujseyobtmt);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eighthView = findViewById(R.id.zzusiiffby);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View ninthView = findViewById(R.id.snomgswpmd);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View tenthView = findViewById(R.id.dwdmkbbivi);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The widget is created but never added to the layout
		new CheckBox(CheckBoxActivity.this).setVisibility(View.VISIBLE);

		// The toast is shown after every listener is wired, once per onCreate call, for the short
		// duration.
		Toast.makeText(CheckBoxActivity.this, getString(R.string.gbuvcpsshn), Toast.LENGTH_SHORT).show();
		// The post-created hook runs last, after the views, the check box and the toast have been
		// set up.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * Every lifecycle override is final, so a subclass cannot reorder or drop the pre and post
	 * calls around super.
	 */
	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * Pause, resume, start and stop follow the same order as destroy: pre hook, then super, then
	 * post hook.
	 */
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
