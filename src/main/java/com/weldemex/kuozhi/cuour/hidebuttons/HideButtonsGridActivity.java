/*
 * Builds a screen of nineteen buttons, each of which hides itself when tapped and reports the tap
 * to CdpAutoTrackHelper, then shows a short toast. The nineteen listeners are separate anonymous
 * classes with identical bodies. Each listener acts only on the view it receives, so no button
 * affects another. Every overridden lifecycle callback sends a pre call to the
 * EnhancedActivityLifeCycleManager singleton before super and a post call after it. The class
 * holds no fields, so the only state is the visibility of the inflated views.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideButtonsGridActivity extends Activity
{
	/**
	 * The pre-created hook must run before super.onCreate and the post-created hook last.
	 * setContentView must come before the findViewById calls, since the ids are looked up in that
	 * inflated layout.
	 */
	public final void onCreate(Bundle savedInstanceState)
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tkrcujqgcs);

		// Each of the nineteen ids must exist in layout_tkrcujqgcs. Otherwise findViewById returns
		// null, and setOnClickListener throws a NullPointerException before the rest of onCreate
		// runs, skipping the toast and the post-created hook.
		View button = findViewById(R.id.hkulukqaxe);
		button.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				// 4 is View.INVISIBLE, not View.GONE. The button stops drawing and receiving
				// touches but keeps its cell, so the grid keeps its shape as buttons vanish.
				view.setVisibility(4);
				// Tracking runs after the visibility change, so the tracker is handed a view that
				// is already invisible.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button2 = findViewById(R.id.lvnvfnarhb);
		button2.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button3 = findViewById(R.id.ysnakskngp);
		button3.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button4 = findViewById(R.id.lpcwvpdvna);
		button4.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// Buttons only ever go from visible to invisible in this class, and nothing here restores
		// them. Once all nineteen are tapped, the screen shows none until the layout is inflated
		// again.
		View button5 = findViewById(R.id.fsqzzzhrxi);
		button5.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button6 = findViewById(R.id.forwhzrnmm);
		button6.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button7 = findViewById(R.id.dwwzfefwcl);
		button7.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button8 = findViewById(R.id.azmkcoprqa);
		button8.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button9 = findViewById(R.id.yarbzkoejg);
		button9.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button10 = findViewById(R.id.iasvqwdjev);
		button10.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button11 = findViewById(R.id.zzuvccqezq);
		button11.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button12 = findViewById(R.id.fiommmszte);
		button12.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button13 = findViewById(R.id.wfwetxpkqi);
		button13.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button14 = findViewById(R.id.rthrzkrgtr);
		button14.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button15 = findViewById(R.id.dempibeqtb);
		button15.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button16 = findViewById(R.id.ulgkjcqgnp);
		button16.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button17 = findViewById(R.id.kiwxmuwxbh);
		button17.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button18 = findViewById(R.id.skvmniwbcv);
		button18.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button19 = findViewById(R.id.ykphtiokba);
		button19.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view)
			{
				view.setVisibility(4);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setVisibility(View.VISIBLE);

		// The toast is queued after all listeners are attached and before the post-created hook,
		// with LENGTH_SHORT duration. getString throws Resources.NotFoundException if the string
		// id is missing.
		Toast.makeText(this, getString(R.string.mhgzhpjggf), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	/**
	 * The final lifecycle overrides keep the pre, super, post order fixed for any subclass.
	 * onStart and onStop below follow the same shape as onPause and onResume.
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
