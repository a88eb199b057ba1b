/*
 * Builds a screen from a layout and wires fourteen of its views so that a tap hides the tapped
 * view and then reports the tap to CdpAutoTrackHelper. Each lifecycle callback overridden here is
 * bracketed by a pre call to the EnhancedActivityLifeCycleManager singleton before the super call
 * and a matching post call after it. All overrides are final, so a subclass cannot drop that
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsProgressActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate so the manager is notified ahead of any
        // platform or layout work in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, and each of the fourteen ids must
        // exist in it: a null lookup would make the next setOnClickListener throw a
        // NullPointerException and abort onCreate.
        setContentView(R.layout.layout_xqjucemmid);
        
        // Each local view is captured by its anonymous listener, which Java allows because the
        // variable is never reassigned; the listener is registered on that same view, so v and
        // firstView are one object.
        View firstView = findViewById(R.id.msubhfhfwu);
        firstView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				// INVISIBLE hides the view but keeps its space in the layout, so sibling views do
				// not shift; an invisible view stops receiving touch events, so later taps on that
				// spot do not reach this listener.
				firstView.setVisibility(View.INVISIBLE);
            
                // Tracking runs after the visibility change, so an exception thrown by the tracker
                // leaves the view already hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        // Same two steps as the first view, hide on tap and then track; the fourteen blocks differ
        // only in the id looked up.
        View secondView = findViewById(R.id.duwwizwcck);
        secondView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				secondView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View thirdView = findViewById(R.id.widjbjojkl);
        thirdView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				thirdView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View fourthView = findViewById(R.id.rhodtmemuq);
        fourthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				fourthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View fifthView = findViewById(R.id.fgrnttunas);
        fifthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				fifthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View sixthView = findViewById(R.id.ocjunogzgg);
        sixthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				sixthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View seventhView = findViewById(R.id.sxlxloiytx);
        seventhView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				seventhView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View eighthView = findViewById(R.id.prsrxbefwy);
        eighthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				eighthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View ninthView = findViewById(R.id.geyzpngukt);
        ninthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				ninthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View tenthView = findViewById(R.id.kcrkiaghxk);
        tenthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				tenthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View eleventhView = findViewById(R.id.wrqqotiodv);
        eleventhView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				eleventhView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View twelfthView = findViewById(R.id.ltvisfwhrn);
        twelfthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				twelfthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        View thirteenthView = findViewById(R.id.hqybgzvkiu);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				thirteenthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        // Last of the fourteen views; adding another means one more id lookup plus a listener that
        // hides and tracks that view.
        View fourteenthView = findViewById(R.id.jfigccbwcf);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View v) {
		    	
				fourteenthView.setVisibility(View.INVISIBLE);
            
                CdpAutoTrackHelper.trackViewOnClick(v);
		    }
		});
                    
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // The text is read from a string resource each time onCreate runs, so the toast reappears
        // whenever the activity is created again.
        Toast.makeText(HideViewsProgressActivity.this, getString(R.string.rzxdbnltyy), Toast.LENGTH_SHORT).show();

        // Called last, so the manager hears that creation is finished only after the layout, all
        // listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    /**
     * Destroy, pause, resume, start and stop all keep the same order of pre hook, super call, post
     * hook; moving the super call would break the before and after pairing the manager receives.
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
