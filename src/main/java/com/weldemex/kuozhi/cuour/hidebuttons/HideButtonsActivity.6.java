/*
 * Builds a screen of seventeen tappable views, each of which makes itself invisible once tapped,
 * and shows a short toast whenever the activity is created. Every lifecycle callback is wrapped so
 * that a shared lifecycle manager singleton is notified just before and just after the framework's
 * own handling. Each click is also passed to an auto-tracking helper after the view is hidden. The
 * callbacks are final, so a subclass cannot drop these pre and post notifications.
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

public class HideButtonsActivity extends Activity {

	/**
	 * Runs the pre-create hook, inflates the layout, wires the click listeners and shows the
	 * toast, then runs the post-create hook, so the manager's post event covers all of this setup.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the manager sees the creation begin before any framework
		// or view work happens.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which return null until a layout is set.
		// The layout must contain all seventeen ids, or the matching setOnClickListener call
		// throws a NullPointerException.
		setContentView(R.layout.layout_fgyfjwlown);

		// each view hides itself when clicked
		View mMenu01 = findViewById(R.id.lfxqhwcavr);
		// The anonymous listener reads the local mMenu01, which works because the variable is
		// never reassigned and is therefore effectively final.
		mMenu01.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so neighbouring views do not
				// shift when it disappears. A view that is not visible no longer receives touches,
				// so a second tap on the same spot does not reach this listener.
				mMenu01.setVisibility(View.INVISIBLE);
							// Tracking runs after the view is hidden, and v is the same view that
							// was clicked.
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu02 = findViewById(R.id.upuozdctgm);
		mMenu02.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu02.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu03 = findViewById(R.id.pofcqtzbki);
		mMenu03.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu03.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu04 = findViewById(R.id.bnrgdurrkx);
		mMenu04.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu04.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu05 = findViewById(R.id.guooaggoww);
		mMenu05.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu05.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu06 = findViewById(R.id.wukbewumlu);
		mMenu06.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu06.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu07 = findViewById(R.id.fwaalxrkgf);
		mMenu07.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu07.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu08 = findViewById(R.id.xjpdyuytud);
		mMenu08.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu08.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu09 = findViewById(R.id.qfvmxhunmu);
		mMenu09.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu09.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu10 = findViewById(R.id.cjrxedowag);
		mMenu10.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu10.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu11 = findViewById(R.id.oupqnzbykw);
		mMenu11.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu11.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu12 = findViewById(R.id.ldbsjvmlmd);
		mMenu12.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu12.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu13 = findViewById(R.id.opuvvvwfoy);
		mMenu13.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu13.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu14 = findViewById(R.id.xqvkevbfhr);
		mMenu14.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu14.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu15 = findViewById(R.id.emjnlexlcn);
		mMenu15.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu15.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu16 = findViewById(R.id.pfwdqyfivw);
		mMenu16.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu16.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View mMenu17 = findViewById(R.id.bggygowjjy);
		mMenu17.setOnClickListener(new View.OnClickListener(
		) {
			@Override
			public void onClick(View v) {
				mMenu17.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		RadioButton mRadioButton01 = new RadioButton(this);
		mRadioButton01.setVisibility(View.VISIBLE);

		// This runs on every creation, including a recreation after a configuration change, so the
		// toast can appear again without any new user action.
		String string = getString(R.string.clvunkterd);
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
		// Kept as the last statement so that the post-create event follows everything done above.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// The pre and post hooks wrap super.onDestroy, so the manager receives its final event for
		// this activity after the framework teardown.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// Same before and after pattern as the other callbacks, applied to pausing.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		// The manager is told about resuming both before and after the framework resumes the
		// activity.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		// Wraps the start of the activity with pre and post notifications to the manager.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		// The post-stop notification is sent only after super.onStop returns.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
