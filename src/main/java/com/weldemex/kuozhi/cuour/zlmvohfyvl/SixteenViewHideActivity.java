/*
 * Shows a screen of sixteen views, each with its own listener that makes that same view invisible
 * when tapped, and shows a short toast on each creation. Every lifecycle callback calls the shared
 * EnhancedActivityLifeCycleManager instance with a pre hook before the super call and a post hook
 * after it, so the order of the three calls matters in each override.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SixteenViewHideActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre hook must run before super.onCreate. The post hook runs last, after the layout
		// is set and all sixteen listeners are attached.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or every lookup would return null.
		setContentView(R.layout.layout_lbahplwgea);
		// Each id must exist in this layout. A missing one makes findViewById return null and the
		// next setOnClickListener throw NullPointerException.
		final View btn1 = findViewById(R.id.tyyikgxdnv);
		// The view is its own target, so tapping it hides it; it keeps its layout space and
		// nothing here shows it again.
		btn1.setOnClickListener(new RadioHideClickListener1(btn1));
		final View btn2 = findViewById(R.id.lnapstpbvs);
		btn2.setOnClickListener(new RadioHideClickListener2(btn2));
		final View btn3 = findViewById(R.id.lwjbutyysh);
		btn3.setOnClickListener(new RadioHideClickListener3(btn3));
		final View btn4 = findViewById(R.id.egtajfhrak);
		btn4.setOnClickListener(new RadioHideClickListener4(btn4));
		final View btn5 = findViewById(R.id.mgafkxsanj);
		btn5.setOnClickListener(new RadioHideClickListener5(btn5));
		final View btn6 = findViewById(R.id.ntlxbsbggs);
		btn6.setOnClickListener(new RadioHideClickListener6(btn6));
		final View btn7 = findViewById(R.id.vhnnuzdeqg);
		btn7.setOnClickListener(new RadioHideClickListener7(btn7));
		final View btn8 = findViewById(R.id.fcgdvmgqmn);
		btn8.setOnClickListener(new RadioHideClickListener8(btn8));
		final View btn9 = findViewById(R.id.tgqxcqpagk);
		btn9.setOnClickListener(new RadioHideClickListener9(btn9));
		final View btn10 = findViewById(R.id.wqlzqbvduy);
		btn10.setOnClickListener(new RadioHideClickListener10(btn10));
		final View btn11 = findViewById(R.id.umjybvqctq);
		btn11.setOnClickListener(new RadioHideClickListener11(btn11));
		final View btn12 = findViewById(R.id.mcckyxmzpk);
		btn12.setOnClickListener(new RadioHideClickListener12(btn12));
		final View btn13 = findViewById(R.id.zfknxdzzju);
		btn13.setOnClickListener(new RadioHideClickListener13(btn13));
		final View btn14 = findViewById(R.id.stbyekuckh);
		btn14.setOnClickListener(new RadioHideClickListener14(btn14));
		final View btn15 = findViewById(R.id.xdskktyxlc);
		btn15.setOnClickListener(new RadioHideClickListener15(btn15));
		final View btn16 = findViewById(R.id.fnhoqnzddf);
		// The mapping is one to one: the Nth id gets RadioHideClickListenerN. Every listener class
		// behaves the same, hiding its own target.
		btn16.setOnClickListener(new RadioHideClickListener16(btn16));
		final RadioButton textView = new RadioButton(SixteenViewHideActivity.this);
		textView.setVisibility(View.VISIBLE);
		// Shown on every onCreate, so a recreation such as a rotation shows it again.
		Toast.makeText(SixteenViewHideActivity.this, getString(R.string.etkijnpwjk), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Being final, these overrides cannot be replaced by a subclass that would skip a hook.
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
		// The stop hooks bracket super.onStop in the same pre then post order as the other
		// callbacks.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
