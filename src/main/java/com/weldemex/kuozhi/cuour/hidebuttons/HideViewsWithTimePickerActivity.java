/*
 * Sets up a layout in which each of five tappable views turns itself INVISIBLE when tapped, then
 * logs the click through CdpAutoTrackHelper. It also creates a TimePicker and shows a Toast on
 * each creation. Every lifecycle callback is bracketed by matching pre and post notifications to
 * the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsWithTimePickerActivity extends Activity {

	/**
	 * The manager's created span starts before super.onCreate and ends only after the Toast at the
	 * end of this method.
	 */
	@Override public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The five ids used below must belong to this layout, or findViewById returns null and the
		// listener setup throws.
		setContentView(R.layout.layout_skfhldkasw);
		final View firstView = findViewById(R.id.qzhonbmylu);
		firstView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				// The view keeps its layout space while invisible, and it stops receiving taps, so
				// it can be hidden only once.
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after the visibility change.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View secondView = findViewById(R.id.pgdkssopvd);
		secondView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View thirdView = findViewById(R.id.sjcgubcegk);
		thirdView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View fourthView = findViewById(R.id.guyrzmleif);
		fourthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View fifthView = findViewById(R.id.esioqpzvch);
		fifthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		android.widget.TimePicker timePicker = new android.widget.TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
		// The message text comes from a string resource and is shown again whenever the activity
		// is recreated.
		android.widget.Toast.makeText(this, getString(R.string.vpxhelxlky), android.widget.Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * Each remaining callback calls the manager, then super, then the manager again. Because the
	 * methods are final, this order cannot be changed by a subclass.
	 */
	@Override public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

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
}
