/*
 * Screen that, on creation, inflates a layout and gives each of seventeen views its own listener
 * instance, so tapping a view makes that view invisible. Creation also shows one short toast. Each
 * overridden lifecycle callback wraps its super call between a pre and a post notification to a
 * shared lifecycle manager singleton, so the manager sees the start and the end of every framework
 * step.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity{

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre and post calls bracket the whole of creation, including inflation, listener
		// setup and the toast, so keep new setup work between them.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call; before it the lookups return null,
		// and the setOnClickListener calls below would throw NullPointerException.
		setContentView(R.layout.layout_ilnoynplhm);

		
		// Each view is passed to its own listener, so the tapped view is the one hidden; INVISIBLE
		// keeps its layout space, and nothing here makes it visible again.
		View firstView = findViewById(R.id.yaugwrbzkd);
		firstView.setOnClickListener(new HideOnClickActivity$1(firstView));
		
		View secondView = findViewById(R.id.aucifoakdp);
		secondView.setOnClickListener(new HideOnClickActivity$2(secondView));
		
		View thirdView = findViewById(R.id.czuhmcuhin);
		thirdView.setOnClickListener(new HideOnClickActivity$3(thirdView));
		
		View fourthView = findViewById(R.id.pjnxcueimk);
		fourthView.setOnClickListener(new HideOnClickActivity$4(fourthView));
		
		View fifthView = findViewById(R.id.jzqipdrpfq);
		fifthView.setOnClickListener(new HideOnClickActivity$5(fifthView));
		
		View sixthView = findViewById(R.id.vpwwzueubt);
		sixthView.setOnClickListener(new HideOnClickActivity$6(sixthView));
		
		View seventhView = findViewById(R.id.bvbpgtshoi);
		seventhView.setOnClickListener(new HideOnClickActivity$7(seventhView));
		
		View eighthView = findViewById(R.id.uiftdblmqy);
		eighthView.setOnClickListener(new HideOnClickActivity$8(eighthView));
		
		View ninthView = findViewById(R.id.heotviaufy);
		ninthView.setOnClickListener(new HideOnClickActivity$9(ninthView));
		
		View tenthView = findViewById(R.id.fhllzaemkx);
		tenthView.setOnClickListener(new HideOnClickActivity$10(tenthView));
		
		View eleventhView = findViewById(R.id.bdpleeolak);
		eleventhView.setOnClickListener(new HideOnClickActivity$11(eleventhView));
		
		View twelfthView = findViewById(R.id.kkjrqncono);
		twelfthView.setOnClickListener(new HideOnClickActivity$12(twelfthView));
		
		View thirteenthView = findViewById(R.id.ayewmyixhb);
		thirteenthView.setOnClickListener(new HideOnClickActivity$13(thirteenthView));
		
		View fourteenthView = findViewById(R.id.efdqnrifco);
		fourteenthView.setOnClickListener(new HideOnClickActivity$14(fourteenthView));
		
		View fifteenthView = findViewById(R.id.miwwdpgtdp);
		fifteenthView.setOnClickListener(new HideOnClickActivity$15(fifteenthView));
		
		View sixteenthView = findViewById(R.id.vbwxkjvzgx);
		sixteenthView.setOnClickListener(new HideOnClickActivity$16(sixteenthView));
		
		View seventeenthView = findViewById(R.id.nwnozlimho);
		seventeenthView.setOnClickListener(new HideOnClickActivity$17(seventeenthView));
		// Detached view, never added to the layout
		GridView gridView = new GridView(this);

		gridView.setVisibility(View.VISIBLE);
		// Shown every time onCreate runs, so a recreated activity shows it again.
		Toast.makeText(this, getString(R.string.ubgcijbvec), Toast.LENGTH_SHORT).show();

		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}



	/**
	 * Same bracket as the other callbacks: pre hook, framework super call, post hook; the super
	 * call must stay between the two hooks.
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
