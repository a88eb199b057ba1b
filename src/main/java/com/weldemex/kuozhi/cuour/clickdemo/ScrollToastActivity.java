/*
 * On creation, this activity inflates its layout and shows a short toast whose text comes from a
 * string resource. It sets up no listeners and keeps no fields. Each lifecycle callback shown
 * wraps its super call between pre and post notifications to the shared
 * EnhancedActivityLifeCycleManager singleton. The overrides are final, so subclasses cannot skip
 * that bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollToastActivity extends Activity
{

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Comes before super.onCreate, so the monitored create stage includes the framework's own
		// setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ofixpwrbrp);
		{
			new ScrollView(this).setVisibility(View.VISIBLE);
		}
		// The toast appears on every onCreate, including recreations such as a rotation.
		Toast.makeText(this, getString(R.string.jvojljtggd), Toast.LENGTH_SHORT)
				.show();
		// Sent only after the layout and toast, closing the create stage.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Destroy, pause, resume, start and stop all use this pre, super, post order.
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
