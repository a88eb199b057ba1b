/*
 * Inflates one layout and sets six views so that a tap hides the tapped view with INVISIBLE and
 * passes the click to CdpAutoTrackHelper. As in the checkbox activity, each lifecycle callback
 * calls super between a pre and a post hook on the EnhancedActivityLifeCycleManager instance
 * returned by getInstance. A short toast appears at the end of each onCreate, just before the
 * post-create hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonDemoActivity extends Activity {

	@Override	
	public final void onCreate(android.os.Bundle savedInstanceState){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);;
		// Each of the six ids below must exist in this layout; findViewById returns null otherwise
		// and the setOnClickListener call throws, so onCreate ends without the post-create hook.
		setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_xcbfsxlikt);

		// Each view hides itself when clicked
		final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.mokelaqdfk);
		// The anonymous listener reads the captured local firstView, which is the same view it was
		// set on, so hiding it hides exactly the tapped view.
		firstView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				// With INVISIBLE the view still takes its place in the layout; no code in this
				// class makes it visible again until the activity is created anew.
				firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.koxrjmwnxn);
		secondView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View thirdView = findViewById(com.weldemex.kuozhi.cuour.R.id.nyiirfikdp);
		thirdView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fourthView = findViewById(com.weldemex.kuozhi.cuour.R.id.hymysrbvbv);
		fourthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fifthView = findViewById(com.weldemex.kuozhi.cuour.R.id.viuntlbade);
		fifthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View sixthView = findViewById(com.weldemex.kuozhi.cuour.R.id.mbjpxylfvv);
		sixthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		ToggleButton toggleButton = new ToggleButton(this);
		toggleButton.setVisibility(View.VISIBLE);
		// The toast runs on every creation, including recreation after a configuration change,
		// before the post-create hook closes onCreate.
		Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.jzplypxbya), Toast.LENGTH_SHORT).show();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

	}

	@Override	
	public final void onDestroy(){
		// The framework callback sits between a pre and a post hook, and super must still be
		// called, or Android throws SuperNotCalledException.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

	}

	@Override	
	public final void onPause(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

	}

	@Override	
	public final void onResume(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

	}

	@Override	
	public final void onStart(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

	}

	@Override	
	public final void onStop(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

	}

}
