/*
 * Shows a layout in which each of nine views hides itself on a tap and then reports that tap to
 * CdpAutoTrackHelper, then shows a short toast. The create, start, resume, pause, stop and destroy
 * callbacks each notify the EnhancedActivityLifeCycleManager singleton just before and just after
 * the platform's own handling, and are final so subclasses keep that order.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsTextActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying the manager before super.onCreate lets it observe creation from its very
        // start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must be present in this layout; otherwise findViewById returns
        // null and registering the listener throws, ending onCreate before the post-create hook
        // runs.
        setContentView(R.layout.layout_ofnmpubwch);
        
        View firstView = findViewById(R.id.ymwpujbazj);
        firstView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				// The listener hides the view it belongs to; INVISIBLE rather than GONE keeps the
				// remaining views in place.
				firstView.setVisibility(View.INVISIBLE);
            
                // The tap is reported after hiding, so the hide is not delayed by the tracking
                // call.
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        // Repeats the first block for the next id; all nine blocks share this shape.
        View secondView = findViewById(R.id.dcqsfltoif);
        secondView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				secondView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View thirdView = findViewById(R.id.gljorszqav);
        thirdView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				thirdView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View fourthView = findViewById(R.id.fhonkxyxqy);
        fourthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				fourthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View fifthView = findViewById(R.id.xetqhlxftl);
        fifthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				fifthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View sixthView = findViewById(R.id.wxnvplnfqj);
        sixthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				sixthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View seventhView = findViewById(R.id.buncaxoynj);
        seventhView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				seventhView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View eighthView = findViewById(R.id.wlvkicdluj);
        eighthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				eighthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View ninthView = findViewById(R.id.qrjtgdmrow);
        ninthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				ninthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);

        // The toast shows the resource string for the short duration each time the activity is
        // created.
        Toast.makeText(HideViewsTextActivity.this, getString(R.string.rdavbnpnbm), Toast.LENGTH_SHORT).show();

        // Placed at the end so the post-create notification follows all view setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    /**
     * Teardown mirrors creation: the pre hook fires before super.onDestroy and the post hook after
     * it.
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
 
    /**
     * Start is bracketed like every other callback here, with the manager called on both sides of
     * super.onStart.
     */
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
