/*
 * Provides the same tap-to-hide screen as ListHideActivity, but with seven views and its own
 * layout, ids and toast text. onCreate inflates the layout and gives each view a listener that
 * makes it INVISIBLE and reports the tap to CdpAutoTrackHelper, then shows a short toast. Each
 * lifecycle callback sits between EnhancedActivityLifeCycleManager pre and post calls around its
 * super call.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TableHideActivity extends Activity {
	@Override
	public final void onCreate(Bundle layout) {
	// The bundle named layout is the saved state and is null on a first launch. It reaches both
	// hooks and super unchanged.
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, layout);
		super.onCreate(layout);

		// This has to run before the lookups below, or each findViewById returns null and
		// setOnClickListener throws. Each id must also exist in this layout for the same reason.
		setContentView(R.layout.layout_rdijqlhxoc);

		// The view is kept final so its own listener hides exactly this view. The pattern repeats
		// for all seven ids.
		final View hidingView1 = findViewById(R.id.wdjcntyzbm);
		hidingView1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// INVISIBLE rather than GONE, so the remaining views keep their positions. A
				// hidden view stays hidden until a new onCreate inflates the layout again.
				hidingView1.setVisibility(View.INVISIBLE);
				// The tracker receives the clicked view after it has already been hidden.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView2 = findViewById(R.id.esyoehthle);
		hidingView2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView3 = findViewById(R.id.ldarwthhfp);
		hidingView3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView4 = findViewById(R.id.aqmrmfscvo);
		hidingView4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView5 = findViewById(R.id.dhtnjhxeay);
		hidingView5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView6 = findViewById(R.id.jhveapgrep);
		hidingView6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView7 = findViewById(R.id.qqpwqlplyb);
		hidingView7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		TableLayout tableLayout = new TableLayout(this);
		tableLayout.setVisibility(View.VISIBLE);

		// The toast is shown on each creation of the activity, not only the first.
		Toast.makeText(this, getString(R.string.qtrgqhyqjo), Toast.LENGTH_SHORT).show();
	// The post-create hook comes after all setup, closing the bracket opened before
	// super.onCreate.
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, layout);
	}

	@Override
	public final void onDestroy() {
	// Destroy, pause, resume, start and stop all follow the same order: pre hook, then super, then
	// post hook.
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
