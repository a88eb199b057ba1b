/*
 * Runs an Android screen that inflates one layout, makes ten of its views hide themselves when
 * tapped while reporting each tap to CdpAutoTrackHelper, and shows a short toast. Each lifecycle
 * callback wraps its super call in a pre and a post notice to the EnhancedActivityLifeCycleManager
 * singleton, so the monitor can time the platform's work between them.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridViewActivity extends Activity
{

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Sent before super.onCreate so the monitored span covers the platform's setup and state
		// restore; savedInstanceState is null on a first launch and is passed to both notices
		// unchanged.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the lookups below: findViewById returns null for an id absent from the
		// current layout, and the following setOnClickListener call would then throw a
		// NullPointerException.
		setContentView(R.layout.layout_gyginitmls);
		// Each view hides itself when clicked.
		View firstView = findViewById(R.id.uixligsnnf);
		firstView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// INVISIBLE keeps the view's space in the layout, so siblings do not shift;
					// nothing in this class makes it visible again.
					firstView.setVisibility(View.INVISIBLE);
					// v is the clicked view, the same object as firstView, so the tracker records
					// the tap on the view that was just hidden.
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		// Views two to ten repeat the same wiring, each listener capturing its own effectively
		// final local.
		View secondView = findViewById(R.id.nzvqtcsqnp);
		secondView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					secondView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View thirdView = findViewById(R.id.imdcfqdtzk);
		thirdView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					thirdView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View fourthView = findViewById(R.id.blkbkstqvp);
		fourthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					fourthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View fifthView = findViewById(R.id.fcllmgpnob);
		fifthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					fifthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View sixthView = findViewById(R.id.slvnbgmujy);
		sixthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					sixthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View seventhView = findViewById(R.id.nflttqzpqe);
		seventhView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					seventhView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View eighthView = findViewById(R.id.sgqrfwdems);
		eighthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					eighthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View ninthView = findViewById(R.id.gdyczirybt);
		ninthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					ninthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View tenthView = findViewById(R.id.xmystmtkkf);
		tenthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					tenthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		GridView gridView = new GridView(this);
		gridView.setVisibility(View.VISIBLE);
		// Shown on every pass through onCreate, so a configuration change that recreates the
		// activity shows it again.
		Toast.makeText(this, getString(R.string.jceskrjdqg), Toast.LENGTH_SHORT).show();
		// Sent last so the measured span includes the listener wiring and the toast above.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	@Override
	public final void onDestroy()
	{
		// Pre notice before super.onDestroy, post notice after; the same pairing holds for pause,
		// resume, start and stop below.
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
