/*
 * Builds a screen in which five views each disappear when tapped, reports every such tap to a
 * click tracker, and shows a short toast once creation has wired them. Every lifecycle callback is
 * final and wraps the framework's super call between a pre and a post notice to a shared lifecycle
 * monitor singleton, so no subclass can drop that pairing.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridDemoActivity extends Activity{
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create notice comes before super.onCreate and the post-create notice is the last
		// statement, so the span between the two notices encloses inflation, listener wiring and
		// the toast.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Each ID looked up below must exist in this layout. findViewById returns null for an
		// absent ID, and the setOnClickListener call right after it would then throw
		// NullPointerException.
		setContentView(R.layout.layout_alwykxulfw);
		// each view hides itself when clicked
		final View firstView = findViewById(R.id.otdskdzkav);
		// INVISIBLE keeps the hidden view's space in the layout, so tapping one view never moves
		// the others; nothing in this class makes a view visible again.
		firstView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				firstView.setVisibility(View.INVISIBLE);
				// The tap is reported after the hide, with the view that received it.
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}
		});
		final View secondView = findViewById(R.id.jcvdtivlvh);
		secondView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View thirdView = findViewById(R.id.nqvqrnyuef);
		thirdView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View fourthView = findViewById(R.id.avftlyvepd);
		fourthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		final View fifthView = findViewById(R.id.amfjpeowrw);
		fifthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clicked);
			}});
		GridView grid = new GridView(this);
		grid.setVisibility(View.VISIBLE);
		// This runs once per onCreate, so the toast appears again each time the activity is
		// recreated.
		Toast toast = Toast.makeText(this, this.getString(R.string.pkhqhhwctq), Toast.LENGTH_SHORT);
		toast.show();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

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
