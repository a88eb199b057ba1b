/*
 * Screen that loads its layout and wires fourteen views so each one becomes invisible when tapped.
 * Each view gets its own listener instance, built with that same view as its target, so a tap
 * hides only the tapped view. Nothing in these files makes a hidden view visible again. A short
 * toast follows the wiring, and every lifecycle callback it overrides notifies the monitoring
 * manager singleton before and after the framework step runs.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the pre-create notification comes before any framework or
        // layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hwhyrlybwy);

        // Each view hides itself when clicked
        View view = findViewById(R.id.tpcedntuzk);
        // Each listener must get the same view it is attached to; passing a different view would
        // make a tap hide that other view instead. A missing id gives null here, and the call
        // throws.
        view.setOnClickListener(new HideViewsActivity$1(view));

        View view1 = findViewById(R.id.lnivsjtjrf);
        view1.setOnClickListener(new HideViewsActivity$2(view1));

        View view2 = findViewById(R.id.ujsggdiddd);
        view2.setOnClickListener(new HideViewsActivity$3(view2));

        View view3 = findViewById(R.id.wdypjtdeom);
        view3.setOnClickListener(new HideViewsActivity$4(view3));

        View view4 = findViewById(R.id.bhqywzglvj);
        view4.setOnClickListener(new HideViewsActivity$5(view4));

        View view5 = findViewById(R.id.fauswzbeza);
        view5.setOnClickListener(new HideViewsActivity$6(view5));

        View view6 = findViewById(R.id.btkxtfdhhy);
        view6.setOnClickListener(new HideViewsActivity$7(view6));

        View view7 = findViewById(R.id.bncwlidfrb);
        view7.setOnClickListener(new HideViewsActivity$8(view7));

        View view8 = findViewById(R.id.jengitjnfk);
        view8.setOnClickListener(new HideViewsActivity$9(view8));

        View view9 = findViewById(R.id.fsitboueyf);
        view9.setOnClickListener(new HideViewsActivity$10(view9));

        View view10 = findViewById(R.id.ytnkkinviz);
        view10.setOnClickListener(new HideViewsActivity$11(view10));

        View view11 = findViewById(R.id.eeawyfpplk);
        view11.setOnClickListener(new HideViewsActivity$12(view11));

        View view12 = findViewById(R.id.noiohegsik);
        view12.setOnClickListener(new HideViewsActivity$13(view12));

        View view13 = findViewById(R.id.fhrgzxndqk);
        // Fourteen listener instances match the fourteen ids one to one. To add a view, attach a
        // new listener instance; any of these listener classes fits, because all fourteen behave
        // the same way.
        view13.setOnClickListener(new HideViewsActivity$14(view13));

        new RelativeLayout(this).setVisibility(View.VISIBLE);
        // Shown once per creation, after every listener is attached.
        Toast.makeText(this, getString(R.string.sqylmitnto), Toast.LENGTH_SHORT).show();

        // The post-create hook runs last, so it comes after the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


        /**
         * Each override below brackets its super call with the pre-hook and the post-hook, in that
         * order; keep the super call between them.
         */
        @Override public  final void onDestroy() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        }

        @Override public  final void onPause() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
        }

        @Override public  final void onResume() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
        }

        @Override public  final void onStart() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
        }

        @Override public  final void onStop() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
        }
    
}
