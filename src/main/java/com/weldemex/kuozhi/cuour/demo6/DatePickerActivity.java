/*
 * Builds a screen from one layout and wires five of its views so that a tap makes the tapped view
 * invisible and reports the click to CdpAutoTrackHelper, then shows a short toast. Each lifecycle
 * callback it overrides runs a pre hook on the EnhancedActivityLifeCycleManager singleton, then
 * the framework's super call, then a post hook. The overrides are final, so subclasses cannot
 * change this order.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook runs before super.onCreate, so the manager hears of creation before
		// any framework or layout work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, because findViewById searches only the
		// inflated content. Each id must exist in this layout, or the lookup returns null and
		// setOnClickListener throws.
		setContentView(R.layout.layout_hjrddmvmns);
		// Each view hides itself when it is clicked
		View hideableView1 = findViewById(R.id.suxeswmltn);
		hideableView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// INVISIBLE keeps the view's space, so its siblings do not shift. Nothing in this
				// activity makes the view visible again.
				hideableView1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView2 = findViewById(R.id.ptlzqrgsya);
		hideableView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView3 = findViewById(R.id.zxikexoqmd);
		hideableView3.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView4 = findViewById(R.id.lzpkachhjx);
		hideableView4.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hideableView5 = findViewById(R.id.nlhrhbvesi);
		hideableView5.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				hideableView5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		new DatePicker(this).setVisibility(View.VISIBLE);
		Toast.makeText(this, getString(R.string.bznixeuxkd), Toast.LENGTH_SHORT).show();
		// The post-create hook runs last, after the listeners and the toast, so it marks the end
		// of all setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}


	@Override
	public final void onDestroy() {
		// The remaining callbacks follow the same pre hook, super, post hook order.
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
