/*
 * Builds a screen of fourteen tappable views from one layout and makes each view hide itself when
 * tapped. Every click handler first hides its own view and then reports the click to
 * CdpAutoTrackHelper. onCreate also makes a RadioButton and shows a short Toast. Each lifecycle
 * callback is wrapped so that the EnhancedActivityLifeCycleManager singleton is told just before
 * and just after the framework's own handling runs.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsWithRadioButtonActivity extends Activity {

	/**
	 * The pre-created hook runs before super.onCreate, and the post-created hook runs as the last
	 * statement. This gives the manager a span that covers the layout inflation and all listener
	 * wiring below.
	 */
	@Override public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout. findViewById returns null for a
		// missing id, and the next setOnClickListener call would then throw a
		// NullPointerException.
		setContentView(R.layout.layout_iwxyrkgbbk);
		final View firstView = findViewById(R.id.saasknxqsw);
		// The listener hides the captured view rather than v, but both are the same object because
		// the listener is only attached to that view.
		firstView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so the sibling views do not
				// shift when it disappears. An invisible view no longer receives taps, and nothing
				// here makes it visible again, so each view can be hidden only once per activity
				// instance.
				firstView.setVisibility(View.INVISIBLE);
				// The click is reported after the view is already hidden, so the tracker sees the
				// view in its invisible state.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View secondView = findViewById(R.id.dikwpqmfgw);
		secondView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View thirdView = findViewById(R.id.vtkaztbcxe);
		thirdView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View fourthView = findViewById(R.id.gbenwdhdpv);
		fourthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View fifthView = findViewById(R.id.lapttwizzk);
		fifthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View sixthView = findViewById(R.id.zzeqbknopn);
		sixthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View seventhView = findViewById(R.id.xixgnyxxzz);
		seventhView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View eighthView = findViewById(R.id.ydtfsflupd);
		eighthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View ninthView = findViewById(R.id.bggycisxzy);
		ninthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View tenthView = findViewById(R.id.nwnjoozhgg);
		tenthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View eleventhView = findViewById(R.id.bvavyokkgu);
		eleventhView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View twelfthView = findViewById(R.id.xkioywlyou);
		twelfthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View thirteenthView = findViewById(R.id.alqoxxioyg);
		thirteenthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View fourteenthView = findViewById(R.id.dbvpcgpnjf);
		fourteenthView.setOnClickListener(new View.OnClickListener(){
			@Override public final void onClick(View v) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The radio button gets this activity as its Context.
		android.widget.RadioButton radioButton = new android.widget.RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
		// This Toast runs on every onCreate, including when the activity is recreated with saved
		// state. The message text comes from a string resource.
		android.widget.Toast.makeText(this, getString(R.string.fnxdnowaha), android.widget.Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * The pre and post destroy hooks bracket super.onDestroy. The methods are final, so subclasses
	 * cannot drop this pairing.
	 */
	@Override public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * The same pre/super/post bracketing is used for pause, resume, start and stop.
	 */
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
