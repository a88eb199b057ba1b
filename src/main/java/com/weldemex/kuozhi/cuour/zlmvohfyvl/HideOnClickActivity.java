/*
 * Builds a screen from a layout resource and attaches a click listener to ten of its views. A
 * click hides that view with INVISIBLE and then reports the click to the CDP auto-track helper.
 * Each lifecycle callback shown is wrapped by the EnhancedActivityLifeCycleManager singleton: its
 * pre hook runs before the framework's super call and its post hook runs after it, so the monitor
 * sees both sides of each transition.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate so the manager records the start of creation
        // before any framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById. Before that, each lookup returns null, and
        // the setOnClickListener call that follows would throw a NullPointerException. The same
        // happens if an id is not in this layout.
        setContentView(R.layout.layout_bhxacmqmxz);
        final View firstView = findViewById(R.id.vcuitoozvo);
        // The anonymous listener captures the final local rather than using v. INVISIBLE keeps the
        // view's space in the layout, so neighbouring views do not shift when it disappears.
        firstView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    // The view is hidden first and the click is reported
                                    // afterwards. The tracker gets v, which is the same view the
                                    // listener was attached to.
                                    firstView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        // The same find, listen, hide and track pattern repeats for the other nine ids. Each
        // listener hides only its own view.
        final View secondView = findViewById(R.id.fldtxrhqxs);
        secondView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    secondView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View thirdView = findViewById(R.id.mfqpjvetwh);
        thirdView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    thirdView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View fourthView = findViewById(R.id.xnwrbugyow);
        fourthView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    fourthView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View fifthView = findViewById(R.id.xpnzfivxfz);
        fifthView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    fifthView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View sixthView = findViewById(R.id.obllxdpupo);
        sixthView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    sixthView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View seventhView = findViewById(R.id.laqlbflsla);
        seventhView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    seventhView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View eighthView = findViewById(R.id.myfjneozva);
        eighthView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    eighthView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View ninthView = findViewById(R.id.fcqyjjdcbt);
        ninthView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    ninthView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        final View tenthView = findViewById(R.id.jjkarhpgoa);
        tenthView.setOnClickListener(new View.OnClickListener(){
            public final void onClick(View v) {
                                    tenthView.setVisibility(View.INVISIBLE);
							CdpAutoTrackHelper.trackViewOnClick(v);            }
        });
        new Button(this).setVisibility(View.VISIBLE);
        // The toast is built in onCreate, so it shows again whenever the activity is created anew,
        // for example after a configuration change recreates it.
        Toast.makeText(this, getString(R.string.gxezznrqpn),
            Toast.LENGTH_SHORT).show();
        // The post hook comes last, so the measured creation covers the layout, all ten listeners
        // and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs before super.onDestroy and the post hook runs after it, which brackets
        // the framework's teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks follow the same order around super.onPause, with pre first and post
        // after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume hooks bracket super.onResume in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks bracket super.onStart in the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks bracket super.onStop, with pre first and post after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
