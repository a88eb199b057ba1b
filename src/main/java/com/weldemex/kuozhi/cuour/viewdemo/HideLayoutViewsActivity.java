/*
 * Builds a screen from layout_lrunllxwof in which thirteen views each turn invisible when tapped,
 * and reports every such tap to CdpAutoTrackHelper. onCreate gives each view its own anonymous
 * listener, which captures that view in a final local, sets it INVISIBLE and then passes the
 * clicked view to the tracker. Every lifecycle callback, onCreate included, calls the
 * EnhancedActivityLifeCycleManager singleton once before and once after its super call. A short
 * toast is shown on each creation.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideLayoutViewsActivity extends Activity {

    /**
     * The pre-created notification comes before super.onCreate and the post-created one comes
     * last, so the pair spans the layout, every listener and the toast. A recreated instance runs
     * all of this again on freshly inflated views, so INVISIBLE set by earlier taps does not carry
     * over through this code.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before any findViewById below, or each lookup returns null and the
        // following setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_lrunllxwof);

        // The local is final so the anonymous listener can capture it. Each later block repeats
        // this with its own id, and an id missing from the layout makes the next line throw.
        final View clickTargetView1 = findViewById(R.id.evwguekqma);
        clickTargetView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move as
                // views disappear. Touches are not dispatched to an invisible view, so in practice
                // each view hides and is tracked once per activity instance.
                clickTargetView1.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding and receives the listener's argument, which is
                // clickTargetView1 itself because this listener is attached to no other view.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView2 = findViewById(R.id.xazvnhpyjj);
        clickTargetView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        final View clickTargetView3 = findViewById(R.id.nwhixulpui);
        clickTargetView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView4 = findViewById(R.id.fwkvlziomn);
        clickTargetView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView5 = findViewById(R.id.oslsbljhck);
        clickTargetView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView6 = findViewById(R.id.syusqgujyf);
        clickTargetView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView7 = findViewById(R.id.hjrdqgyrbw);
        clickTargetView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView8 = findViewById(R.id.arkudxissn);
        clickTargetView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView9 = findViewById(R.id.oouvrolwah);
        clickTargetView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView10 = findViewById(R.id.senrejvmxt);
        clickTargetView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView11 = findViewById(R.id.fozhpzolat);
        clickTargetView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView12 = findViewById(R.id.hialroohsv);
        clickTargetView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView13 = findViewById(R.id.veszyzntzg);
        clickTargetView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                clickTargetView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View clickTargetView14 = new LinearLayout(this);
        clickTargetView14.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so also after recreation, with LENGTH_SHORT duration. getString
        // throws Resources.NotFoundException if the id has no string resource.
        Toast.makeText(HideLayoutViewsActivity.this, getString(R.string.szzhnuycpf), Toast.LENGTH_SHORT).show();
        // This is the last statement in onCreate, so the manager is told creation ended only after
        // all listeners are attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Every callback below follows one order: pre notification, super, post notification. Keep
     * super between the pair whenever one of them is changed.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The stop pair follows the pause pair in the framework's order, so the manager sees pause
     * before stop for each instance.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The pause notifications come before onStop's, matching the order in which the framework
     * delivers these callbacks.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The post-destroyed notification is the last call this activity makes to the manager for this
     * instance.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
