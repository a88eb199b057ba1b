/*
 * Shows a screen of eighteen views that each become invisible when tapped, and reports lifecycle
 * and click events to two monitoring helpers. onCreate inflates the layout and looks up each view
 * by id. It then gives each view an anonymous listener that reaches the view through a final
 * local, hides it and passes the clicked view to CdpAutoTrackHelper. Every lifecycle override
 * calls the matching pre method on the EnhancedActivityLifeCycleManager singleton, then the
 * superclass, then the matching post method, so the manager sees each transition on both sides of
 * the platform's handling. Nothing here makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity  extends Activity {
	


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook runs before super.onCreate, so the manager records the start before
		// any framework or layout work happens.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, because the lookups search this inflated layout.
		// Each id must exist in it; a missing id makes findViewById return null, and the following
		// setOnClickListener call would then throw a NullPointerException.
		setContentView(R.layout.layout_tzwqvanlmo);

		// Each view hides itself when clicked.
		final View firstView = findViewById(R.id.gqnuqfmdtm);
		firstView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				// 4 is View.INVISIBLE, so the view stops drawing but keeps its layout space and
				// the positions of its siblings do not shift. A second tap on an invisible view
				// does nothing, since invisible views receive no touches.
				firstView.setVisibility(4);
				// The view is hidden before the click is reported, and the view argument is the
				// same object as firstView here.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// The remaining views repeat the same pattern. Each local is final because the anonymous
		// listener reads it after onCreate returns.
		final View secondView = findViewById(R.id.ibtzjrbsbp);
		secondView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				secondView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View thirdView = findViewById(R.id.fwbkotejnp);
		thirdView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				thirdView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View fourthView = findViewById(R.id.tnkeszblen);
		fourthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				fourthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View fifthView = findViewById(R.id.ocmzlbfnfs);
		fifthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				fifthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View sixthView = findViewById(R.id.pfilanazkw);
		sixthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				sixthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View seventhView = findViewById(R.id.bgaqigwsls);
		seventhView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				seventhView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View eighthView = findViewById(R.id.hozlkhgvyh);
		eighthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				eighthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View ninthView = findViewById(R.id.vmrezvxoln);
		ninthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				ninthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View tenthView = findViewById(R.id.ryuqzkibxa);
		tenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				tenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View eleventhView = findViewById(R.id.jftyprsujp);
		eleventhView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				eleventhView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View twelfthView = findViewById(R.id.wdauiomcpz);
		twelfthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				twelfthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View thirteenthView = findViewById(R.id.yzwebotzsr);
		thirteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				thirteenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View fourteenthView = findViewById(R.id.bskjaedqlw);
		fourteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				fourteenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View fifteenthView = findViewById(R.id.ceaewdbtzg);
		fifteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				fifteenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View sixteenthView = findViewById(R.id.qtqcfzpgqh);
		sixteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				sixteenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View seventeenthView = findViewById(R.id.lggouanhun);
		seventeenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				seventeenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View eighteenthView = findViewById(R.id.zsnzakhkiu);
		eighteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				eighteenthView.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final DatePicker datePicker = new DatePicker(this);
		datePicker.setVisibility(View.VISIBLE);

		// The short toast shows once per creation, including when the activity is recreated after
		// a configuration change.
		Toast.makeText(this, getString(R.string.fqnxgyhqhb), Toast.LENGTH_SHORT).show();
		// The post-create hook runs last, after every listener and the toast are set up, so the
		// manager sees creation as fully finished.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Destroy follows the same pre, super, post bracketing as the other callbacks, which lets
		// the manager pair each before event with its after event.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	@Override
	public final void onPause() {
		// The pause hooks bracket super.onPause, so any time the manager measures between them
		// covers only the platform's own pause handling.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		// Resume is bracketed the same way. The pre hook runs while the activity is not yet in the
		// resumed state.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		// The start hooks wrap super.onStart in the same pre and post order as the other lifecycle
		// methods.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		// Stop keeps the same ordering. Calling super.onStop between the hooks is required,
		// because Android throws if the superclass method is skipped.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
