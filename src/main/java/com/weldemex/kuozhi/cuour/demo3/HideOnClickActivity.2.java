/*
 * Sets up a screen where each of seventeen views turns invisible when clicked, reports each click
 * to an auto-tracking helper, and shows a short toast once the layout is built. Every lifecycle
 * callback is wrapped in a pair of calls to a shared lifecycle manager singleton. A pre hook runs
 * before the framework's super call and a post hook runs after it, so the manager sees each phase
 * around the platform's own work. All overrides are final, so a subclass cannot break that
 * pairing.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook runs before super.onCreate. savedInstanceState is null on a fresh
		// launch and is passed through unchanged.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below. Every id looked up afterwards
		// has to exist in this layout, because a missing one yields null and the next
		// setOnClickListener call would throw.
		setContentView(R.layout.layout_qomibbmnmg);

		// Each view hides itself when clicked.
		View firstView = findViewById(R.id.amkqutugmw);
		// The listener hides the captured local rather than v, which is the same view since the
		// listener is only registered on it. INVISIBLE keeps the view's space in the layout, so
		// neighbouring views do not shift when it hides.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after hiding, so the click is reported with a view that is already
				// invisible. The same hide-then-track order repeats in every block below.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Same pattern as the first block, with its own view and id. Adding another self-hiding
		// view means copying a block and adding its id to the layout.
		View secondView = findViewById(R.id.ylvhwpiraa);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View thirdView = findViewById(R.id.dfatuzikxo);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fourthView = findViewById(R.id.cukucdgmms);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fifthView = findViewById(R.id.ghppjxredn);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View sixthView = findViewById(R.id.lfdgmpxqrj);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View seventhView = findViewById(R.id.tczlmyolmj);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View eighthView = findViewById(R.id.axjxwdbeoo);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View ninthView = findViewById(R.id.cwlptjhzcm);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View tenthView = findViewById(R.id.nqfseltodk);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View eleventhView = findViewById(R.id.zvfmxhmgal);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View twelfthView = findViewById(R.id.ootwkydjcf);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View thirteenthView = findViewById(R.id.uizccdlrmk);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fourteenthView = findViewById(R.id.cutqqdoysb);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fifteenthView = findViewById(R.id.mjzvgfvslt);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fifteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View sixteenthView = findViewById(R.id.rvohacgfka);
		sixteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				sixteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// This is the last of the seventeen blocks. No listener touches another view, so the views
		// hide independently, and nothing in this class makes them visible again.
		View seventeenthView = findViewById(R.id.hvzylbexnn);
		seventeenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				seventeenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		SeekBar seekBar = new SeekBar(this);
		seekBar.setVisibility(View.VISIBLE);

		// The text comes from a string resource, and the toast appears on every onCreate,
		// including recreations such as after a configuration change.
		Toast.makeText(this, this.getString(R.string.fmrltsonrf), Toast.LENGTH_SHORT).show();

		// The post-create hook is the last statement, so the manager sees creation finish only
		// after all listeners and the toast are in place.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Destroy, pause, resume, start and stop all follow the same bracket of pre hook, super
		// call, post hook. The super call must stay between the two hooks, since the framework
		// requires it in each of these callbacks.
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

	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
