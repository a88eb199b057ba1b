/*
 * Builds a screen of fourteen tappable views, each of which hides itself when tapped and then
 * reports the tap to a click tracker. Every lifecycle callback it overrides is wrapped so that a
 * shared monitor singleton is told just before and just after the framework's own handling runs.
 * The views share no state with one another. Each listener only touches the view it was registered
 * on, and nothing in this class makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot replace them and drop the monitor's
 * paired pre and post notifications.
 */
public class HideFourteenActivity extends Activity {
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// Sent before super.onCreate so the monitor sees creation start ahead of any framework
		// work; the matching post call is the last statement of this method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById below, and it must contain every id
		// looked up here, because a missing id returns null and the following setOnClickListener
		// call would throw.
		setContentView(R.layout.layout_xqxnxniuvz);
		// Each of the fourteen blocks repeats one pattern: look up a view, then attach a listener
		// that hides that same view. Adding or removing a target means copying or deleting one
		// whole block.
		View firstView = findViewById(R.id.rlmmnqjoux);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so the other views do not shift
				// when this one is hidden, unlike GONE, which would collapse it.
				firstView.setVisibility(View.INVISIBLE);
				// The visibility change is applied before the tracker is called, and v is the
				// clicked view itself.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.lalqqtbmhb);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.jbvjsxcbpc);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.cmxlismyjq);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.tksupgcthq);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.bdqzcxjqfl);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.fwbexdjtzz);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.clmsenatqd);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.ckgppqhjxn);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View tenthView = findViewById(R.id.lxayuyndnh);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eleventhView = findViewById(R.id.xigvgtzdiy);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View twelfthView = findViewById(R.id.snoyqtanto);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirteenthView = findViewById(R.id.achsghmven);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourteenthView = findViewById(R.id.ghvdejwcgn);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		LinearLayout hide = new LinearLayout(this);
		hide.setVisibility(View.VISIBLE);
		// The toast is shown once per onCreate, so it appears again whenever the activity is
		// recreated.
		Toast.makeText(this, getString(R.string.ovgkdotsee), Toast.LENGTH_SHORT).show();
		// Closes the bracket opened at the top of onCreate; being last, it makes the monitor's
		// creation window cover the layout, the listeners and the toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	
	@Override
	public final void onDestroy() {
		// Same pre, super, post pattern as onCreate: the super call must stay between the two
		// monitor notifications.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	
	@Override
	public final void onPause() {
		// Pause is bracketed the same way, with the pre notice before and the post notice after
		// the framework's pause handling.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
	
	@Override
	public final void onResume() {
		// Resume follows the same bracket around super.onResume.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}
	
	@Override
	public final void onStart() {
		// Start follows the same bracket around super.onStart.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}
	
	@Override
	public final void onStop() {
		// Stop follows the same bracket around super.onStop.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
