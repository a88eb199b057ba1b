/*
 * Inflates a layout and attaches click listeners to six views, so that each one turns invisible
 * when tapped and reports the click to CdpAutoTrackHelper. It then shows a short toast. Each
 * overridden lifecycle method wraps its superclass call between pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton, and all are final so this order cannot be changed by
 * subclassing.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonActivity extends Activity{
	@Override  
    public final void onCreate(Bundle savedInstanceState) {  
		// The pre-create hook runs before super.onCreate and receives the same bundle as the
		// post-create hook at the end.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);  
        // findViewById depends on this layout being set first; an id not in it returns null, and
        // the following setOnClickListener call throws.
        setContentView(R.layout.layout_xrbqenfqkk);  
		View firstView = findViewById(R.id.joqjiddjrc);
		// INVISIBLE hides the view but keeps its space in the layout. The captured firstView is
		// effectively final, which is what lets the anonymous class use it.
		firstView.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The remaining ids follow the same hide-then-track pattern, each affecting only its own
		// view.
		View secondView = findViewById(R.id.mcbpiwktja);
		secondView.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.awkjhfksso);
		thirdView.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.uuqczrghwm);
		fourthView.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.qqvfgoijrt);
		fifthView.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
        View sixthView = findViewById(R.id.fnxhoqkerj);
		sixthView.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Created but never added to the layout.
		ToggleButton toggleButton = new ToggleButton(this);
		toggleButton.setVisibility(View.VISIBLE);
		// The toast text is loaded from a string resource and shown after every listener is
		// attached.
		Toast.makeText(this, getString(R.string.fkkqxnlgxi), Toast.LENGTH_SHORT).show();
		// The post-create hook is called only after all setup above has completed.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    } 
	
	@Override  
    public final void onDestroy() {
		// The destroy hooks bracket super.onDestroy in the same pre, super, post order used by
		// every callback here.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }  
	
	@Override  
    public final void onPause() {
		// The pause hooks bracket super.onPause in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }  
	
	@Override  
    public final void onResume() {
		// The resume hooks bracket super.onResume in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }  
	
	@Override  
    public final void onStart() {
		// The start hooks bracket super.onStart in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }  
	
	@Override  
    public final void onStop() {
		// The stop hooks bracket super.onStop in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }  

}
