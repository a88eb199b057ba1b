/*
 * Inflates a layout holding eighteen clickable views and gives each one a listener. The listener
 * makes that same view invisible and then reports the click to the tracker, so views vanish one by
 * one as they are tapped. After the wiring, a short toast shows a string resource. Each lifecycle
 * callback is wrapped by pre and post notices to the shared lifecycle manager singleton. All the
 * callbacks are final, so a subclass cannot drop that pairing.
 */
package com.weldemex.kuozhi.cuour.hiding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsToggleActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// This must come before super.onCreate, so the manager's pre-created hook sees the
		// activity before the framework's own creation work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// setContentView must run before any findViewById below, because called any earlier those
		// lookups would return null.
		setContentView(R.layout.layout_sslpexgyqy);
		// Each view hides itself when clicked.
		{
			// Each block scopes its own local, so the name view can be reused. The anonymous
			// listener captures that local, which is why it must stay effectively final.
			View view = findViewById(R.id.itbfudakby);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// This hides the captured view rather than v, but both are the tapped view
					// because the listener is registered on that view alone. Once invisible, the
					// view takes no further touches, so it hides only once per inflation.
					view.setVisibility(View.INVISIBLE);
					// Tracking runs after the visibility change, so the tracker is handed the view
					// already in its invisible state.
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.sueiwzzycr);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.xdbemztqqr);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			// As in every block, a missing id in this layout makes findViewById return null and
			// the listener registration throw during onCreate.
			View view = findViewById(R.id.dofwgzcujd);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.zcuwahprmo);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.rbaprmzidk);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.mkupqirtlc);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.hwtmxzcmyj);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.zbmheqotia);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.bicgsisiat);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.ofsqbyzcih);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.hrbgkiojnh);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.plbkmfviqm);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.irvevntfnv);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.iobvivzyuo);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.zrzyhvonfq);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.bowokwilbw);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			// This is the last of the eighteen blocks. Any view added to the layout needs its own
			// block like this one to hide on tap.
			View view = findViewById(R.id.dubnxsirzg);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		ToggleButton btn = new ToggleButton(HideViewsToggleActivity.this);
		btn.setVisibility(View.VISIBLE);
		// The toast shows once per onCreate. A configuration change that recreates the activity
		// shows it again and also re-inflates every hidden view as visible.
		Toast.makeText(HideViewsToggleActivity.this, getString(R.string.cfqbnbwbyq), Toast.LENGTH_SHORT).show();
		// The post-created notice comes last, after the content view, all eighteen listeners and
		// the toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onStart() {
		// Start, resume, pause, stop and destroy all follow the same pattern: the pre hook, then
		// the framework callback, then the post hook. This way the manager sees both edges of each
		// transition.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

	@Override
	public final void onDestroy() {
		// The destroy pair is the last lifecycle notice this class sends for an instance.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

}
