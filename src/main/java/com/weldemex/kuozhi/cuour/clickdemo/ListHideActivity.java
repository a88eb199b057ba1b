/*
 * Shows a screen of seventeen views that each disappear when tapped, with every tap reported to
 * CdpAutoTrackHelper. onCreate inflates the layout and looks up each view by id. It gives each
 * view a listener that makes that same view INVISIBLE, then shows a short toast. Every lifecycle
 * callback, creation included, sits between a pre and a post call to
 * EnhancedActivityLifeCycleManager, with the matching super call in the middle.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All lifecycle overrides are final, so a subclass cannot override them and drop the pre/post hook
 * pair around any stage.
 */
public class ListHideActivity extends Activity {
	@Override
	public final void onCreate(Bundle layout) {
	// The pre-create hook runs before super.onCreate, so the manager is called before the
	// framework restores state. The bundle, named layout here, is the saved instance state and is
	// null on a first launch; it is passed unchanged to both hooks and to super.
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, layout);
		super.onCreate(layout);

		// This must run before every findViewById below. Without an inflated layout, or if an id
		// is missing from it, the lookup returns null and the following setOnClickListener throws.
		setContentView(R.layout.layout_vxfzpchhto);

		// The view is held in a final local so the anonymous listener can hide this exact view.
		// The same pattern repeats for each of the seventeen ids.
		final View hidingView1 = findViewById(R.id.rknruugitm);
		hidingView1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// INVISIBLE keeps the view's space in the layout, so its neighbours do not shift
				// when it disappears. Nothing here makes it visible again; only a new onCreate
				// inflates a fresh, visible copy.
				hidingView1.setVisibility(View.INVISIBLE);
				// The tap is reported after hiding. The view handed to onClick is the same view
				// that was just hidden.
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView2 = findViewById(R.id.zhqwtdtton);
		hidingView2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView3 = findViewById(R.id.wbwvgttpkg);
		hidingView3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView4 = findViewById(R.id.fqjduwxgtt);
		hidingView4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView5 = findViewById(R.id.fasnapbtkb);
		hidingView5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView6 = findViewById(R.id.wflupqgmsd);
		hidingView6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView7 = findViewById(R.id.bqygbqjhag);
		hidingView7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView8 = findViewById(R.id.gbjwfzrzjf);
		hidingView8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView9 = findViewById(R.id.xbuzjfrzvg);
		hidingView9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView10 = findViewById(R.id.xxzvijqmej);
		hidingView10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView11 = findViewById(R.id.fueilmhbjf);
		hidingView11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView12 = findViewById(R.id.jbqodkhqgm);
		hidingView12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView13 = findViewById(R.id.gpvlxtlhvi);
		hidingView13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView13.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView14 = findViewById(R.id.rwnaexijch);
		hidingView14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView14.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView15 = findViewById(R.id.vsozklowif);
		hidingView15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView15.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView16 = findViewById(R.id.bgaslurzil);
		hidingView16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView16.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		final View hidingView17 = findViewById(R.id.dialmtctqr);
		hidingView17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hidingView17.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);
			}
		});

		ListView listView = new ListView(this);
		listView.setVisibility(View.VISIBLE);

		// The toast appears on every onCreate, so it shows again whenever the activity is created
		// anew.
		Toast.makeText(this, getString(R.string.uofcjnakme), Toast.LENGTH_SHORT).show();
	// The post-create hook runs last, after all listeners are attached and the toast is queued, so
	// the manager's create bracket spans the whole setup.
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, layout);
	}

	@Override
	public final void onDestroy() {
	// Each remaining callback keeps one order: manager pre hook, then the framework super call,
	// then manager post hook. This keeps the pair enclosing the framework's own work for that
	// stage.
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
	// The stop bracket wraps the framework's stop handling in the same pre/super/post order as the
	// others.
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
	com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
