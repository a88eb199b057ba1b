/*
 * Builds a screen in which twelve views each disappear when tapped, passes each tap to a click
 * tracker, then shows a short toast. Every lifecycle callback is final and wraps the framework's
 * super call between a pre and a post notice to a shared lifecycle monitor singleton, so
 * subclasses cannot skip the notices or reorder them against super.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class LinearDemoActivity  extends Activity{

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// savedInstanceState is the same bundle given to the framework and to both create notices;
		// it is null on a first launch and non-null when the activity is recreated.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// All twelve IDs below must be present in this layout, since a null from findViewById
		// makes the next setOnClickListener call throw NullPointerException.
		setContentView(R.layout.layout_lqbzfpzkgl);
		// each view hides itself when clicked
		final View firstView = findViewById(R.id.twopifgqqt);
		// Each listener is an anonymous class that captures its own final local, which is why
		// every view is declared final; the captured view and the clicked argument are the same
		// object.
		firstView.setOnClickListener(new View.OnClickListener() {
		public void onClick(View clicked) {
			// INVISIBLE, unlike GONE, leaves the view's space reserved, so the remaining views
			// keep their positions after one is hidden.
			firstView.setVisibility(View.INVISIBLE);
			// Reporting comes after the hide and passes the tapped view itself.
			CdpAutoTrackHelper.trackViewOnClick(clicked);
		}});
		final View secondView = findViewById(R.id.ulsmuophcs);
		secondView.setOnClickListener(new View.OnClickListener() {
		public void onClick(View clicked) {
			secondView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(clicked);
		}});
		final View thirdView = findViewById(R.id.zienqvrsdv);
		thirdView.setOnClickListener(new View.OnClickListener() {
		public void onClick(View clicked) {
			thirdView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(clicked);
		}});
		final View fourthView = findViewById(R.id.cvffejaxpj);
		fourthView.setOnClickListener(new View.OnClickListener() {
		public void onClick(View clicked) {
			fourthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(clicked);
		}});
		final View fifthView = findViewById(R.id.dampycqcme);
		fifthView.setOnClickListener(new View.OnClickListener() {
		public void onClick(View clicked) {
			fifthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(clicked);
		}});
		// The sixth through twelfth views repeat the same hide-then-report pattern with their own
		// IDs.
		final View sixthView = findViewById(R.id.eznhzfrqtz);
		sixthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View seventhView = findViewById(R.id.qipwqwgkta);
		seventhView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View eighthView = findViewById(R.id.viubmuocny);
		eighthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View ninthView = findViewById(R.id.kwvjwnlacu);
		ninthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View tenthView = findViewById(R.id.ijholrmzmh);
		tenthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View eleventhView = findViewById(R.id.rlibwfzhqc);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View twelfthView = findViewById(R.id.jvorinpbom);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		LinearLayout layout = new LinearLayout(this);
		layout.setVisibility(View.VISIBLE);
		// The toast text is read from a string resource each time onCreate runs, so the toast is
		// shown again on every recreation.
		Toast toast = Toast.makeText(this, this.getString(R.string.mgrxnrigpo), Toast.LENGTH_SHORT);
		toast.show();
		// Sent last so the create span covers all twelve listeners and the toast.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * In every callback below the pre notice runs before super and the post notice after it, each
	 * passing this activity.
	 */
	@Override
	public final void onDestroy() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
