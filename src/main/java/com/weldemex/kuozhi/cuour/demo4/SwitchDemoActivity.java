/*
 * Sets up a screen of eight views that each hide themselves when tapped, then shows a short toast.
 * Each looked-up view gets a listener holding that same view, so tapping it makes it invisible,
 * keeping its layout space, and records the click. Every final lifecycle callback sits between pre
 * and post notifications to the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SwitchDemoActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create notification precedes super.onCreate, while the post-create call waits
		// until all views, listeners and the toast are set up.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hqqqtxekuw);

		// A missing id gives null here, and the next line then throws; the view is also its own
		// listener's target.
		View btn = findViewById(R.id.xxmifkfmsi);
		btn.setOnClickListener(new HideOnClickListener(btn));

		btn = findViewById(R.id.rtulbklojk);
		btn.setOnClickListener(new HideOnClickListener2(btn));

		btn = findViewById(R.id.ffynumfwex);
		btn.setOnClickListener(new HideOnClickListener3(btn));

		btn = findViewById(R.id.ndgwnpnjmk);
		btn.setOnClickListener(new HideOnClickListener4(btn));

		btn = findViewById(R.id.kkqpkrlnjm);
		btn.setOnClickListener(new HideOnClickListener5(btn));

		btn = findViewById(R.id.qyvvevfghc);
		btn.setOnClickListener(new HideOnClickListener6(btn));

		btn = findViewById(R.id.kmjmyaoaah);
		btn.setOnClickListener(new HideOnClickListener7(btn));

		btn = findViewById(R.id.wrngemnemc);
		btn.setOnClickListener(new HideOnClickListener8(btn));

		new Switch(this).setVisibility(View.VISIBLE);
		// Shown again on each recreation, because savedInstanceState is not consulted.
		Toast.makeText(this, getString(R.string.qppvhjcsgf), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Pre and post notifications bracket super in each callback, so the manager observes both
		// the start and the end of every stage.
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
