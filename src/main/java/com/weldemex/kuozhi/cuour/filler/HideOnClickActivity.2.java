/*
 * Shows a layout in which eleven views each hide themselves when clicked, and shows a short toast
 * once the screen has been built. Each click listener sets its own view to INVISIBLE and then
 * passes the clicked view to the auto-track helper. All six lifecycle callbacks it overrides call
 * the lifecycle manager singleton twice: a pre-event before the super call and a post-event after
 * it.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

/**
 * Every override here is final, so a subclass cannot drop or reorder the pre and post
 * notifications around the super calls.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the manager records the creation before the base activity
        // does any of its own work.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // Must run before the findViewById calls below; without an inflated layout they return
        // null and the first setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_gtidbfmtca);
        
        // Each of these views hides itself when it is clicked.
        final View firstView = findViewById(R.id.ctzvwjjlti);
        // The listener reaches its view through the captured final local, and INVISIBLE keeps the
        // view's space in the layout, so the neighbouring views do not move when it hides.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Hiding comes before tracking, so the view is already invisible when the helper
                // receives it; nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                // clickedView is the same object as firstView, because this listener is attached
                // only to that view.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        // Same lookup-then-listener pattern as the first view; each of the remaining blocks
        // differs only in its id and captured local.
        final View secondView = findViewById(R.id.ksqqwediey);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                secondView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View thirdView = findViewById(R.id.lovbvfdhrt);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                thirdView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View fourthView = findViewById(R.id.kmoiweebpm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                fourthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View fifthView = findViewById(R.id.jjcmhvibux);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                fifthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View sixthView = findViewById(R.id.ykrdbdesew);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                sixthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View seventhView = findViewById(R.id.kggwbmfrpm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                seventhView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View eighthView = findViewById(R.id.fqzdxasnea);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                eighthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View ninthView = findViewById(R.id.iwcaqnebzi);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                ninthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final View tenthView = findViewById(R.id.cgozcxosdg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                tenthView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        // Last of the eleven views; adding another self-hiding view means repeating this block
        // with its own id.
        final View eleventhView = findViewById(R.id.ihuwwjnijq);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                eleventhView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        
        final ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
        
        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.wecxvrtbxt), Toast.LENGTH_SHORT).show();


        // Sent only after the layout, the listeners and the toast are set up, so the span between
        // the pre and post events covers all of that setup.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
	@Override
	public final void onDestroy() {
		// The pre-event precedes super.onDestroy and the post-event follows it, the same bracket
		// used by every callback below.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
	@Override
	public final void onPause() {
		// Pause is reported in the same pre, super, post order as creation and destruction.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
	@Override
	public final void onResume() {
		// Resume is bracketed by the manager's pre and post events like the other callbacks.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}
	@Override
	public final void onStart() {
		// Start is bracketed by the manager's pre and post events in the same order.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}
	@Override
	public final void onStop() {
		// Stop is bracketed the same way; the post-event fires only after the base activity has
		// finished stopping.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

}
