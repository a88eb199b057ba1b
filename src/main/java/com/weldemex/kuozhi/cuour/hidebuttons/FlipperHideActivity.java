/*
 * Builds a screen from an inflated layout in which each of sixteen views hides itself when clicked
 * and reports that click to an autotrack helper. Every lifecycle callback wraps the framework's
 * own work between a pre and a post notification to a shared lifecycle monitor singleton. onCreate
 * must inflate the layout before any view lookup, and it sends the post-create notification only
 * after every listener is attached and a short toast has been shown.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot reorder or drop the pre hook, super call and post
 * hook sequence.
 */
public class FlipperHideActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre hook runs before super.onCreate so the monitor is notified before the framework
		// restores any saved state; savedInstanceState is null on a first launch and is passed on
		// unchanged.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout has to be set first: findViewById returns null for ids not in the current
		// content view, and the setOnClickListener calls below would then throw.
		setContentView(R.layout.layout_edkhotjcxp);

		{
			// Each brace block gives its own final target, which the anonymous listener captures,
			// so the same name can be reused in all sixteen blocks without clashing.
			final View target = findViewById(R.id.ajqknspqhd);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// INVISIBLE keeps the view's layout space, so neighbouring views do not shift;
					// nothing in this class makes a hidden view visible again.
					target.setVisibility(View.INVISIBLE);
					// The listener is registered on target itself, so view and target are the same
					// object here; tracking is recorded after the view is hidden.
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.yyexoyyywm);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.gfmlcnewpr);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.mpckllpzcz);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.rarfdvfcwq);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.phziwvoyjp);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.dmfvayndnx);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.cpdebmryml);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.uvzelvcblz);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.arotwtyjjm);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.dsyabzbrqe);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.dhneehtlbw);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.mtgxuiytom);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.qtqcplgsns);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.cpyykovvyc);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		{
			final View target = findViewById(R.id.vdwqeeyybv);
			target.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					target.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

		ViewFlipper flipper = new ViewFlipper(FlipperHideActivity.this);
		flipper.setVisibility(View.VISIBLE);
		// Shown once per onCreate call, so it appears again whenever the activity is recreated,
		// for example after a rotation.
		Toast.makeText(FlipperHideActivity.this,FlipperHideActivity.this.getString(R.string.ltphdokyfq),Toast.LENGTH_SHORT).show();
		// Sent last so the monitor's create span covers layout inflation, all listener setup and
		// the toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
	}

	/**
	 * Same bracketing as onCreate: the post hook runs only if super.onDestroy returns without
	 * throwing.
	 */
	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * The pre hook fires while the activity is still resumed, the post hook after the framework
	 * has paused it.
	 */
	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	/**
	 * The post hook fires once the framework's resume work is done, so the monitor sees the
	 * activity as fully in the foreground.
	 */
	@Override
	public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	/**
	 * Pre and post start hooks bracket the framework's start work in the same order as the other
	 * callbacks.
	 */
	@Override
	public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	/**
	 * The post stop hook runs after super.onStop, when the activity is no longer visible.
	 */
	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

}
