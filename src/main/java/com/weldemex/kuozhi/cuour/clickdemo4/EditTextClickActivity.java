/*
 * Builds a screen from one layout whose thirteen views each hide themselves when tapped and report
 * the tap to a click-tracking helper, then shows a short toast once setup ends. Every lifecycle
 * callback is wrapped so a shared monitoring manager hears a pre-event before the framework's own
 * handling and a post-event after it. The callbacks are final, so subclasses cannot change that
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate so the monitor is told creation has
        // started ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below. Each id looked up has to
        // exist in this layout, or findViewById returns null and setting the listener throws.
        setContentView(R.layout.layout_rhsymutpzo);
        
        // Each listener hides its own view when clicked.
        final View view = findViewById(R.id.vpngbmvcmq);
		// The listener hides the captured view rather than the clicked parameter, but both are the
		// same object because the listener is attached only to this view. Hiding comes before
		// tracking, so the tracker receives a view that is already invisible.
		view.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View clicked) {
		    	// INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
		    	// An invisible view stops receiving touches and nothing here restores it, so each
		    	// view hides once and stays hidden.
		    	view.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(clicked);
	    	}
		});
		
		
		// The remaining twelve blocks repeat the same pattern for one view id each. A new id added
		// here needs its own final local so the anonymous listener can capture it.
		final View view2 = findViewById(R.id.kunwleslzn);
		view2.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view2.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view3 = findViewById(R.id.amcggheklq);
		view3.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view3.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view4 = findViewById(R.id.lmrdgjlkud);
		view4.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view4.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view5 = findViewById(R.id.ecpyimtcvo);
		view5.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view5.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view6 = findViewById(R.id.maiwqnkhxn);
		view6.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view6.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view7 = findViewById(R.id.cghorgnjiv);
		view7.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view7.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view8 = findViewById(R.id.unutuhejxy);
		view8.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view8.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view9 = findViewById(R.id.hojvxvuweh);
		view9.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view9.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view10 = findViewById(R.id.wtamwrdjny);
		view10.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view10.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view11 = findViewById(R.id.akjybyznhp);
		view11.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view11.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view12 = findViewById(R.id.shpqwvedox);
		view12.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view12.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		final View view13 = findViewById(R.id.cvcwtwqlrs);
		view13.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public final void onClick(View view) {
		    	view13.setVisibility(View.INVISIBLE);
		    	CdpAutoTrackHelper.trackViewOnClick(view);
	    	}
		});
		
		
		EditText editText = new EditText(EditTextClickActivity.this);
		editText.setVisibility(View.VISIBLE);
		// The toast appears on every onCreate, including when the activity is rebuilt after a
		// configuration change such as rotation.
		Toast.makeText(this, getString(R.string.qcndobsfvf), Toast.LENGTH_SHORT).show();
	
        
        
        // The post-create hook comes last, so the monitor is told creation finished only after
        // layout inflation, listener setup and the toast request.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override follows the same order: pre-event to the monitor, then the framework
     * callback, then the post-event. Moving a hook across the super call would change what the
     * monitor treats as lying inside the framework step.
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
