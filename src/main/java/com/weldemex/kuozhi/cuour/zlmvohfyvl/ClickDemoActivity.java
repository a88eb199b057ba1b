/*
 * Builds a screen of seventeen views, each wired to a listener that hides it on click, and
 * brackets every lifecycle callback with pre and post notifications to
 * EnhancedActivityLifeCycleManager. onCreate inflates the layout, looks up each view by id,
 * attaches a listener holding that same view, then shows a short toast. In every callback the pre
 * call runs before the matching super call and the post call after it, so the manager sees each
 * stage begin and end.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickDemoActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Reported before super.onCreate so the manager sees creation begin ahead of any framework
		// or layout work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the lookups below; without the inflated layout, findViewById returns
		// null and setOnClickListener would throw.
		setContentView(R.layout.layout_skrrqifvvy);

		// Each view hides itself when clicked.
		  View  v1 = findViewById(R.id.nteleegrlf);
		  // The same view is both the listener's target and its click source, so the tracked view
		  // is the one hidden; an id absent from the layout gives null and throws here.
		  v1.setOnClickListener(new ClickDemoActivity$1(v1));
		  View  v2 = findViewById(R.id.dvisiypejs);
	      v2.setOnClickListener(new ClickDemoActivity$2(v2));
	      View  v3 = findViewById(R.id.cwskbjhxek);
	      v3.setOnClickListener(new ClickDemoActivity$3(v3));
	      View  v4 = findViewById(R.id.agqsogjecf);
	      v4.setOnClickListener(new ClickDemoActivity$4(v4));
	      View  v5 = findViewById(R.id.ygunwwbpoy);
	      v5.setOnClickListener(new ClickDemoActivity$5(v5));
	      View  v6 = findViewById(R.id.vzcpdzjjbi);
	      v6.setOnClickListener(new ClickDemoActivity$6(v6));
	      View  v7 = findViewById(R.id.ngedjyzjhp);
	      v7.setOnClickListener(new ClickDemoActivity$7(v7));
	      View  v8 = findViewById(R.id.xmysxjrqbo);
	      v8.setOnClickListener(new ClickDemoActivity$8(v8));
	      View  v9 = findViewById(R.id.hvkabyggnf);
	      v9.setOnClickListener(new ClickDemoActivity$9(v9));
	      View  v10 = findViewById(R.id.qetaznfcrn);
	      v10.setOnClickListener(new ClickDemoActivity$10(v10));
	      View  v11 = findViewById(R.id.ldhlrbzdxj);
	      v11.setOnClickListener(new ClickDemoActivity$11(v11));
	      View  v12 = findViewById(R.id.vfncdpvkxz);
	      v12.setOnClickListener(new ClickDemoActivity$12(v12));
	      View  v13 = findViewById(R.id.irovfoftml);
	      v13.setOnClickListener(new ClickDemoActivity$13(v13));
	      View  v14 = findViewById(R.id.sbemuahbsb);
	      v14.setOnClickListener(new ClickDemoActivity$14(v14));
	      View  v15 = findViewById(R.id.iewvizfjki);
	      v15.setOnClickListener(new ClickDemoActivity$15(v15));
	      View  v16 = findViewById(R.id.csxzadsfug);
	      v16.setOnClickListener(new ClickDemoActivity$16(v16));
	      View  v17 = findViewById(R.id.raqjgomyoy);
	      v17.setOnClickListener(new ClickDemoActivity$17(v17));

		FrameLayout ff = new FrameLayout(this);
		ff.setVisibility(View.VISIBLE);
		// Shows the string resource briefly every time the activity is created, including after
		// recreation.
		Toast.makeText(this, getString(R.string.vxhrwywwsr), Toast.LENGTH_SHORT).show();

		// Placed last so the manager is told creation finished only after all listeners and the
		// toast are set up.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onStart() { EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
	super.onStart();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onResume() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
	super.onResume();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onPause() {EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
	super.onPause();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onStop() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
	super.onStop();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

	@Override
	public final void onDestroy() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
	super.onDestroy();
	EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
}
