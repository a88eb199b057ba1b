/*
 * Builds a screen from one layout whose eight views each hide themselves on tap and report the tap
 * to a click-tracking helper, then shows a short toast. A shared monitoring manager is told of
 * each lifecycle step just before and just after the framework handles it. The final callbacks
 * keep that order fixed for subclasses.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs ahead of super.onCreate and everything after it, marking the
        // start of creation for the monitor.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Every id looked up below must be in this layout. A missing one makes findViewById return
        // null, and the following setOnClickListener then throws.
        setContentView(R.layout.layout_tmlllespsz);
        
        // Each listener hides its own view when clicked.
        final View view = findViewById(R.id.otkgmxbijw);
		// Order inside the listener matters: the view is made invisible first, then the click is
		// reported, so the tracker gets a view that is already hidden. The captured view and the
		// clicked parameter are the same object.
		view.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View clicked) {
		    	// INVISIBLE leaves the view's layout space in place. Nothing here makes the view
		    	// visible again and invisible views get no touches, so each view can be hidden
		    	// only once per activity instance.
		    	view.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(clicked);
	    	}
		});
		
		
		// Seven more blocks follow, one per view id, each with its own final local captured by its
		// anonymous listener.
		final View view2 = findViewById(R.id.knowvtymya);
		view2.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view2.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view3 = findViewById(R.id.ajvhfprysu);
		view3.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view3.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view4 = findViewById(R.id.dtffricxoc);
		view4.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view4.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view5 = findViewById(R.id.mbyjfvpaat);
		view5.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view5.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view6 = findViewById(R.id.bekvavpoki);
		view6.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view6.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view7 = findViewById(R.id.yfzwfrjmxt);
		view7.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view7.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view8 = findViewById(R.id.sbaahbzjlt);
		view8.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view8.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		Spinner spinner = new Spinner(SpinnerClickActivity.this);
		spinner.setVisibility(View.VISIBLE);
		// This runs on every onCreate, so recreating the activity after rotation shows the toast
		// again.
		Toast.makeText(this, getString(R.string.asftoiyyts), Toast.LENGTH_SHORT).show();
	
        
        
        // The monitor is signalled only after the layout, all eight listeners and the toast
        // request are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop all wrap the super call between a pre-hook and a
     * post-hook on the same monitor, in that fixed order.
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
