/*
 * Shows a screen from one layout in which nineteen views each hide themselves when tapped, and
 * reports every tap to the click tracker. Each lifecycle callback calls a shared lifecycle monitor
 * singleton before and after the framework's own handling. That way the monitor sees each stage
 * begin and end. onCreate also builds a GridView that is never attached to the screen and shows a
 * short toast. All callbacks are final, so a subclass cannot override them and skip the monitor
 * calls.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickGridActivity extends Activity  {
	
	/**
	 * Wires the click listeners, then signals the end of creation. The pre-created call comes
	 * first and the post-created call comes last, so the monitor's span covers the layout
	 * inflation and all listener setup.
	 */
	@Override
	public final void onCreate(Bundle bundle)
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		
		
		// Must run before any findViewById call below. Without a content view every lookup returns
		// null and the first setOnClickListener throws a NullPointerException.
		setContentView(R.layout.layout_aymuydecdz);
		// Each view hides itself when it is clicked
		final View view = findViewById(R.id.puqracjvef);
		// The anonymous listener captures the final local view, which is why each lookup result is
		// declared final.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				// INVISIBLE keeps the view's space in the layout, so the other views do not shift
				// when one disappears. Nothing in this class makes a view visible again, so each
				// view can be hidden only once per activity instance.
				view.setVisibility(View.INVISIBLE);
				// Tracking runs after hiding, so a tracker that inspects the view sees it already
				// invisible.
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		// The same find, listen and hide pattern repeats for each id through view18. If any id is
		// missing from the inflated layout, findViewById returns null and onCreate fails at that
		// view's setOnClickListener.
		final View view1 = findViewById(R.id.pcwihxfgix);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view2 = findViewById(R.id.nzokvmxrzm);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view3 = findViewById(R.id.epwdymjjpb);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view4 = findViewById(R.id.jtamjlgosn);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view5 = findViewById(R.id.ufywyexsge);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view6 = findViewById(R.id.ilidsozpis);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view7 = findViewById(R.id.wzhpxirezx);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view8 = findViewById(R.id.bgzqzzbysl);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view9 = findViewById(R.id.xjsredgiqg);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view10 = findViewById(R.id.irdrjcytje);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view11 = findViewById(R.id.puwwmkncfc);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view12 = findViewById(R.id.jfzncboxuu);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view13 = findViewById(R.id.nytdvipsiu);
		view13.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view13.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view14 = findViewById(R.id.vnlqgbnfdg);
		view14.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view14.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view15 = findViewById(R.id.towacupffs);
		view15.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view15.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view16 = findViewById(R.id.xkjzutzncc);
		view16.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view16.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view17 = findViewById(R.id.upuuqivsyc);
		view17.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view17.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		final View view18 = findViewById(R.id.xvzvxvdrut);
		view18.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView)
			{
				view18.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});
		
		
		// Detached widget, never added to the layout
		final GridView gridView = new GridView(this);
		// Setting VISIBLE has no effect on screen because the grid has no parent.
		gridView.setVisibility(View.VISIBLE);
		// The toast is shown on every onCreate, including when the activity is recreated with a
		// saved bundle, for example after a rotation.
		Toast.makeText(this, getString(R.string.kayevlgfmn), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
	}
	
	/**
	 * In this and the four callbacks below, the pre hook runs before super and the post hook runs
	 * after it, so the monitor brackets the framework's own work for that stage.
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
