/*
 * Sets up a screen where eleven views from the layout each hide themselves when clicked, and shows
 * a short toast once setup is done. Each lifecycle callback is wrapped so that
 * EnhancedActivityLifeCycleManager gets a pre call before the framework method and a post call
 * after it. The pre call, then super, then the post call, is the order every callback follows.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle overrides are final, so a subclass cannot skip the pre and post hook calls around
 * the framework methods.
 */
public class ClickDemoActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-created hook runs before super.onCreate, so it comes ahead of any framework or
		// layout work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call. Otherwise the lookups return null
		// and the setOnClickListener calls below throw NullPointerException.
		setContentView(R.layout.layout_xkmvxdtvzz);
		// Each view hides itself when clicked
		View clickableView1 = findViewById(R.id.hxyifuyjjw);
		// Each listener is given the same view it is attached to, so the view that is clicked is
		// also the view that gets hidden.
		clickableView1.setOnClickListener(new HideOnClickListener1(clickableView1));
		View clickableView2 = findViewById(R.id.ixrnltkctk);
		clickableView2.setOnClickListener(new HideOnClickListener2(clickableView2));
		View clickableView3 = findViewById(R.id.cscfzxgjsm);
		clickableView3.setOnClickListener(new HideOnClickListener3(clickableView3));
		View clickableView4 = findViewById(R.id.jqbbafymjr);
		clickableView4.setOnClickListener(new HideOnClickListener4(clickableView4));
		View clickableView5 = findViewById(R.id.xkizbxxjfr);
		clickableView5.setOnClickListener(new HideOnClickListener5(clickableView5));
		View clickableView6 = findViewById(R.id.cexsmzmgmi);
		clickableView6.setOnClickListener(new HideOnClickListener6(clickableView6));
		View clickableView7 = findViewById(R.id.cwepocvsxu);
		clickableView7.setOnClickListener(new HideOnClickListener7(clickableView7));
		View clickableView8 = findViewById(R.id.xhawkgynhx);
		clickableView8.setOnClickListener(new HideOnClickListener8(clickableView8));
		View clickableView9 = findViewById(R.id.fipefeouef);
		clickableView9.setOnClickListener(new HideOnClickListener9(clickableView9));
		View clickableView10 = findViewById(R.id.tysvlbqval);
		clickableView10.setOnClickListener(new HideOnClickListener10(clickableView10));
		View clickableView11 = findViewById(R.id.jzheaegphj);
		clickableView11.setOnClickListener(new HideOnClickListener11(clickableView11));
		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setVisibility(View.VISIBLE);
	    // The toast is shown on every creation, including re-creation after a configuration
	    // change.
	    Toast.makeText(this, getString(R.string.dhzsaigsau), Toast.LENGTH_SHORT).show();
		// The post-created hook runs last, after every listener is attached and the toast is
		// queued.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Teardown follows the same pattern: the pre-destroyed hook, then super.onDestroy, then
		// the post-destroyed hook.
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
