/*
 * Inflates a layout with three clickable views. Each view turns itself invisible when tapped and
 * then reports the tap to the click tracker, and a short toast appears once the views are wired.
 * Every lifecycle callback sends a pre notice and then a post notice to the shared lifecycle
 * manager singleton, with the platform's own callback running between the two.
 */
package com.weldemex.kuozhi.cuour.hiding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsProgressActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-created notice goes out before super.onCreate, so the manager sees the activity
		// before any framework setup or layout inflation.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ffeppvptoa);
		// Each view hides itself when clicked.
		{
			// The id must exist in the inflated layout, otherwise findViewById returns null and
			// the setOnClickListener call throws.
			View view = findViewById(R.id.wcoxrfsksv);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// INVISIBLE keeps the view's space in the layout, so the other views do not
					// shift. Nothing in this class makes the view visible again, so it stays
					// hidden until the activity is recreated.
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.asnofyblvk);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		{
			View view = findViewById(R.id.csuifxiabg);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					view.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		ProgressBar btn = new ProgressBar(HideViewsProgressActivity.this);
		btn.setVisibility(View.VISIBLE);
		Toast.makeText(HideViewsProgressActivity.this, getString(R.string.jvbftgtfed), Toast.LENGTH_SHORT).show();
		// This notice is sent last, so the manager's post-created notice follows the content view,
		// the listeners and the toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onStart() {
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
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

}
