/*
 * Builds a screen of seventeen views from a layout resource, each of which turns itself invisible
 * and reports the click to an analytics helper when tapped. All listeners are attached in
 * onCreate, which then shows a short toast from a string resource. Each lifecycle callback
 * (create, start, resume, pause, stop, destroy) is bracketed by a "pre" and a "post" notification
 * to the singleton EnhancedActivityLifeCycleManager, so that monitor sees the moment before and
 * after the framework runs its own step. No state is kept in fields; each listener reaches its
 * view through a captured local variable.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideActivity extends Activity {

	/**
	 * Declared final, like every lifecycle override here, so a subclass cannot drop the pre/post
	 * monitoring calls around the framework step.
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		// The pre-create notice is sent before super.onCreate, so the monitor's timing includes
		// the framework's own creation work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must run before any findViewById call below; without an inflated layout those lookups
		// return null and the following setOnClickListener call throws a NullPointerException.
		setContentView(R.layout.layout_ivrkxqkjxl);

		// Each view hides itself when clicked.
		View firstView = findViewById(R.id.hdeimalcxq);
		// The anonymous listener captures firstView, which works because the local is effectively
		// final; the same pattern repeats for all seventeen views.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				// INVISIBLE hides the view but keeps its space in the layout, so the remaining
				// views do not shift when one is hidden.
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after hiding, with the view passed to onClick; since each listener
				// is set on only one view, this is the same object as the captured variable.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The remaining sixteen blocks repeat the first with a different view ID; a new view needs
		// its own lookup and listener in the same form.
		View secondView = findViewById(R.id.sllewqoqjx);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirdView = findViewById(R.id.tynsffozql);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fourthView = findViewById(R.id.xayffhbpqk);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fifthView = findViewById(R.id.lpeuzcvtkd);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View sixthView = findViewById(R.id.yxdycrevut);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View seventhView = findViewById(R.id.vtxeizpkhm);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eighthView = findViewById(R.id.owplzpdrik);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View ninthView = findViewById(R.id.plktfcqufv);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View tenthView = findViewById(R.id.tzdeqwycfi);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eleventhView = findViewById(R.id.qlfrxsmcmg);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View twelfthView = findViewById(R.id.gvwtmbcgsh);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirteenthView = findViewById(R.id.jjtnjjqago);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fourteenthView = findViewById(R.id.iamsonaxac);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fifteenthView = findViewById(R.id.zjrsawfxau);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				fifteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View sixteenthView = findViewById(R.id.xcnujehgkx);
		sixteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				sixteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View seventeenthView = findViewById(R.id.funikotcug);
		seventeenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				seventeenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		TableLayout tableLayout = new TableLayout(this);
		tableLayout.setVisibility(View.VISIBLE);

		// Runs on every creation, including when the activity is recreated with a saved state, so
		// the toast can appear more than once per session.
		Toast.makeText(this, getString(R.string.sapdwsurhw), Toast.LENGTH_SHORT).show();
		// Sent last, after every listener is set and the toast is queued, so the monitor's
		// creation span covers all setup in this method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
	}

	@Override
	public final void onDestroy() {

		// Teardown follows the same pattern: the pre notice runs before the framework destroys the
		// activity, the post notice after.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {

		// Pause, resume, start and stop repeat the pre, super, post sequence; reordering it would
		// change what the monitor measures for that step.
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
