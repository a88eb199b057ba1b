/*
 * Shows a layout and a short toast, and mirrors every lifecycle callback it overrides to the
 * EnhancedActivityLifeCycleManager singleton, calling a pre hook before super and a post hook
 * after it. Unlike the other two screens, it attaches no click listeners and sends nothing to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingToastActivity extends Activity
{
	/**
	 * savedInstanceState is null on a first launch and goes unchanged to both creation hooks. The
	 * toast is queued just before the post-created hook, so that hook runs once the screen's setup
	 * is done.
	 */
	public final void onCreate(Bundle savedInstanceState)
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tkvwmpafuv);

		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setVisibility(View.VISIBLE);

		Toast.makeText(this, getString(R.string.viyovrltsw), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	public final void onDestroy()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();

		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	public final void onPause()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();

		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
	public final void onResume()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();

		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}
	public final void onStart()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();


		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}
	public final void onStop()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();


		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

}
