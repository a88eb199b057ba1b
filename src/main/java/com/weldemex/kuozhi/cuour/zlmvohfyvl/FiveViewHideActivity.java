/*
 * Shows a screen of five views, each wired to a listener that makes that same view invisible when
 * tapped, and shows a short toast on each creation. Every lifecycle callback calls the shared
 * EnhancedActivityLifeCycleManager instance with a pre hook before the super call and a post hook
 * after it.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FiveViewHideActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre hook runs before super.onCreate. The post hook runs last, after the layout and
		// all listeners are in place.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_kdmvwknqqn);
		// Each id must exist in the inflated layout. Otherwise findViewById returns null and
		// setOnClickListener throws NullPointerException.
		final View btn1 = findViewById(R.id.xfyzijyhta);
		// The view is its own target, so a tap hides the tapped view; nothing here makes it
		// visible again.
		btn1.setOnClickListener(new ButtonHideClickListener1(btn1));
		final View btn2 = findViewById(R.id.mrkooyofxy);
		btn2.setOnClickListener(new ButtonHideClickListener2(btn2));
		final View btn3 = findViewById(R.id.pcvjrzsivh);
		btn3.setOnClickListener(new ButtonHideClickListener3(btn3));
		final View btn4 = findViewById(R.id.ddolfdbtlo);
		btn4.setOnClickListener(new ButtonHideClickListener4(btn4));
		final View btn5 = findViewById(R.id.tiocmjaafl);
		btn5.setOnClickListener(new ButtonHideClickListener5(btn5));
		final TextView textView = new TextView(FiveViewHideActivity.this);
		textView.setVisibility(View.VISIBLE);
		// Runs on every onCreate, so recreating the activity shows the toast again.
		Toast.makeText(FiveViewHideActivity.this, getString(R.string.vsllyexizq), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// These overrides are final, so a subclass cannot replace one and drop its hooks.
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
