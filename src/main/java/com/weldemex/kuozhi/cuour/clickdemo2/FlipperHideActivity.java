/*
 * Sets up a screen from a layout resource in which each of ten views hides itself when tapped and
 * reports that tap to a tracking helper, then shows a short toast. Every lifecycle callback is
 * bracketed so a monitoring manager gets a pre-event before the framework method runs and a
 * post-event after it, and onCreate wraps its whole body the same way. Views are looked up only
 * after setContentView, and each listener uses its own local variable, so a tap changes only the
 * view it was attached to.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FlipperHideActivity extends Activity {

	@Override
    public final void onCreate(Bundle savedInstanceState) {
       // Runs before super.onCreate so the monitor sees the moment before creation; the matching
       // post-create call is the last step, after all views and the toast are set up.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gdastxleol);

		// findViewById searches only the layout set just above; if this id is missing there it
		// returns null and the next line throws, so every id used here must exist in that layout.
		View  view10=findViewById(R.id.xeeuvbwtyg);
		view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE hides the view but keeps its space, so nearby views don't shift;
                // nothing here shows it again, and a hidden view gets no further taps.
                view10.setVisibility(View.INVISIBLE);
                // Reports after hiding, passing the view the framework handed to onClick, which is
                // the same object as view10.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view11=findViewById(R.id.tlbqlyznlo);
		view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view12=findViewById(R.id.llcblblhtd);
		view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view13=findViewById(R.id.eqcczmfiit);
		view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view14=findViewById(R.id.zuxbtfbhll);
		view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view15=findViewById(R.id.cdllurrixi);
		view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view16=findViewById(R.id.tijqnslwgt);
		view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view17=findViewById(R.id.xmmiwpkwif);
		view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view18=findViewById(R.id.cvyrdpmwkt);
		view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view19=findViewById(R.id.tqwcfjeeac);
		view19.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view19.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		// Builds a ViewFlipper with this activity as its context and sets it visible.
		ViewFlipper viewFlipper = new ViewFlipper(this);
		viewFlipper.setVisibility(View.VISIBLE);
	   // The text is read from a string resource for the current configuration and shown for the
	   // short toast duration.
	   Toast.makeText(this, getString(R.string.ebxyarbnwu), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Every override below keeps the same order: pre-event, then the framework method, then
        // post-event, so the monitor can measure the framework step between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way, so the monitor sees both edges of the framework's
        // pause.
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
