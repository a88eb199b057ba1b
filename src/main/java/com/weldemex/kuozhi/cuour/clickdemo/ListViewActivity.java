/*
 * Builds a screen from a layout and wires twelve views so that each one hides itself when clicked
 * and passes the click to CdpAutoTrackHelper. It then shows a short toast. Each overridden
 * lifecycle method brackets its superclass call between a pre and a post call on the
 * EnhancedActivityLifeCycleManager singleton, so the manager is told of each transition both
 * before and after the framework handles it. All these methods are final, so subclasses cannot
 * reorder that sequence.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewActivity extends Activity{
	@Override  
    public final void onCreate(Bundle savedInstanceState) {  
		// The pre-create hook gets the same bundle that is later passed to the post-create hook at
		// the end of this method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);  
        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.layout_gecolidgkf);  
		View firstView = findViewById(R.id.ejbcomopqy);
		// The listener captures firstView from this method, which is allowed because the local is
		// effectively final. INVISIBLE keeps the view's layout space, so neighbouring views do not
		// shift when it hides.
		firstView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				firstView.setVisibility(View.INVISIBLE);
				// The view is hidden first and the click is tracked after. v is the same object as
				// firstView here.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The same pattern repeats for the remaining ids, and each listener hides only its own
		// view. A missing id fails at this method's setOnClickListener call, not at click time.
		View secondView = findViewById(R.id.ioihpbszke);
		secondView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.qtagfnfeam);
		thirdView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.wtobqxfrsl);
		fourthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.dzvtsvsbtd);
		fifthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.mntvpcvwmc);
		sixthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.zfybdhoysh);
		seventhView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.aminzmkyqz);
		eighthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.sgvfakczxh);
		ninthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View tenthView = findViewById(R.id.ilxicymjqu);
		tenthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eleventhView = findViewById(R.id.cwlyqjfzcm);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View twelfthView = findViewById(R.id.oktbkqpzxg);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Created but never added to the layout.
		ListView listView = new ListView(this);
		listView.setVisibility(View.VISIBLE);
		// The toast text comes from a string resource; getString throws
		// Resources.NotFoundException if the id is absent. It is shown once all listeners are
		// attached.
		Toast.makeText(this, getString(R.string.fyqjjchlpl), Toast.LENGTH_SHORT).show();
		// The post-create hook runs last, after the layout, listeners and toast are in place.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    } 
	
	@Override  
    public final void onDestroy() {
		// The destroy hooks surround super.onDestroy, so the pre-hook still sees the activity
		// before the framework tears it down.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }  
	
	@Override  
    public final void onPause() {
		// The pause hooks follow the same pre, super, post order as the other callbacks.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }  
	
	@Override  
    public final void onResume() {
		// The resume hooks surround super.onResume in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }  
	
	@Override  
    public final void onStart() {
		// The start hooks surround super.onStart in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }  
	
	@Override  
    public final void onStop() {
		// The stop hooks surround super.onStop in the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();  
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }  

}
