/*
 * Fills the screen from one layout and gives fourteen of its views click listeners that hide the
 * view and report the click to an auto-tracking helper, then shows a short toast. Every lifecycle
 * callback it overrides calls a shared lifecycle manager singleton just before and just after the
 * superclass call, so the manager sees each phase on both sides of the framework's own handling.
 * The overrides are final, so subclasses cannot change that order.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate, so the manager is notified while no layout has been set
		// yet.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// This must come before the findViewById calls below; if an id is not in this layout,
		// findViewById returns null and the next setOnClickListener throws a NullPointerException.
		setContentView(R.layout.layout_gbgdclukbl);

		// Each of these views hides itself when it is clicked.
		final View firstView = findViewById(R.id.tchjvfmjvx);
		// The listener reads the view through the captured final local rather than a field, so the
		// activity keeps no references to these views.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// INVISIBLE keeps the view's layout space, so the other views do not shift. An
				// invisible view gets no touch events, so each listener fires at most once unless
				// something makes the view visible again.
				firstView.setVisibility(View.INVISIBLE);
				// The view is hidden before the click is tracked, and the tracker receives the
				// clicked view, which is the same object as firstView.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View secondView = findViewById(R.id.pydftxnvts);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View thirdView = findViewById(R.id.ypdxfltasi);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View fourthView = findViewById(R.id.qjnbdklbip);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View fifthView = findViewById(R.id.smrzdcivzj);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View sixthView = findViewById(R.id.wnphveclkd);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View seventhView = findViewById(R.id.mtrnekctxc);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View eighthView = findViewById(R.id.rhblfdlwed);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View ninthView = findViewById(R.id.bjggbsrbby);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View tenthView = findViewById(R.id.qsryoofigb);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View eleventhView = findViewById(R.id.hgihbtnexk);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View twelfthView = findViewById(R.id.yylxwotspp);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View thirteenthView = findViewById(R.id.nkbjkcmfgt);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final View fourteenthView = findViewById(R.id.lqhnpmzwix);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}

		});
		final Switch switchSwitch = new Switch(this);
		switchSwitch.setVisibility(View.VISIBLE);
		// Because this is in onCreate, the toast appears on every creation, including each time
		// the activity is recreated.
		Toast.makeText(this,getString(R.string.vklubadkjx),Toast.LENGTH_SHORT).show();
		// This is the last step, so the manager is notified only after all fourteen listeners are
		// attached and the toast is queued.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// The destroy notifications bracket super.onDestroy in the same pre-then-post order used
		// for every other callback.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// The manager is notified before and after the framework pauses the activity.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		// The manager sees the activity both before and after it becomes resumed.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		// The start notifications bracket super.onStart in the same pre-then-post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		// The stop notifications bracket super.onStop in the same pre-then-post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
