/*
 * Sets up a screen of twelve views, looked up by id in R.layout.layout_menzgoohjx, where tapping
 * any of them makes that view invisible and then reports the click through CdpAutoTrackHelper.
 * After the listeners are set, it shows a short toast from a string resource. Every lifecycle
 * override is final and places its super call between a pre and a post call on the
 * EnhancedActivityLifeCycleManager singleton, so that manager sees the start and end of each
 * lifecycle step in order.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ImageViewDemoActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	   // The pre-create notice goes ahead of super.onCreate, and onActivityPostCreated at the end
	   // closes the pair only after layout inflation, all twelve listeners and the toast.
	   EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menzgoohjx);

		// A missing id yields null here, and the setOnClickListener call right after it would
		// throw, ending onCreate before the post-create hook runs.
		View hideView1 = findViewById(R.id.sexytrbwmz);

		// The anonymous listener captures hideView1, which must stay effectively final for that
		// capture to compile.
		hideView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// An INVISIBLE view keeps its layout space but no longer receives touch events
				// from its parent, so after the first tap this listener cannot fire again from a
				// touch on this view.
				hideView1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView2 = findViewById(R.id.ntbmqetrhr);

		hideView2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView3 = findViewById(R.id.ghzozdldhq);

		hideView3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView4 = findViewById(R.id.oeaaquuvrk);

		hideView4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView5 = findViewById(R.id.aajircsgqq);

		hideView5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView6 = findViewById(R.id.dxaxbybrst);

		hideView6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Views seven to twelve repeat the same lookup, hide and track steps, and adding or
		// removing one means keeping its id in the layout.
		View hideView7 = findViewById(R.id.sccvjsqmgp);

		hideView7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView8 = findViewById(R.id.jlhxijlidg);

		hideView8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView9 = findViewById(R.id.gcpzelkbuf);

		hideView9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView10 = findViewById(R.id.qfesauvamm);

		hideView10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView11 = findViewById(R.id.tfcawgtfdq);

		hideView11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView12 = findViewById(R.id.mfsmwsknkt);

		hideView12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The created view is never attached to the layout.
		new ImageView(this).setVisibility(View.VISIBLE);
		// Built with the activity as context and LENGTH_SHORT, it appears once per onCreate, so
		// configuration changes that recreate the activity show it again.
		Toast.makeText(this, ImageViewDemoActivity.this.getString(R.string.arkxtductc), Toast.LENGTH_SHORT).show();

		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// The pre hook comes first and the post hook last, so the manager's destroy notices
		// surround the framework teardown.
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

		// Resume, start and stop follow the same order as pause: pre call, super call, post call.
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
