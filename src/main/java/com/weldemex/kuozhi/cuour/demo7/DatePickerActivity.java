/*
 * Sets up a screen from a layout resource where three views each hide themselves when clicked,
 * reporting every click to a tracking helper. Creation also builds a date picker that is never
 * attached and shows a short toast from a string resource. A lifecycle manager singleton gets a
 * pre hook before, and a post hook after, each super lifecycle call.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the manager records creation before the framework
		// restores any saved state.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the lookups below, since findViewById searches the content view set
		// here.
		setContentView(R.layout.layout_ailfegabaf);

		// Each click hides the view the listener was set on
		View firstView = findViewById(R.id.ncrcucgaob);
		// INVISIBLE rather than GONE keeps the hidden view's space, so the remaining views stay
		// where they are.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Same pattern for each of the three views; a listener only ever changes the view it was
		// set on.
		View secondView = findViewById(R.id.emvqgholdw);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirdView = findViewById(R.id.hjqhugyedk);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The widget is created but never added to the layout
		new DatePicker(DatePickerActivity.this).setVisibility(View.VISIBLE);

		Toast.makeText(DatePickerActivity.this, getString(R.string.cfsjpttzmw), Toast.LENGTH_SHORT).show();
		// The post-created hook fires last, once every view and the toast are in place.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * These final overrides keep the pre hook, super call and post hook in that order for every
	 * transition.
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
