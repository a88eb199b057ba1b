/*
 * Inflates its layout and gives eight views a click listener that sets the clicked view INVISIBLE
 * and then passes it to CdpAutoTrackHelper, before creating a ScrollView in code and showing a
 * short toast from a string resource. Each lifecycle callback, create through destroy, notifies
 * the EnhancedActivityLifeCycleManager singleton immediately before and after calling the
 * superclass, so the manager observes each stage on both sides of the framework's work.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewActivity extends Activity {
@Override
public final void onCreate(Bundle savedInstanceState) {
	// The pre hook precedes super.onCreate, so it runs before the framework restores state;
	// savedInstanceState is null on a first launch.
	EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
	super.onCreate(savedInstanceState);
	// setContentView must precede the eight lookups; an id missing from this layout makes
	// findViewById return null, and the next setOnClickListener throws NullPointerException.
	setContentView(R.layout.layout_brrasutvge);
	// Each view hides itself when clicked.
	final View firstView = findViewById(R.id.ylqycrswyd);
	// Each anonymous listener captures its own final local, so the eight handlers are independent
	// and hiding one leaves the others visible.
	firstView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			// INVISIBLE keeps the view's space in the layout, so other views stay put; once
			// hidden, its parent no longer routes touches to it.
			firstView.setVisibility(View.INVISIBLE);
			// The tracker receives the view after the visibility change.
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View secondView = findViewById(R.id.hffsipyzsi);
	secondView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			secondView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View thirdView = findViewById(R.id.fjzfpliajr);
	thirdView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			thirdView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View fourthView = findViewById(R.id.afxwgiofnr);
	fourthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			fourthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View fifthView = findViewById(R.id.twoqorzydg);
	fifthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			fifthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View sixthView = findViewById(R.id.jawpnbiiym);
	sixthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			sixthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View seventhView = findViewById(R.id.widjeqvnxh);
	seventhView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			seventhView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View eighthView = findViewById(R.id.zheefqfwwp);
	eighthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			eighthView.setVisibility(View.INVISIBLE);
			// The eighth view follows the same hide-then-track order as the first seven.
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	ScrollView scrollView = new ScrollView(this);
	scrollView.setVisibility(View.VISIBLE);
	Toast.makeText(ScrollViewActivity.this, getString(R.string.iuarsdigxw),
			Toast.LENGTH_SHORT).show();
	// The post-create hook is last, so the manager is notified once listeners and toast are in
	// place.
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
}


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


/**
 * Stopping, like every callback here, is final, so no subclass can drop the pre or post
 * notification around super.onStop.
 */
@Override
public final void onStop() {
	EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
	super.onStop();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
}
}
