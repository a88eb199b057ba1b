/*
 * Activity that inflates a fixed layout, makes six of its views hide themselves when tapped, and
 * shows a short toast when created. Each lifecycle callback it overrides is bracketed by the
 * monitoring manager: the pre hook runs before the superclass call and the post hook after it. All
 * overrides are final, so subclasses cannot change this order.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageTapActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Pairs with the post-created call at the end of this method, so the manager sees a
		// matched start and end around all setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which return null until a content view is
		// set.
		setContentView(R.layout.layout_kedawryebo);
		
		View guhxrwacexView = findViewById(R.id.guhxrwacex);
		// The listener gets the same view it is attached to, so a tap hides the tapped view
		// itself. No code in this class makes it visible again. If the layout lacks this id, the
		// call throws NullPointerException.
		guhxrwacexView.setOnClickListener(new ImageTapActivity$1(guhxrwacexView));
		
		View kctnxkyapqView = findViewById(R.id.kctnxkyapq);
		kctnxkyapqView.setOnClickListener(new ImageTapActivity$2(kctnxkyapqView));
		
		View lknpmjigzkView = findViewById(R.id.lknpmjigzk);
		lknpmjigzkView.setOnClickListener(new ImageTapActivity$3(lknpmjigzkView));
		
		View kvlnetiwmrView = findViewById(R.id.kvlnetiwmr);
		kvlnetiwmrView.setOnClickListener(new ImageTapActivity$4(kvlnetiwmrView));
		
		View vjxgzljtotView = findViewById(R.id.vjxgzljtot);
		vjxgzljtotView.setOnClickListener(new ImageTapActivity$5(vjxgzljtotView));
		
		View gikmlsxwukView = findViewById(R.id.gikmlsxwuk);
		gikmlsxwukView.setOnClickListener(new ImageTapActivity$6(gikmlsxwukView));
		
		// Created but never attached to the layout.
		ImageView imageView = new ImageView(ImageTapActivity.this);
		imageView.setVisibility(View.VISIBLE);
		// Shown once per onCreate, so recreating the activity, for example on rotation, shows it
		// again.
		Toast.makeText(ImageTapActivity.this, this.getString(R.string.odouoilohm), Toast.LENGTH_SHORT).show();
		// Runs last, after the layout, listeners and toast are set up.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Same pattern as the other callbacks: pre hook, superclass call, then post hook.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// Pre and post pause hooks wrap the superclass call.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		// Pre and post resume hooks wrap the superclass call.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		// Pre and post start hooks wrap the superclass call.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		// Pre and post stop hooks wrap the superclass call.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
