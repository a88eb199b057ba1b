/*
 * Shows a screen from one layout in which six views each hide themselves when tapped, and reports
 * every tap to the click tracker. Every lifecycle callback is wrapped in pre and post
 * notifications to the shared lifecycle monitor singleton. onCreate also builds a Spinner that is
 * never attached and shows a short toast. The callbacks are final, so the monitor calls cannot be
 * skipped by a subclass.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickSpinnerActivity extends Activity  {
	
	/**
	 * All six listeners are set between the pre-created and post-created notifications, so the
	 * monitor times the full setup.
	 */
	@Override
	public final void onCreate(Bundle bundle)
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		
		
		// Inflating the layout first is required; otherwise each findViewById returns null and
		// setting a listener throws.
		setContentView(R.layout.layout_paxfkmovjv);
		// Each view hides itself when it is clicked
		final View view = findViewById(R.id.bzlsisgaub);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				// INVISIBLE keeps the view's layout space, so its neighbours stay in place.
				// Nothing here restores visibility, so each view hides once per activity instance.
				view.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		// The same pattern repeats through view5. A missing id makes findViewById return null and
		// fails onCreate at that view.
		final View view1 = findViewById(R.id.ikkccsyhyr);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view2 = findViewById(R.id.esmaulqiks);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view3 = findViewById(R.id.mkwxjmjokw);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view4 = findViewById(R.id.dymcrdyizv);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view5 = findViewById(R.id.ihcvsvswnt);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		
		// Detached widget, never added to the layout
		final Spinner spinner = new Spinner(this);
		// This has no visible effect because the spinner is never given a parent.
		spinner.setVisibility(View.VISIBLE);
		// The toast appears on every onCreate, including recreation with a saved bundle.
		Toast.makeText(this, getString(R.string.jrzzyekxif), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
	}
	
	/**
	 * Here and in the callbacks below, the monitor is notified before and after super, bracketing
	 * the framework's handling of each stage.
	 */
	@Override
	public final void onDestroy()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	
	@Override
	public final void onPause()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
	
	@Override
	public final void onResume()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}
	
	@Override
	public final void onStart()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}
	
	@Override
	public final void onStop()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
	
}
