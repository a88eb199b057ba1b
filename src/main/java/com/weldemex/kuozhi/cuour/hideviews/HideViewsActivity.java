/*
 * An activity shows twelve views from one layout, and each view hides itself when tapped and then
 * reports the click to a tracking helper. Every lifecycle callback sends a pre notice to a
 * monitoring singleton, calls the framework's super method, and then sends the matching post
 * notice. onCreate also shows a short toast from a string resource once the views are wired.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Every lifecycle override is final, so a subclass cannot change the pre, super, post order these
 * methods keep.
 */
public class HideViewsActivity extends Activity {
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create notice comes before super.onCreate so the monitor's measured span
		// includes the framework's own creation work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call, or the lookups return null and
		// the following setOnClickListener calls throw NullPointerException.
		setContentView(R.layout.layout_gozyfyfldf);
		// The view is declared final so the anonymous listener can capture it, and the listener
		// acts on this captured view rather than on its argument.
		final View firstView = findViewById(R.id.bgvystbrjc);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// INVISIBLE keeps the view's space in the layout, so the other views do not shift.
				// An invisible view receives no touches, so it cannot be tapped again while
				// hidden.
				firstView.setVisibility(View.INVISIBLE);
				// The click is reported after hiding, so the helper receives a view that is
				// already invisible.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The other eleven views follow the same pattern, each with its own id and its own
		// captured variable.
		final View secondView = findViewById(R.id.vkudoqrcfm);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View thirdView = findViewById(R.id.qzohjtcjqs);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View fourthView = findViewById(R.id.bmtpgixaff);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View fifthView = findViewById(R.id.gizoirvhfm);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View sixthView = findViewById(R.id.bssulcyqxm);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View seventhView = findViewById(R.id.qrxmiphzzi);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View eighthView = findViewById(R.id.dvunxtleeg);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View ninthView = findViewById(R.id.pzamwavogl);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View tenthView = findViewById(R.id.bbfmlbmbpb);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View eleventhView = findViewById(R.id.tfyownhxkt);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View twelfthView = findViewById(R.id.uyoubtixkt);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Created but never added to the layout.
		Switch detachedSwitch = new Switch(this);
		detachedSwitch.setVisibility(View.VISIBLE);
		// The toast appears each time onCreate runs, including when the activity is recreated.
		Toast.makeText(this, getString(R.string.gzrmuwqvxq), Toast.LENGTH_SHORT).show();
		// The post-create notice is sent last, so the monitored span covers inflation and all
		// listener wiring.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Destruction is bracketed the same way, with the pre notice before super.onDestroy and
		// the post notice after it returns.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// Pause, resume, start and stop all repeat this bracket, so the monitor receives a pre and
		// a post notice around each framework call.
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
