/*
 * Shows a layout of seven tappable views, each of which hides itself when tapped and reports the
 * tap to CdpAutoTrackHelper, then builds a FrameLayout and shows a short toast. Every lifecycle
 * callback is bracketed by pre and post calls on the shared EnhancedActivityLifeCycleManager
 * instance around the superclass call. The overrides are final, so subclasses cannot change that
 * order. The listeners depend on setContentView running first, since findViewById searches only
 * the inflated layout.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FrameLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, so the manager's record of creation starts ahead of any
        // framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ximxktrlbn);

        // The id must be present in the layout inflated above; otherwise findViewById returns null
        // and setOnClickListener would throw.
        View view1=findViewById(R.id.gpdaydytjk);
        view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // INVISIBLE keeps the view's space in the layout, so siblings do not shift
                        // as they would with GONE. Touches are no longer dispatched to an
                        // invisible view, so a tap hides each view only once.
                        view1.setVisibility(View.INVISIBLE);
                        // Tracking happens after hiding, so the view is already invisible when the
                        // helper receives it.
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        // Views two through seven repeat the same hide-and-track listener, each capturing its own
        // local.
        View view2=findViewById(R.id.pinknyfekm);
        view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view2.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view3=findViewById(R.id.uknawfszlm);
        view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view3.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view4=findViewById(R.id.phtjjhxnpj);
        view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view4.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view5=findViewById(R.id.ioectrbioi);
        view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view5.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view6=findViewById(R.id.xjrwiaycgw);
        view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view6.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view7=findViewById(R.id.jddeyapiih);
        view7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view7.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });


                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setVisibility(View.VISIBLE);
                // The toast fires on every creation, including recreation with a non-null
                // savedInstanceState.
                Toast.makeText(this, getString(R.string.ihofcfyjfc), Toast.LENGTH_SHORT).show();
            // Post-created comes last, so it covers the listener setup and the toast.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
        public final void onDestroy() {
            // Pre hook, superclass callback, post hook; the start, resume, pause and stop
            // overrides below keep the same order.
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
