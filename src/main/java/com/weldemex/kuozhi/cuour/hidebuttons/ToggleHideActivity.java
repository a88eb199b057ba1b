/*
 * Builds a screen from an inflated layout in which each of eleven views hides itself when clicked
 * and reports the click to an autotrack helper. Every lifecycle callback sends a pre notification
 * to a shared lifecycle monitor singleton, runs the framework's work, then sends a post
 * notification. onCreate inflates the layout before any lookup and posts its created notification
 * only after all listeners are attached and a toast is shown.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All lifecycle overrides are final, fixing the pre hook, super call, post hook order for any
 * subclass.
 */
public class ToggleHideActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the monitor records the start before the framework
		// restores state; a null savedInstanceState on first launch is passed through as is.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must precede the lookups below, since findViewById returns null for ids absent from the
		// current content view and setOnClickListener would then throw.
		setContentView(R.layout.layout_erphbchrvv);

		{
			// The final local lets the anonymous listener capture the view; each brace block
			// scopes its own target, so the name repeats across all eleven blocks.
			final View target = findViewById(R.id.gesihjpodb);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// INVISIBLE keeps the view's space in the layout, so other views stay in
					// place; no code here restores visibility.
					target.setVisibility(View.INVISIBLE);
					// Since the listener is set on target, view is the same object; the click is
					// tracked after hiding.
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.uydxnepeam);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.wurdtppbgm);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.nzmwhzohqv);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.jdxziiaqfo);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.ixzlxzbpxt);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.vdudkjikyu);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.wllmnwtkkp);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.omqxndjcvg);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.cyuhxgwnla);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.htuhgnodqa);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		ToggleButton button = new ToggleButton(ToggleHideActivity.this);
		button.setVisibility(View.VISIBLE);
		// Appears on every onCreate, including each recreation of the activity.
		Toast.makeText(ToggleHideActivity.this,ToggleHideActivity.this.getString(R.string.gqbsovtdhz),Toast.LENGTH_SHORT).show();
		// Sent after all setup so the monitor's create span includes inflation, listeners and the
		// toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
	}

	/**
	 * The post destroy hook only runs if super.onDestroy returns normally.
	 */
	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * Pre hook fires while still resumed; post hook after the framework has paused the activity.
	 */
	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	/**
	 * Post hook marks the point where the framework's resume work has finished.
	 */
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

	/**
	 * The post stop hook fires once super.onStop has completed and the activity is no longer
	 * visible.
	 */
	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

}
