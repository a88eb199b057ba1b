/*
 * Shows a layout with two tappable views, each hiding itself on tap and reporting the click to
 * CdpAutoTrackHelper, then shows a short toast. Each lifecycle callback reports a pre-event to the
 * shared EnhancedActivityLifeCycleManager, calls super, then reports a post-event. This brackets
 * creation and every later transition.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TapToHidePairActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_noxqoivbfj);
		

		// The lookup needs the layout set just above. A missing id yields null, and the next line
		// then throws NullPointerException.
		View firstView = findViewById(R.id.brdgkyjxpw);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// INVISIBLE, unlike GONE, keeps the view's space, so its neighbour does not move.
				// No code here shows the view again; only a fresh inflation on recreation restores
				// the layout's declared visibility.
				firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View secondView = findViewById(R.id.zffmtpgmtb);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		
		LinearLayout rl = new LinearLayout(this);
		rl.setVisibility(View.VISIBLE);
		Toast.makeText(this, getString(R.string.urpnqhciqz), Toast.LENGTH_SHORT).show();
		// Post-created is reported last, after the listeners and the toast, closing the pair
		// opened before super.onCreate.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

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
		// Pre-stop comes before super and post-stop after it, the order every callback here
		// follows.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
