/*
 * Works like the image screen but with its own layout and three views. Each view is set INVISIBLE
 * by its own click listener, and the click is sent to CdpAutoTrackHelper. A short toast is shown
 * at the end of creation. Each lifecycle callback shown is bracketed by pre and post notifications
 * to EnhancedActivityLifeCycleManager around the super call.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListHideActivity extends Activity {

	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before the three lookups below, or they return null and attaching
		// listeners fails.
		setContentView(R.layout.layout_fbbhzzazui);

		// Each view hides itself when clicked.
		final View firstView = findViewById(R.id.sxyqcdajsq);
		// The listener captures the final local and hides only that view. INVISIBLE keeps its
		// layout space, so the other two do not move.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View secondView = findViewById(R.id.chktivetlo);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View thirdView = findViewById(R.id.hrlplrcaoq);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});


		ListView listView = new ListView(this);
		listView.setVisibility(View.VISIBLE);

		// Shown on every creation, including recreation, just before the post-created notification
		// closes the creation window.
		Toast.makeText(this, getString(R.string.kptjreqfao), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * The lifecycle overrides are final and all share one shape: notify pre, call super, notify
	 * post.
	 */
	@Override
	public final void onDestroy() {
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
