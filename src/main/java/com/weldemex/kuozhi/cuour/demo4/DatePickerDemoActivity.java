/*
 * Sets up a screen of eleven views that each hide themselves when tapped, then shows a short
 * toast. onCreate inflates the layout, looks up each view by id and gives it a listener holding
 * that same view, so a tap makes it invisible and reports the click for tracking. Every lifecycle
 * callback is final and wraps its super call between pre and post notifications to the
 * EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerDemoActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Notified before super.onCreate, so the manager's pre-create hook runs before the
		// Activity base class does any setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pzqbvrmelv);

		// Each id must exist in the inflated layout; otherwise findViewById returns null and the
		// setOnClickListener call throws a NullPointerException. The view is also passed as its
		// own listener's target, so a tap hides the tapped view.
		View btn = findViewById(R.id.efbtxnphcb);
		btn.setOnClickListener(new HideOnClickListener12(btn));

		btn = findViewById(R.id.udpzktlyzv);
		btn.setOnClickListener(new HideOnClickListener13(btn));

		btn = findViewById(R.id.kvhwdjqhhb);
		btn.setOnClickListener(new HideOnClickListener14(btn));

		btn = findViewById(R.id.psbjchqojl);
		btn.setOnClickListener(new HideOnClickListener15(btn));

		btn = findViewById(R.id.wzvgcovudj);
		btn.setOnClickListener(new HideOnClickListener16(btn));

		btn = findViewById(R.id.nsoquvflar);
		btn.setOnClickListener(new HideOnClickListener17(btn));

		btn = findViewById(R.id.jrsmoalyam);
		btn.setOnClickListener(new HideOnClickListener9(btn));

		btn = findViewById(R.id.qwytitbwkk);
		btn.setOnClickListener(new HideOnClickListener10(btn));

		btn = findViewById(R.id.ltguejycgf);
		btn.setOnClickListener(new HideOnClickListener11(btn));

		btn = findViewById(R.id.fcwvqllprq);
		btn.setOnClickListener(new HideOnClickListener18(btn));

		btn = findViewById(R.id.ajddwupcel);
		btn.setOnClickListener(new HideOnClickListener19(btn));

		new DatePicker(this).setVisibility(View.VISIBLE);
		// Shown on every onCreate, including recreation after a configuration change, because
		// savedInstanceState is not checked.
		Toast.makeText(this, getString(R.string.tssklectkq), Toast.LENGTH_SHORT).show();
		// Called last, after the layout, listeners and toast, so the post-create hook sees the
		// finished setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Same pre, super, post order as the other callbacks; only onCreate does more than notify.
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
