/*
 * Sets up a screen where fourteen views from its layout each get their own click listener. Each
 * listener hides only the view it belongs to and then reports the tap to the autotrack helper. A
 * short toast appears once the listeners are attached. Every lifecycle callback overridden here is
 * wrapped the same way: the lifecycle manager's pre hook runs, then the superclass method, then
 * the post hook. This keeps the manager's calls on both sides of the platform's work.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FrameLayoutToastActivity extends Activity{

    /**
     * Final, so subclasses cannot replace this setup. The pre hook is called before
     * super.onCreate. The post hook is called only after all fourteen listeners and the toast are
     * in place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, because the lookups
        // search it. Every one of the fourteen ids must exist in this layout, since each result is
        // used at once without a null check.
        setContentView(R.layout.layout_xxyxnigdzj);

		final View view = findViewById(R.id.kzlzofjxvs);
        // The listener refers to the captured local rather than its v parameter. These are the
        // same object because the listener is set on that view. INVISIBLE hides it while keeping
        // its space, so the other views do not shift.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// The same pattern repeats for each remaining view. Every listener changes only its own
		// view, so the taps are independent and can happen in any order.
		final View view1 = findViewById(R.id.axhxtzheth);
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view2 = findViewById(R.id.aqgfvorxuu);
        view2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// The fourth view follows the same rule. After, for example, three taps on different
		// views, exactly those three are hidden and the rest stay visible.
		final View view3 = findViewById(R.id.dmpdtvwbee);
        view3.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view4 = findViewById(R.id.xvxlpvirzb);
        view4.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view5 = findViewById(R.id.oqrvisdcnw);
        view5.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view6 = findViewById(R.id.autzfqomcl);
        view6.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view7 = findViewById(R.id.kudhxmfmmz);
        view7.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view8 = findViewById(R.id.tdyworvboa);
        view8.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view9 = findViewById(R.id.nkouhupwsu);
        view9.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// Hiding runs before the tracking call, so the view is already invisible when the tap is
		// reported.
		final View view10 = findViewById(R.id.ofeneazfda);
        view10.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view11 = findViewById(R.id.gselmikipk);
        view11.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view12 = findViewById(R.id.hjketbdukq);
        view12.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view13 = findViewById(R.id.ocjyproiwi);
        view13.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);


        // The text comes from a string resource and is shown for the short toast duration on every
        // creation, including recreation.
        Toast.makeText(this,getString(R.string.xiubdztcpd),Toast.LENGTH_SHORT).show();
        // Runs last in onCreate, so the manager sees creation as finished only after all the setup
        // above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre hook runs while the activity is not yet destroyed, and the post hook runs after the
     * superclass has torn it down.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same pre, superclass, post ordering as the other overrides.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Same pre, superclass, post ordering, applied to resuming.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Same pre, superclass, post ordering, applied to starting.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Same pre, superclass, post ordering, applied to stopping.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
