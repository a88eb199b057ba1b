/*
 * Shows a screen of eleven views, each of which hides itself when clicked through its own numbered
 * listener class holding that view. onCreate inflates the layout, wires the listeners and shows a
 * short toast. Every lifecycle callback is bracketed by the lifecycle monitor's pre and post calls
 * around the super call.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class HideViewsActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-created hook runs before super.onCreate, and the matching post-created hook is
		// the last step, so the monitor spans all of creation.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, otherwise the lookups return null and the
		// setOnClickListener calls below throw.
		setContentView(R.layout.layout_btspwtmyxb);

		// Each view hides itself when clicked
		View view = findViewById(R.id.bvuatttlhg);
		// Each listener receives the same view it is attached to, so a click hides exactly that
		// view; an id absent from the layout would give null and throw here.
		view.setOnClickListener(new HideViewsActivity$1(view));
		View view1 = findViewById(R.id.bumxxvfmoc);
		view1.setOnClickListener(new HideViewsActivity$2(view1));
		View view2 = findViewById(R.id.kbanuszxeo);
		view2.setOnClickListener(new HideViewsActivity$3(view2));
		View view3 = findViewById(R.id.bzqdtrxibu);
		view3.setOnClickListener(new HideViewsActivity$4(view3));
		View view4 = findViewById(R.id.zqcmrtjefv);
		view4.setOnClickListener(new HideViewsActivity$5(view4));
		View view5 = findViewById(R.id.kctlztkeqr);
		view5.setOnClickListener(new HideViewsActivity$6(view5));
		View view6 = findViewById(R.id.oelqsewjzt);
		view6.setOnClickListener(new HideViewsActivity$7(view6));
		View view7 = findViewById(R.id.kbgzahqtkr);
		view7.setOnClickListener(new HideViewsActivity$8(view7));
		View view8 = findViewById(R.id.eqtggllnhs);
		view8.setOnClickListener(new HideViewsActivity$9(view8));
		View view9 = findViewById(R.id.lrhfnirsdp);
		view9.setOnClickListener(new HideViewsActivity$10(view9));
		View view10 = findViewById(R.id.cullsvptuq);
		view10.setOnClickListener(new HideViewsActivity$11(view10));

		ImageView imageviewAdIcon = new ImageView(this);
		imageviewAdIcon.setVisibility(0);// 可视化
		// The toast text comes from a string resource and appears once per creation, for the short
		// duration.
		Toast toast = Toast.makeText(this, getString(R.string.oubyxewpix), Toast.LENGTH_SHORT);
		toast.show();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onStart() {
		// Start, resume, pause, stop and destroy all follow one pattern: pre hook, super call,
		// post hook, so the monitor brackets the framework's own work.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onResume() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onPause() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onStop() {
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

	@Override
	public final void onDestroy() {
		// The post-destroyed hook runs only after super.onDestroy has returned.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
}
