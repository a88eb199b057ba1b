/*
 * Inflates a screen with three views that each hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback is final and bracketed by
 * pre and post calls to EnhancedActivityLifeCycleManager around the framework method.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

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
	public final void onCreate(Bundle bundle) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		// Content must be set first; the three ids below are looked up only in this layout, and a
		// missing one makes findViewById return null so the listener setup throws.
		setContentView(R.layout.layout_jsowjisrwj);
		
		// Each view hides itself when clicked.
		final View view = findViewById(R.id.itzdnctvcl);
		// v and the captured view are the same object, so a tap hides only the touched view, which
		// keeps its layout space because INVISIBLE is used rather than GONE.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view1 = findViewById(R.id.yqdeeeraon);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view2 = findViewById(R.id.ejqlkwgqrb);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		new TimePicker(this).setVisibility(View.VISIBLE);
		Toast.makeText(this, getString(R.string.wzfpjughyi), Toast.LENGTH_SHORT).show();
		// The post-create signal is sent only after the listeners and the toast are set up; the
		// other overrides likewise call super between their pre and post calls.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
