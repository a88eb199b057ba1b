/*
 * An Android screen that inflates one layout, wires eighteen views so that tapping one makes it
 * invisible and reports the tap to CdpAutoTrackHelper, then shows a short toast. Every lifecycle
 * callback it overrides is bracketed by a matching pre and post call on the
 * EnhancedActivityLifeCycleManager singleton, with the framework's super call in between. Each
 * view's listener only touches the view it was built for, so no state is shared between listeners
 * or with the activity.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * All lifecycle overrides are final, so a subclass cannot drop or reorder the pre and post hook
 * calls around the framework callbacks.
 */
public class HideViewsActivity extends Activity {
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook runs before super.onCreate, so the span it opens also covers the
		// framework's own creation work, the layout inflation and the listener wiring below.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// This must come before any findViewById call; without an inflated layout every lookup
		// returns null and the first setOnClickListener call throws a NullPointerException.
		setContentView(R.layout.layout_hayqukflxp);

		// Each listener hides the view it is attached to.
		{
			// If this id is not in the inflated layout, findViewById returns null and the next
			// line fails. The same holds for every block below.
			View _view = findViewById(R.id.rrurbshthg);
			{
				// An anonymous class cannot take constructor arguments, so the view is handed over
				// through setTarget, which returns the listener itself and can therefore be
				// chained inside the setOnClickListener argument.
				_view.setOnClickListener(new View.OnClickListener() {
					// Holds the view to hide. It is set exactly once, by setTarget, before the
					// listener is registered, so it is never null when onClick runs.
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						// INVISIBLE keeps the view's space in the layout, unlike GONE, so the
						// other seventeen views do not shift when one disappears. Here target and
						// the clicked view are the same object.
						target.setVisibility(View.INVISIBLE);
						// Tracking runs after the visibility change and receives the clicked view,
						// the one just hidden.
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			// Each block repeats the same pattern with a new anonymous listener instance, so
			// hiding one view never affects another.
			View _view = findViewById(R.id.frdpcvzsiz);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.cfbpgisvxx);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.qpscmkamud);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.szwskwhezb);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			// Blocks run in source order; a missing id here would stop onCreate before the later
			// views get listeners, and before the toast and post-create hook run.
			View _view = findViewById(R.id.zljxrmddio);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.ksoyglxzlc);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.vgvtittjjb);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.nhcolspnil);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.fbarotwztt);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.cthnrctzuf);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.pksedojedx);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.psakanxoqb);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.fryeueeqfb);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.jilqnmtcet);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.fvidilpzpj);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			View _view = findViewById(R.id.ipddcmavwp);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		{
			// The last of the eighteen blocks; after this every listed view hides itself on its
			// first tap.
			View _view = findViewById(R.id.jcegckobeo);
			{
				_view.setOnClickListener(new View.OnClickListener() {
					View target;
					public View.OnClickListener setTarget(View view) {
						target = view;
						return this;
					}

					public final void onClick(View view) {
						target.setVisibility(View.INVISIBLE);
						com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
					}
				}.setTarget(_view));
			}
		}
		new GridView(this).setVisibility(View.VISIBLE);
		// The toast is built in onCreate, so it appears on every creation of the activity,
		// including re-creation, and not on resume.
		Toast.makeText(this, getString(R.string.jotcxikhjp), Toast.LENGTH_SHORT).show();
		// The post-create hook is the last step, so the interval between the two create hooks
		// spans all setup above it.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	
	@Override
	public final void onDestroy() {
		// Each pair of hooks sits on both sides of the super call, so the monitor sees the moment
		// before and after the framework handles the destroy.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	
	@Override
	public final void onPause() {
		// Same pre, super, post order as the other callbacks; moving the super call out of the
		// middle would make the recorded span miss the framework's pause work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
	
	@Override
	public final void onResume() {
		// Resume uses the same bracketing, so the gap between its pre and post hooks measures only
		// the framework's resume handling.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}
	
	@Override
	public final void onStart() {
		// Start is bracketed the same way; the manager is fetched through getInstance on every
		// call instead of being cached in a field.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}
	
	@Override
	public final void onStop() {
		// The stop hooks follow the same order as the other five overrides, keeping every pre call
		// before super and every post call after it.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
	
}
