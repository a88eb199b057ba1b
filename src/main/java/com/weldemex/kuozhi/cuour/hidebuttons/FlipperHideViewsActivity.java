/*
 * Builds a screen from a layout and gives each of eleven views a listener from this package that
 * makes that same view INVISIBLE when it is clicked, then shows a short toast. Every lifecycle
 * callback it overrides wraps the superclass call between matching pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton, so the manager is told of each phase around the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FlipperHideViewsActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook precedes super.onCreate and the post-create hook is the last
		// statement, so together they span all of this setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(
				this, savedInstanceState);
		super.onCreate(savedInstanceState);
        // findViewById below searches only this content view and returns null for a missing id, so
        // the layout must be set before any lookup.
        setContentView(R.layout.layout_llbblvhaaq);
		View btnDly = findViewById(R.id.phvqhlwjrh);
		// Each listener gets the view it is registered on, so a click hides only the button
		// pressed.
		btnDly.setOnClickListener(new FlipperHideViewsActivity$1(btnDly));
		View btnCmde = findViewById(R.id.armfgphspx);
		btnCmde.setOnClickListener(new FlipperHideViewsActivity$2(btnCmde));
		View btnFtt = findViewById(R.id.iwxtmrvyah);
		btnFtt.setOnClickListener(new FlipperHideViewsActivity$3(btnFtt));
		View btnFnn = findViewById(R.id.cjmcktrgqq);
		btnFnn.setOnClickListener(new FlipperHideViewsActivity$4(btnFnn));
		View btnAggt = findViewById(R.id.gcuhizbaib);
		btnAggt.setOnClickListener(new FlipperHideViewsActivity$5(btnAggt));
		View btnCmdr = findViewById(R.id.irtncxpmmu);
		btnCmdr.setOnClickListener(new FlipperHideViewsActivity$6(btnCmdr));
		View btnAll = findViewById(R.id.iccdlkffia);
		btnAll.setOnClickListener(new FlipperHideViewsActivity$7(btnAll));
		View btnGsa = findViewById(R.id.mkqfgakame);
		btnGsa.setOnClickListener(new FlipperHideViewsActivity$8(btnGsa));
		View btnFin = findViewById(R.id.uzeofhikou);
		btnFin.setOnClickListener(new FlipperHideViewsActivity$9(btnFin));
		View btnAmp = findViewById(R.id.umakhwhkqh);
		btnAmp.setOnClickListener(new FlipperHideViewsActivity$10(btnAmp));
		View btnFtu = findViewById(R.id.hitnrzozvh);
		btnFtu.setOnClickListener(new FlipperHideViewsActivity$11(btnFtu));
		ViewFlipper viewFlipper = new ViewFlipper(this);
		viewFlipper.setVisibility(View.VISIBLE);
		// Runs on every onCreate, so the toast shows again whenever the activity is created anew.
		Toast.makeText(this, getString(R.string.kepzyfycql), Toast.LENGTH_SHORT)
				.show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(
				this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Each lifecycle override is final and keeps the order pre hook, superclass call, post
		// hook.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(
				this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(
				this);
	}

	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance()
				.onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(
				this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(
				this);
	}

	@Override
	public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(
				this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(
				this);
	}

	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(
				this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance()
				.onActivityPostStopped(this);
	}
}
