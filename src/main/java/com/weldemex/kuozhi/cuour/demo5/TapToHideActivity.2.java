/*
 * Shows a layout of thirteen tappable views. Each view makes itself invisible when tapped and
 * reports the tap to CdpAutoTrackHelper. onCreate inflates the layout, wires the thirteen
 * listeners, shows a short toast, and reports creation to EnhancedActivityLifeCycleManager. Every
 * lifecycle callback is bracketed the same way: a pre-event to the shared manager singleton, then
 * the framework's super call, then a post-event. This lets the manager see both sides of each
 * transition.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TapToHideActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-created event must come before super.onCreate, and the post-created event at the
		// very end of this method. Only then does the pair span all of creation, including the
		// views, listeners and toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The view lookups below depend on this layout being set first. findViewById returns null
		// for an id the layout lacks, and the following setOnClickListener call would then throw
		// NullPointerException.
		setContentView(R.layout.layout_mohkyszjze);
		

		View firstView = (View) findViewById(R.id.mymvpartne);
		// The anonymous listener captures firstView, so that local must stay effectively final.
		// The view it hides is the same object the click arrives on as v.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so the remaining views do not
				// shift. Nothing in this activity makes a view visible again. A recreated activity
				// inflates the layout afresh, so the views return to whatever visibility the
				// layout declares.
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after the view is hidden, once per handled click.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// The same pattern repeats for every remaining view. Adding one takes a new id in the
		// layout, a lookup and a listener.
		View secondView = (View) findViewById(R.id.haybsearcz);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View thirdView = (View) findViewById(R.id.wlouvsdsgm);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View fourthView = (View) findViewById(R.id.omqbcwauwt);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View fifthView = (View) findViewById(R.id.rjqkbhcgzg);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View sixthView = (View) findViewById(R.id.udorcgvvps);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View seventhView = (View) findViewById(R.id.cpffjoaeha);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View eighthView = (View) findViewById(R.id.uoarovirey);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View ninthView = (View) findViewById(R.id.bxmfvknfyz);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View tenthView = (View) findViewById(R.id.vshcabjqrj);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View eleventhView = (View) findViewById(R.id.qamrbnpcgh);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View twelfthView = (View) findViewById(R.id.zoincqnlvz);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View thirteenthView = (View) findViewById(R.id.jauvnhtgaw);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		
		RelativeLayout rl = new RelativeLayout(this);
		rl.setVisibility(View.VISIBLE);
		Toast.makeText(this, getString(R.string.teyzpqycxj), Toast.LENGTH_SHORT).show();
		// Post-created is reported only after the listeners are wired and the toast is queued,
		// closing the pair opened before super.onCreate.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Pre-destroy comes before super and post-destroy after it, the same order used in
		// onPause, onResume, onStart and onStop below.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * Because these overrides are final, a subclass cannot replace them and drop the manager calls
	 * around super.
	 */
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
