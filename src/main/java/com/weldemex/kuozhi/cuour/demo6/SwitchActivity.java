/*
 * Inflates one layout, attaches a click listener to fifteen of its views, and shows a short toast.
 * Each listener hides its own view and reports the click to CdpAutoTrackHelper. The onCreate,
 * onStart, onResume, onPause, onStop and onDestroy overrides each call a pre hook on the
 * EnhancedActivityLifeCycleManager singleton, then the framework's super method, then the matching
 * post hook, so the manager sees each stage both before and after the Activity handles it. Because
 * the overrides are final, subclasses cannot drop or reorder these hook calls.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre hook comes before super.onCreate so that it runs ahead of all framework and
		// layout work for this creation.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// This must run before any findViewById call, since the lookups search only this inflated
		// content. Every id below must be in this layout, or the lookup returns null and the next
		// setOnClickListener throws a NullPointerException.
		setContentView(R.layout.layout_yozwbhaarl);
		// Each view hides itself when it is clicked
		View hideableView1 = findViewById(R.id.flknumgdoc);
		hideableView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// The listener closes over the local variable rather than using its argument,
				// which works because each local is effectively final. INVISIBLE keeps the view's
				// space in the layout, so other views stay in place.
				hideableView1.setVisibility(View.INVISIBLE);
				// Reporting happens after hiding, with the tapped view passed through, so all
				// fifteen listeners report the same way.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView2 = findViewById(R.id.nyrtyutvie);
		hideableView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView3 = findViewById(R.id.ejgcqnjram);
		hideableView3.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView4 = findViewById(R.id.itvkqpulfe);
		hideableView4.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView5 = findViewById(R.id.rzfuyzsvgi);
		hideableView5.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Views six to fifteen repeat the same pattern. Adding a view means adding its id to the
		// layout and copying one such block.
		View hideableView6 = findViewById(R.id.pryzdtgaki);
		hideableView6.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView7 = findViewById(R.id.ciuaqgmptk);
		hideableView7.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView8 = findViewById(R.id.fctbkytbok);
		hideableView8.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView9 = findViewById(R.id.uoemcxrnwg);
		hideableView9.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView10 = findViewById(R.id.bucmddisvf);
		hideableView10.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView11 = findViewById(R.id.oqsoluwcbs);
		hideableView11.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView12 = findViewById(R.id.kopiwesixi);
		hideableView12.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView13 = findViewById(R.id.ylwtiqcoxa);
		hideableView13.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView13.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView14 = findViewById(R.id.zdzlcetrgv);
		hideableView14.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView14.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView15 = findViewById(R.id.yomuckoyhl);
		hideableView15.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView15.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		new Switch(this).setVisibility(View.VISIBLE);
		// getString resolves the text from resources before the toast is built, and a missing
		// string id throws Resources.NotFoundException here.
		Toast.makeText(this, getString(R.string.znpaocmxyu), Toast.LENGTH_SHORT).show();
		// Runs after the listeners and the toast, so the post-create hook marks the end of all
		// setup in onCreate.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}


	@Override
	public final void onDestroy() {
		// The post-destroy hook runs only after super.onDestroy returns, so it sees the finished
		// teardown.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// Pausing follows the same bracketing, with the framework's pause handling between the two
		// hooks.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		// The pre-resume hook sees the Activity before the framework resumes it, and the post hook
		// sees it after.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		// Start is reported on both sides of super.onStart, in the same order as the other
		// callbacks.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		// Stop is bracketed like pause, with the post hook after the framework's own stop work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
