/*
 * Inflates one layout, makes seven of its views hide themselves when tapped, and shows a short
 * toast once setup is done. Each overridden lifecycle callback sends a pre notification to the
 * shared EnhancedActivityLifeCycleManager instance, calls the framework callback, then sends a
 * post notification. The callbacks are final, so a subclass cannot drop these notifications.
 * Nothing here makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsButtonActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Sent before super.onCreate, so the manager hears of creation before the framework or the
		// layout does any work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

		super.onCreate(savedInstanceState);
		// Must run before the lookups below; without a content view, findViewById returns null and
		// setOnClickListener would throw.
		setContentView(R.layout.layout_ingwftbkaa);

		// Each view hides itself when tapped; the tap is reported to the click tracker.
		final View topView = findViewById(R.id.fevwktccxl);
		topView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so the other views do not move
				// when this one is hidden.
				topView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view1 = findViewById(R.id.nhupdxfjyf);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view2 = findViewById(R.id.caaxsrywdn);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view3 = findViewById(R.id.zwmymypoet);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view4 = findViewById(R.id.vcvrrstlvb);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view5 = findViewById(R.id.uridqkapdc);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View view6 = findViewById(R.id.aveiyjhduv);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		Button view = new Button(this);
		view.setVisibility(View.VISIBLE);
		String result = getString(R.string.iwhofyfsyi);
		// Runs on every onCreate, so each recreation of the activity shows the toast again.
		Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

		// Sent last, after every listener is attached, so the post-create notification follows a
		// fully wired screen.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		// Keep super between the pre and post calls so the two notifications wrap the framework's
		// teardown, as in every other callback here.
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
