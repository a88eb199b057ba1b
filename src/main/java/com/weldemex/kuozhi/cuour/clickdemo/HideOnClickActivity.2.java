/*
 * On creation, this activity inflates its layout and finds fourteen views by id. Each view gets a
 * click listener that makes that view invisible and then reports the click to CdpAutoTrackHelper.
 * After that it shows a short toast. Every lifecycle callback shown wraps its super call between a
 * pre and a post notification to the EnhancedActivityLifeCycleManager singleton, so the monitor
 * sees each stage start and finish. The overrides are final, so a subclass cannot drop those
 * notifications.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields: all state lives in the views and listeners set up in onCreate.
 */
public class HideOnClickActivity extends Activity
{

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Sent before super.onCreate, so the monitor's create stage also covers the framework's
		// own setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below. Those calls search this layout, and an id
		// missing from it gives null, which then fails on setOnClickListener.
		setContentView(R.layout.layout_mtfurcwiht);

		{
			// INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views do
			// not move when one is hidden.
			View floatView = findViewById(R.id.vwosbpkrel);
			// The anonymous listener captures the effectively final local, so it hides exactly the
			// view it was attached to.
			floatView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					floatView.setVisibility(View.INVISIBLE);
					// Runs after the hide, so the tracked view is already invisible when it is
					// reported.
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}


		{
			// Each braced block scopes its own local named spinner, so the name can repeat without
			// clashing and each listener keeps its own view.
			View spinner = findViewById(R.id.iicdlpfoum);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.nvwxmhhmkj);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.pmrlwvtvoa);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.ygahufzuze);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}


		{
			View spinner = findViewById(R.id.kqjlphribc);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			// Same hide-then-track pattern as the blocks above, only with a different view id.
			View spinner = findViewById(R.id.fisovawcxx);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.phbtvvtthp);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.gehlcbwyjt);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}


		{
			View spinner = findViewById(R.id.dbtejkhekj);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.lmaxbdudil);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.nfngqygptm);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View spinner = findViewById(R.id.tccclrsqtu);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}


		{
			// Last of the fourteen hide-on-click views. Views hidden here come back only when the
			// activity builds its layout again.
			View spinner = findViewById(R.id.pipvtbiiwt);
			spinner.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					//控件被点击之后隐藏
					spinner.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			new TableLayout(this).setVisibility(View.VISIBLE);
		}

		// Shown once per onCreate, so it appears again whenever the activity is recreated, for
		// example after a rotation by default.
		Toast.makeText(this, getString(R.string.mrtdmmjfra), Toast.LENGTH_SHORT)
				.show();




		// Sent last, after every listener and the toast are set up, so the post-create mark
		// includes that work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Teardown follows the same pattern: pre notice, then the framework step, then post
		// notice.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// Paused, resumed, started and stopped each wrap their super call the same way, so every
		// stage gets a matching pre and post pair.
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
