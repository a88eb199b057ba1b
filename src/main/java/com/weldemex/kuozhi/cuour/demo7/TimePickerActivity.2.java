/*
 * Builds a screen where two views each hide themselves when tapped and then report the tap to a
 * click tracker, after which a short toast is shown. Each lifecycle callback is final and brackets
 * the framework call with pre and post notices to a lifecycle manager.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Both ids below must exist in this layout, or findViewById returns null and the listener
		// setup throws NullPointerException.
		setContentView(R.layout.layout_dpexkqevhu);

		View target_0 = findViewById(R.id.rimmokcfvk);
		target_0.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				// INVISIBLE keeps the view's space in the layout; clickedView is this same view,
				// so it reaches the tracker already hidden.
				target_0.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_1 = findViewById(R.id.elyhkmeoas);
		target_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		// Created but never attached to the layout.
		TimePicker target_2 = new TimePicker(this);
		// The picker is not attached to any parent, so this call has no effect on what is drawn.
		target_2.setVisibility(View.VISIBLE);

		Toast.makeText(this, getString(R.string.jgnzcupeip), Toast.LENGTH_SHORT).show();
		// The post-create notice is sent only after both listeners and the toast are set up
		// without error.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// The same pre, super, post order holds for destroy, pause, resume, start and stop.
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
