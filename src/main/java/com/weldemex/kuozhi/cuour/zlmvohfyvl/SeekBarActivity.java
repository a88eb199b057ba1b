/*
 * Runs an Android screen that inflates one layout, makes twelve of its views hide themselves when
 * tapped while each tap is reported to CdpAutoTrackHelper, and shows a short toast after setup.
 * Every lifecycle callback sits between a pre and a post notice to the
 * EnhancedActivityLifeCycleManager singleton, with the super call in the middle so the monitor can
 * time the platform's own work.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All six lifecycle overrides are final, so a subclass cannot remove the monitoring notices
 * wrapped around them.
 */
public class SeekBarActivity extends Activity
{

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Precedes super.onCreate so the monitored span includes the platform's setup and state
		// restore; savedInstanceState is null on a first launch.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must run before the twelve lookups: findViewById returns null for an id not in the
		// current layout, and setOnClickListener on that null would throw.
		setContentView(R.layout.layout_ctkywngifd);
		// Each view hides itself when clicked.
		View firstView = findViewById(R.id.vzecegyhht);
		firstView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// INVISIBLE hides the view but keeps its space, so the rest of the layout does
					// not shift; no code here shows it again.
					firstView.setVisibility(View.INVISIBLE);
					// The tracker gets v, the clicked view, which is firstView itself, after it
					// has already been hidden.
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		// Views two through twelve use identical wiring; each anonymous listener captures its own
		// effectively final local, so tapping one view hides only that view.
		View secondView = findViewById(R.id.nwtozqcyqm);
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
		View thirdView = findViewById(R.id.jjgbesvaki);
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
		View fourthView = findViewById(R.id.twujzwaydn);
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
		View fifthView = findViewById(R.id.cjvzznrdrd);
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
		View sixthView = findViewById(R.id.ixthcngfkz);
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
		View seventhView = findViewById(R.id.kamnktvkpb);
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
		View eighthView = findViewById(R.id.fugznzmzcx);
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
		View ninthView = findViewById(R.id.ttmljiokyf);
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
		View tenthView = findViewById(R.id.gkzsiknzng);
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
		View eleventhView = findViewById(R.id.tvcsumqyad);
		eleventhView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					eleventhView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		View twelfthView = findViewById(R.id.idfeqohyus);
		twelfthView.setOnClickListener(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					twelfthView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			}
		);
		SeekBar seekBar = new SeekBar(this);
		seekBar.setVisibility(View.VISIBLE);
		// Runs on every onCreate, so the toast appears again each time the activity is recreated,
		// such as after rotation.
		Toast.makeText(this, getString(R.string.nusjibdccq), Toast.LENGTH_SHORT).show();
		// Kept as the final step so the measured span covers all the listener wiring and the
		// toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	@Override
	public final void onDestroy()
	{
		// Pre notice, then super.onDestroy, then post notice; pause, resume, start and stop follow
		// the same order.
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
