/*
 * Builds a screen of six clickable views, each of which hides itself when tapped and reports the
 * tap to CdpAutoTrackHelper, then shows a short toast. Every lifecycle override is final and
 * brackets its super call with a pre and a post call on the EnhancedActivityLifeCycleManager
 * singleton, so subclasses cannot drop the paired notices.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonDemoActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	// The pre-create notice comes before super.onCreate, and the post-create notice is the last
	// step, so the layout, listener and toast setup all fall between the two.
	EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_rbvokhpxwe);

		// findViewById returns null when the id is absent from R.layout.layout_rbvokhpxwe, and the
		// setOnClickListener call below would then throw; each of the six lookups depends on its
		// id being in that layout.
		View hideView1 = findViewById(R.id.bafmzxudvz);

		hideView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// INVISIBLE keeps the view's space in the layout so its neighbours do not shift,
				// and nothing here makes it visible again.
				hideView1.setVisibility(View.INVISIBLE);
				// Tracking runs after the visibility change and receives the clicked view, which
				// is the same object as hideView1.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView2 = findViewById(R.id.ealhfoxlwo);

		hideView2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView3 = findViewById(R.id.hedllpnbtf);

		hideView3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView4 = findViewById(R.id.jqtfshdrfa);

		hideView4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView5 = findViewById(R.id.focfgrtwlx);

		hideView5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View hideView6 = findViewById(R.id.dtbaronkui);

		hideView6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				hideView6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The created view is never attached to the layout.
		new Button(this).setVisibility(View.VISIBLE);
		// Shown on every onCreate, so recreating the activity shows the toast again.
		Toast.makeText(this, ButtonDemoActivity.this.getString(R.string.hgswzxfiwg), Toast.LENGTH_SHORT).show();

		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Each remaining callback keeps the same order: pre hook, super call, post hook, with
		// nothing in between.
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
