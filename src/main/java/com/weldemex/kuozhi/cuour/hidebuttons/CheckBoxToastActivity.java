/*
 * Shows a screen whose four buttons each hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback the class overrides sends
 * a pre call to the shared EnhancedActivityLifeCycleManager singleton before super and a post call
 * after it. The class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CheckBoxToastActivity extends Activity
{
	/**
	 * The order is fixed: the pre-created hook runs before super.onCreate, the layout is set
	 * before any findViewById call, and the post-created hook runs last, after the toast is
	 * queued. savedInstanceState is null on a first launch and goes unchanged to both hooks.
	 */
	public final void onCreate(Bundle savedInstanceState)
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_hsywvspwlk);

		View button1 = findViewById(R.id.dhuaspjbky);
		// Argument 4 is View.INVISIBLE, so the tapped button disappears but keeps its layout space
		// and the other buttons don't shift. Tracking runs after hiding, so it receives a view
		// that is already invisible.
		button1.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button2 = findViewById(R.id.mvnvssdsqf);
		button2.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button3 = findViewById(R.id.qtgsmqsjce);
		button3.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button4 = findViewById(R.id.shfqmgfkfg);
		button4.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		CheckBox checkBox = new CheckBox(this);
		checkBox.setVisibility(View.VISIBLE);

		Toast.makeText(this, getString(R.string.oosmopjkad), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	/**
	 * All lifecycle overrides are final, so a subclass cannot change this pre, super, post order.
	 */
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
