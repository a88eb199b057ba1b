/*
 * Screen of ten views, each of which hides itself when clicked. onCreate sets the layout, looks up
 * each view by id and attaches its own ClickHideActivity$N listener, built around that same view,
 * then shows a short toast. Every lifecycle override places EnhancedActivityLifeCycleManager pre
 * and post calls around the super call, so the manager is told before and after each create,
 * start, resume, pause, stop and destroy step.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created call comes before super.onCreate, and the post-created call comes only
        // at the very end, after every view is wired and the toast is shown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because without a content view every
        // lookup returns null.
        setContentView(R.layout.layout_prgsojdabx);
        
        // Each id must exist in this layout; otherwise findViewById returns null and
        // setOnClickListener throws a NullPointerException.
        View firstView = findViewById(R.id.njhegbmafz);
        // The listener is given the same view it is set on, so clicking a view hides that view.
        firstView.setOnClickListener(new ClickHideActivity$1(firstView));

        View secondView = findViewById(R.id.vvcwyvhmhc);
        secondView.setOnClickListener(new ClickHideActivity$2(secondView));

        View thirdView = findViewById(R.id.fbunlfgwbf);
        thirdView.setOnClickListener(new ClickHideActivity$3(thirdView));

        View fourthView = findViewById(R.id.gcbqwhqsca);
        fourthView.setOnClickListener(new ClickHideActivity$4(fourthView));

        View fifthView = findViewById(R.id.barjjenftp);
        fifthView.setOnClickListener(new ClickHideActivity$5(fifthView));

        View sixthView = findViewById(R.id.ezkuhiamfo);
        sixthView.setOnClickListener(new ClickHideActivity$6(sixthView));

        View seventhView = findViewById(R.id.ogydzgsozm);
        seventhView.setOnClickListener(new ClickHideActivity$7(seventhView));

        View eighthView = findViewById(R.id.xktnpssyab);
        eighthView.setOnClickListener(new ClickHideActivity$8(eighthView));

        View ninthView = findViewById(R.id.nubfqpvkbm);
        ninthView.setOnClickListener(new ClickHideActivity$9(ninthView));

        View tenthView = findViewById(R.id.arpovclvin);
        tenthView.setOnClickListener(new ClickHideActivity$10(tenthView));

        TextView txt = new TextView(this);
        txt.setVisibility(View.VISIBLE);
        // Runs on every onCreate call, so the toast appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.jpkevdqaao), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same pre, super, post order as the other lifecycle overrides; because each override is
     * final, a subclass cannot change this order.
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
