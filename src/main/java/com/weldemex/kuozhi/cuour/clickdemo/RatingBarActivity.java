/*
 * Activity that inflates its layout, builds a RatingBar in code, and shows a short toast in
 * onCreate. Each lifecycle callback is wrapped by a pre call to EnhancedActivityLifeCycleManager
 * before the superclass method and a post call after it. The manager therefore observes the start
 * and the end of every create, start, resume, pause, stop and destroy transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingBarActivity extends Activity
{

	@Override public final void onCreate(Bundle bundle)
	{
		// The pre-created notice runs before super.onCreate, ahead of any framework setup for this
		// instance.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		setContentView(R.layout.layout_mffcnuhmxr);
		RatingBar view = new RatingBar(this);
		view.setVisibility(View.VISIBLE);
		Toast.makeText(this, getString(R.string.vhvxtaaron), Toast.LENGTH_SHORT).show();
		// The post-created notice comes last, after the layout is set and the toast is queued.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
	}

	/**
	 * Each of these overrides calls the pre notice, the superclass method, then the post notice,
	 * in that order.
	 */
	@Override public final void onDestroy()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override public final void onPause()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override public final void onResume()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override public final void onStart()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override public final void onStop()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
