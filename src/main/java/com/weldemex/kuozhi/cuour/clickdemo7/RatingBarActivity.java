/*
 * Builds a screen from its layout, makes five views hide themselves on a tap while logging each
 * tap through CdpAutoTrackHelper, creates a RatingBar in code and shows a short toast. The
 * EnhancedActivityLifeCycleManager singleton is told before and after each framework lifecycle
 * step, from creation through destruction, always in the order pre hook, super call, post hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {
@Override
public final void onCreate(Bundle savedInstanceState) {
	// Pre-create runs before super.onCreate, so the manager sees the stage before saved state is
	// restored; savedInstanceState is null on a first launch.
	EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
	super.onCreate(savedInstanceState);
	// Every id looked up next must belong to this layout; otherwise the lookup yields null and
	// registering its listener throws.
	setContentView(R.layout.layout_uwkzfztind);
	// Each view hides itself when clicked.
	final View firstView = findViewById(R.id.ralvfxjozp);
	firstView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			// The captured local and the view argument are the same object, since this listener is
			// attached only to firstView.
			firstView.setVisibility(View.INVISIBLE);
			// Hiding happens first, so the tracked view already reports INVISIBLE.
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View secondView = findViewById(R.id.ztyosezaey);
	secondView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			secondView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View thirdView = findViewById(R.id.feyolszzql);
	thirdView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			thirdView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View fourthView = findViewById(R.id.ululibqchf);
	fourthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			fourthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	final View fifthView = findViewById(R.id.soizujdsrb);
	fifthView.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			fifthView.setVisibility(View.INVISIBLE);
			CdpAutoTrackHelper.trackViewOnClick(view);
		}
	});
	RatingBar ratingBar = new RatingBar(this);
	ratingBar.setVisibility(View.VISIBLE);
	// The toast runs on every onCreate, so it reappears whenever the activity is recreated.
	Toast.makeText(RatingBarActivity.this, getString(R.string.bbjqascwtp),
			Toast.LENGTH_SHORT).show();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
}


/**
 * Destruction is bracketed the same way; the methods are final, so subclasses keep this pre,
 * super, post order.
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
