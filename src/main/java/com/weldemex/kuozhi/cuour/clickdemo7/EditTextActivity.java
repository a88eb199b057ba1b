/*
 * Sets up a screen whose five layout views each become invisible on a tap and report that tap to
 * CdpAutoTrackHelper, then builds an EditText and shows a short toast from a string resource.
 * Every lifecycle callback wraps its super call between a pre and a post notification to the
 * EnhancedActivityLifeCycleManager singleton, so the manager observes each stage on both sides of
 * the framework's own work.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextActivity extends Activity {
@Override
public final void onCreate(Bundle savedInstanceState) {
	EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
	super.onCreate(savedInstanceState);
	// The layout must be set before the lookups below; an id absent from it makes findViewById
	// return null and the following setOnClickListener throw.
	setContentView(R.layout.layout_ohbpwpptur);
	// Each view hides itself when clicked.
	final View firstView = findViewById(R.id.voivzpqnos);
	firstView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			// INVISIBLE, unlike GONE, keeps the view's space, so neighbours do not move; the
			// parent then stops routing touches to it.
			firstView.setVisibility(View.INVISIBLE);
			// Tracking follows the hide, so the tracker sees the view already INVISIBLE.
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View secondView = findViewById(R.id.tjnopknbjf);
	secondView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			secondView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View thirdView = findViewById(R.id.nrcunmbbof);
	thirdView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			thirdView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View fourthView = findViewById(R.id.rullrycvxf);
	fourthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			fourthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View fifthView = findViewById(R.id.usnyxubsaw);
	fifthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			fifthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	EditText editText = new EditText(this);
	editText.setVisibility(View.VISIBLE);
	Toast.makeText(EditTextActivity.this, getString(R.string.cdjmngjlyi),
			Toast.LENGTH_SHORT).show();
	// Post-create comes last, after listeners and toast are in place.
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
}


/**
 * All lifecycle methods are final and run pre hook, super, post hook in that order, so a subclass
 * cannot skip or reorder the notifications.
 */
@Override
public final void onDestroy() {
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
