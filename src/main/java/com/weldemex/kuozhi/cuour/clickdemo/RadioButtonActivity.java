/*
 * Activity that inflates its layout, attaches a hide-on-click listener to each of eleven views
 * looked up by id, and shows a short toast. Every listener is built with the same view it is
 * registered on, so clicking a view hides that view itself. Each lifecycle callback is wrapped by
 * a pre call to EnhancedActivityLifeCycleManager before the superclass method and a post call
 * after it, so the manager sees both sides of every transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RadioButtonActivity extends Activity
{

	@Override public final void onCreate(Bundle bundle)
	{
		// The pre-created notice runs before super.onCreate, so the manager is told before any
		// framework setup for this instance.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		// The layout must be set before the findViewById calls below; without it they return null
		// and setOnClickListener throws a NullPointerException.
		setContentView(R.layout.layout_nythmmiegz);
		View view = findViewById(R.id.wduwqoaohc);
		// The one local variable is reused for all eleven views, and each listener keeps its own
		// reference, so reassigning view later does not change which view an earlier listener
		// hides.
		view.setOnClickListener(new RadioButtonActivity$1(view));
		view = findViewById(R.id.eybjqstwrc);
		view.setOnClickListener(new RadioButtonActivity$2(view));
		view = findViewById(R.id.xctofaubdh);
		view.setOnClickListener(new RadioButtonActivity$3(view));
		view = findViewById(R.id.bovekysmev);
		view.setOnClickListener(new RadioButtonActivity$4(view));
		view = findViewById(R.id.alyuvaepcj);
		view.setOnClickListener(new RadioButtonActivity$5(view));
		view = findViewById(R.id.bdjbmufeej);
		view.setOnClickListener(new RadioButtonActivity$6(view));
		view = findViewById(R.id.qhjmothvlg);
		view.setOnClickListener(new RadioButtonActivity$7(view));
		view = findViewById(R.id.qfjpbxfuip);
		view.setOnClickListener(new RadioButtonActivity$8(view));
		view = findViewById(R.id.ptvmnlxyij);
		view.setOnClickListener(new RadioButtonActivity$9(view));
		view = findViewById(R.id.rgwtpdbfwx);
		view.setOnClickListener(new RadioButtonActivity$10(view));
		view = findViewById(R.id.kpbmkoasno);
		view.setOnClickListener(new RadioButtonActivity$11(view));
		RadioButton view2 = new RadioButton(this);
		view2.setVisibility(View.VISIBLE);
		// The toast appears once per onCreate, so it shows again whenever the activity is
		// recreated, for example after a configuration change.
		Toast.makeText(this, getString(R.string.asvvrcdcmx), Toast.LENGTH_SHORT).show();
		// The post-created notice comes last, after every listener is attached and the toast is
		// queued.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
	}

	/**
	 * The five remaining callbacks share one pattern: a pre notice, the superclass call, then a
	 * post notice, in that order.
	 */
	@Override public final void onDestroy()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override public final void onPause()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override public final void onResume()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override public final void onStart()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override public final void onStop()
	{
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
