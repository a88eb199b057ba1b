/*
 * Shows an Android screen whose sixteen views each become invisible when tapped, with every tap
 * also passed to CdpAutoTrackHelper. onCreate inflates the layout, attaches one listener per view,
 * shows a short toast and then signals that creation is done. Each lifecycle callback is wrapped
 * so that EnhancedActivityLifeCycleManager gets a pre call before the framework's own handling and
 * a post call after it. The activity keeps no fields, so the only state is the views' visibility.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot remove the pre and post calls that
 * surround the framework method.
 */
public class TableLayoutActivity extends Activity {

	@Override
	public final void onCreate(Bundle bundle) {
		// Called before super.onCreate so the manager sees creation start before the layout
		// exists; bundle is null on a first launch and holds saved state when the activity is
		// recreated.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		// Must run before any findViewById call, which searches only the content set here; each id
		// below must exist in this layout, otherwise findViewById returns null and the next
		// setOnClickListener throws NullPointerException.
		setContentView(R.layout.layout_krkhbrohvx);
		
		// Each view hides itself when clicked.
		final View view = findViewById(R.id.ybnbbcoijq);
		// The anonymous listener captures the final local view, which is the same object passed in
		// as v, so a tap hides exactly the view that was touched.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// INVISIBLE rather than GONE keeps the view's space in the layout, so the other
				// cells do not move; nothing in this class sets it visible again.
				view.setVisibility(View.INVISIBLE);
				// The tracking call runs after the view is hidden and receives the clicked view
				// itself.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view1 = findViewById(R.id.rhtpenzldv);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view2 = findViewById(R.id.vssbfzpnkc);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view3 = findViewById(R.id.uumbrwsuso);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view4 = findViewById(R.id.kqqewzkqij);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view5 = findViewById(R.id.rycllxmweb);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view6 = findViewById(R.id.ynxozmojpg);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view7 = findViewById(R.id.nempjvawhs);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view8 = findViewById(R.id.avdpwlsdzp);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view9 = findViewById(R.id.nikcxnfgek);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view10 = findViewById(R.id.tkualvgsky);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view11 = findViewById(R.id.zpqddebgna);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view12 = findViewById(R.id.ngrtutsiye);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view13 = findViewById(R.id.jjcufabdao);
		view13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view13.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view14 = findViewById(R.id.tuwbtnaqzh);
		view14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view14.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View view15 = findViewById(R.id.duxgpreofp);
		view15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				view15.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		new TableLayout(this).setVisibility(View.VISIBLE);
		// Shown each time onCreate runs, for a short duration, with its text read from a string
		// resource.
		Toast.makeText(this, getString(R.string.rbstbqibrn), Toast.LENGTH_SHORT).show();
		// The post call comes last so the manager sees creation end only after all sixteen
		// listeners are attached and the toast is queued.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
	}

	@Override
	public final void onDestroy() {
		// Destroy, pause, resume, start and stop all follow the same shape of pre call, framework
		// method, post call, so the manager's two events always bracket the framework's work in
		// that order.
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
