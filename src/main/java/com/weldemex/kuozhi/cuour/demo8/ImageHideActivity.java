/*
 * Sets up a screen in which each of fifteen views from the inflated layout hides itself when
 * tapped and reports that tap to CdpAutoTrackHelper. It also shows a short toast once creation
 * finishes. Every lifecycle callback shown is wrapped in paired pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton, with the framework's own work running between them.
 * The callbacks are final, so a subclass cannot override them and drop that pairing.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ImageHideActivity extends Activity {

	
	/**
	 * The pre-created call comes first and the post-created call comes last, so the monitor's
	 * window covers layout inflation, listener setup and the toast.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// This must run before any findViewById call. Without it the lookups return null and the
		// first setOnClickListener call throws a NullPointerException.
		setContentView(R.layout.layout_adarfpxqxq);

		// Each view hides itself when clicked.
		final View firstView = findViewById(R.id.syvtmoddud);
		// The listener closes over the final local, so it always hides this view. INVISIBLE keeps
		// the view's space in the layout, so neighbouring views stay where they are after a tap.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after the visibility change and receives the clicked view, which
				// is the same object as firstView.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The remaining fourteen blocks repeat the same pattern, each with its own view id and its
		// own captured local.
		final View secondView = findViewById(R.id.xpojbqqtkh);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View thirdView = findViewById(R.id.chlzfoqjpc);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View fourthView = findViewById(R.id.dnmjdmexse);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View fifthView = findViewById(R.id.ykplknrrno);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View sixthView = findViewById(R.id.rrwoktapah);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View seventhView = findViewById(R.id.hiyfyrrzji);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View eighthView = findViewById(R.id.gmvuyyqonl);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View ninthView = findViewById(R.id.ximphsyqvu);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// As with the others, a tap here affects only this view. Hiding one view never changes the
		// visibility of the other fourteen.
		final View tenthView = findViewById(R.id.qvcuwqizow);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View eleventhView = findViewById(R.id.xtwcmuuyuc);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View twelfthView = findViewById(R.id.eozkjyclkw);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View thirteenthView = findViewById(R.id.jranuzygdy);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View fourteenthView = findViewById(R.id.qlggyybehc);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View fifteenthView = findViewById(R.id.pcbtmhzgnz);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fifteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});


		ImageView imageView = new ImageView(this);
		imageView.setVisibility(View.VISIBLE);

		// Runs on every onCreate, so the toast appears again when the activity is recreated, for
		// example after a configuration change.
		Toast.makeText(this, getString(R.string.bpdnnqkhtb), Toast.LENGTH_SHORT).show();
		// Closes the window opened by the pre-created call at the top of the method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * Pre-destroyed is reported before the framework tears down the activity and post-destroyed
	 * after, matching the bracketing used in onCreate.
	 */
	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * Same bracketing for pause, with super.onPause called between the two notifications as the
	 * framework requires.
	 */
	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	/**
	 * Resume is bracketed the same way, with super.onResume between the two notifications.
	 */
	@Override
	public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	/**
	 * Start is bracketed the same way, with super.onStart between the two notifications.
	 */
	@Override
	public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	/**
	 * Stop is bracketed the same way, so the manager sees a pre and a post event for each
	 * lifecycle transition shown here.
	 */
	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
