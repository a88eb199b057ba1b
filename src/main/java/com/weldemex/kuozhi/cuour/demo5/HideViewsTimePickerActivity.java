/*
 * Inflates one layout, makes eight of its views hide themselves when tapped, and shows a short
 * toast at the end of creation. Each overridden lifecycle callback is wrapped by a pre and a post
 * notification to the shared EnhancedActivityLifeCycleManager instance, with the framework
 * callback between them. The overrides are final, so subclasses cannot skip these notifications. A
 * hidden view stays hidden, because no code here restores its visibility.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsTimePickerActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Issued before super.onCreate, so the pre-create notification comes ahead of any
		// framework or layout work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

		super.onCreate(savedInstanceState);
		// The lookups below depend on this layout; an id missing from it makes findViewById return
		// null and the following setOnClickListener throw.
		setContentView(R.layout.layout_akxljxyncq);

		// Each view hides itself when tapped; the tap is reported to the click tracker.
		final View topView = findViewById(R.id.kaeqdahpih);
		topView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE rather than GONE keeps the layout space, so the surrounding views stay
				// in place after a tap.
				topView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view1 = findViewById(R.id.xbwcchklog);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view2 = findViewById(R.id.zizyrfhkow);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view3 = findViewById(R.id.uvmaksbrpx);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view4 = findViewById(R.id.gycjjpizib);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view5 = findViewById(R.id.yijdfhfsny);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view6 = findViewById(R.id.quqdnhgtql);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Eight views are wired in all: topView plus view1 to view7.
		final View view7 = findViewById(R.id.uqpsmldeed);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		TimePicker view = new TimePicker(this);
		view.setVisibility(View.VISIBLE);
		String result = getString(R.string.ggaizurvzf);
		// Shown on each onCreate, including any recreation of the activity.
		Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

		// Issued only after all eight listeners are in place, so the post-create notification
		// follows a complete setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		// The framework teardown sits between the pre and post calls, the same order used by every
		// lifecycle callback in this class.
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
