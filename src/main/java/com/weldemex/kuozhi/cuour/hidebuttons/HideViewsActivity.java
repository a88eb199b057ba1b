/*
 * Shows a layout of nineteen views, each of which hides itself when tapped and then reports the
 * tap to an auto-tracking helper. Every lifecycle callback is wrapped so that a lifecycle manager
 * singleton is told just before and just after the framework's own handling of that phase.
 * onCreate does all its setup between those two notifications, so the post-created call fires only
 * after every listener is attached and the toast is queued.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overrides are final, so a subclass cannot drop the paired pre and post notifications around
 * each lifecycle step.
 */
public class HideViewsActivity extends Activity {

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// Sent before super.onCreate so the manager sees creation begin before any framework or
		// layout work; the matching post call is the last statement of this method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, and each id looked up must
		// exist in it, since a null result would make setOnClickListener throw a
		// NullPointerException.
		setContentView(R.layout.layout_hwpqxwkram);

		final View view = findViewById(R.id.urybvzlygj);
		// The view is captured as a final local, so the listener hides the very view it is
		// attached to; here v and view are the same object.
		view.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so its neighbours do not shift
				// when it disappears, and an invisible view gets no further taps, so each view
				// hides at most once. Nothing in this class makes it visible again; only a fresh
				// onCreate, which inflates the layout anew, restores it.
				view.setVisibility(View.INVISIBLE);
				// Tracking runs after hiding, so the helper receives a view that is already
				// invisible.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Same pattern as the first block; the remaining seventeen blocks repeat it with different
		// ids and change nothing else.
		final View view1 = findViewById(R.id.lwyrvxpgvg);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view2 = findViewById(R.id.ykhstdhggu);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view3 = findViewById(R.id.ogebiilhai);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view4 = findViewById(R.id.bcyfpswffc);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view5 = findViewById(R.id.typlwumeul);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view6 = findViewById(R.id.fuzjbgbbod);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view7 = findViewById(R.id.fyuwvfrkmh);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view8 = findViewById(R.id.dndhwphjpj);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view9 = findViewById(R.id.znffxlnxga);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view10 = findViewById(R.id.yjdepiisfr);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view11 = findViewById(R.id.okdnjlueoe);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view12 = findViewById(R.id.slyaclszfr);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view13 = findViewById(R.id.xsxaherpoq);
		view13.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view13.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view14 = findViewById(R.id.acbzdoqizb);
		view14.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view14.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view15 = findViewById(R.id.jqwebiiwvo);
		view15.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view15.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view16 = findViewById(R.id.hwifrvwdki);
		view16.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view16.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view17 = findViewById(R.id.lsepapzcpr);
		view17.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view17.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view18 = findViewById(R.id.yawskfnnfb);
		view18.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View v) {
				view18.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Created but never attached to the layout
		final TextView textView = new TextView(this);
		// A new view is already VISIBLE by default, so this call leaves its state unchanged.
		textView.setVisibility(View.VISIBLE);
		// The toast is shown on every onCreate, so it appears again whenever the activity is
		// recreated, for example after a configuration change.
		android.widget.Toast.makeText(this, getString(R.string.zfzikqohtx), android.widget.Toast.LENGTH_SHORT).show();
		// Fired last so that the created phase reported to the manager covers all of the setup
		// above.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override public final void onDestroy() {
		// Each remaining callback keeps the same order: pre notification, framework call, post
		// notification. Moving super outside this bracket would change which work falls between
		// the two notifications.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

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

	/**
	 * Stop is bracketed like the others; together with onStart it marks the span in which the
	 * activity is visible, while onResume and onPause mark the span in which it is in the
	 * foreground.
	 */
	@Override public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
