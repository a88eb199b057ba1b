/*
 * Inflates a layout and wires seven of its views so that tapping any one hides it and reports the
 * click to CdpAutoTrackHelper. Every lifecycle callback is wrapped by
 * EnhancedActivityLifeCycleManager calls: a pre hook, then the framework's own handling through
 * super, then a post hook. This way the manager sees each transition both before and after the
 * Activity base class processes it. onCreate ends by showing a short toast and firing the
 * post-create hook.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewActivity extends Activity {

    /**
     * setContentView has to come before the findViewById calls, because lookups search only the
     * inflated hierarchy. If an id is missing from that layout, findViewById returns null and the
     * following setOnClickListener throws NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager is notified ahead of the
        // framework's own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nhteaqblnx);

        View firstView = findViewById(R.id.vbrxiqeiio);
        // The anonymous listener reads firstView from the enclosing method, which compiles only
        // because that local is never reassigned. INVISIBLE keeps the view's space in the layout,
        // so neighbouring views do not shift. An invisible view stops receiving taps, and nothing
        // here makes it visible again.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after the hide, so the view passed in is already invisible; v is
				// the same object as firstView.
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The six remaining lookups repeat the same hide-then-track pattern, and each listener
        // captures only its own view.
        View secondView = findViewById(R.id.gylxcfmnmm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.zqbexavmsf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.jfifihpylx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.zbvcnbdzgd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.qlbinwbgjg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.sjyhcoxycl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

		ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);

        // The toast text is read from a string resource, and getString throws
        // Resources.NotFoundException if that id does not exist.
        Toast.makeText(this,getString(R.string.azjzszoghk),Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after the layout, listeners and toast are all in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * Teardown uses the same bracket: pre hook, framework cleanup in super, then post hook.
	 */
	@Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop all follow this bracket. Declaring them final stops subclasses
     * from overriding them and placing code outside the hooks.
     */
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
