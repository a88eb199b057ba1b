/*
 * Activity that inflates a layout of seventeen tappable views and gives each its own listener,
 * LinearHideOnClickActivity$1 through $17 in order, built with that same view, so a tap hides
 * exactly the view tapped. After wiring it shows a short toast from a string resource. Every
 * lifecycle override calls the EnhancedActivityLifeCycleManager singleton once before and once
 * after the matching superclass call, so that manager receives paired pre and post notices around
 * each framework transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LinearHideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre notice must come before super.onCreate so the manager observes the transition
        // before the framework does any creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because findViewById returns null for
        // an id not in the current content view, and the following setOnClickListener call would
        // then throw NullPointerException.
        setContentView(R.layout.layout_nzqvhdqglf);

        // Each found view is both the listener's target and the view it is attached to; because
        // INVISIBLE keeps layout space, hiding one tapped view does not shift its neighbours.
        // Adding a view means adding an id to the layout and a matching listener class.
        View hidingView1 = findViewById(R.id.tyhgupgjei);
        hidingView1.setOnClickListener(new LinearHideOnClickActivity$1(hidingView1));
        View hidingView2 = findViewById(R.id.pzhwozzbjf);
        hidingView2.setOnClickListener(new LinearHideOnClickActivity$2(hidingView2));
        View hidingView3 = findViewById(R.id.qukjqzgctg);
        hidingView3.setOnClickListener(new LinearHideOnClickActivity$3(hidingView3));
        View hidingView4 = findViewById(R.id.dfgypevako);
        hidingView4.setOnClickListener(new LinearHideOnClickActivity$4(hidingView4));
        View hidingView5 = findViewById(R.id.atzoahgokq);
        hidingView5.setOnClickListener(new LinearHideOnClickActivity$5(hidingView5));
        View hidingView6 = findViewById(R.id.fkmjjlrghr);
        hidingView6.setOnClickListener(new LinearHideOnClickActivity$6(hidingView6));
        View hidingView7 = findViewById(R.id.toewjsldua);
        hidingView7.setOnClickListener(new LinearHideOnClickActivity$7(hidingView7));
        View hidingView8 = findViewById(R.id.bmodivoorw);
        hidingView8.setOnClickListener(new LinearHideOnClickActivity$8(hidingView8));
        View hidingView9 = findViewById(R.id.cozsmdwgtq);
        hidingView9.setOnClickListener(new LinearHideOnClickActivity$9(hidingView9));
        View hidingView10 = findViewById(R.id.cdtzqsylkl);
        hidingView10.setOnClickListener(new LinearHideOnClickActivity$10(hidingView10));
        View hidingView11 = findViewById(R.id.dzibpolcnl);
        hidingView11.setOnClickListener(new LinearHideOnClickActivity$11(hidingView11));
        View hidingView12 = findViewById(R.id.saecmskvyy);
        hidingView12.setOnClickListener(new LinearHideOnClickActivity$12(hidingView12));
        View hidingView13 = findViewById(R.id.zccbidmxam);
        hidingView13.setOnClickListener(new LinearHideOnClickActivity$13(hidingView13));
        View hidingView14 = findViewById(R.id.lfbwjzgbdz);
        hidingView14.setOnClickListener(new LinearHideOnClickActivity$14(hidingView14));
        View hidingView15 = findViewById(R.id.fkpkwjanwc);
        hidingView15.setOnClickListener(new LinearHideOnClickActivity$15(hidingView15));
        View hidingView16 = findViewById(R.id.psnidzzpbm);
        hidingView16.setOnClickListener(new LinearHideOnClickActivity$16(hidingView16));
        View hidingView17 = findViewById(R.id.nljbczkwyn);
        hidingView17.setOnClickListener(new LinearHideOnClickActivity$17(hidingView17));
        // Created and discarded; never attached to the view hierarchy.
        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
        // The toast appears on every creation, including re-creation after a configuration change,
        // since nothing checks savedInstanceState.
        Toast.makeText(this, getString(R.string.egwqlohejv), Toast.LENGTH_SHORT).show();
        // Sent last so the post notice follows all view wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre and post notices wrap super.onDestroy, following the same bracketing as every other
     * callback here.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Brackets super.onPause with the manager's pre and post pause notices.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Brackets super.onResume with the manager's pre and post resume notices.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Brackets super.onStart with the manager's pre and post start notices.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Brackets super.onStop with the manager's pre and post stop notices.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
