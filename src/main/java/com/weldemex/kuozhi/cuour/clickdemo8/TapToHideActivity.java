/*
 * Builds a screen where each of sixteen views hides itself when tapped, and wraps every lifecycle
 * callback it overrides in pre and post calls to EnhancedActivityLifeCycleManager. onCreate
 * inflates the layout, looks up each view by id and attaches a numbered listener that holds that
 * same view, so a tap makes the tapped view invisible and reports the click. Each lifecycle
 * override runs in the same order: the manager's pre call, then the superclass call, then the
 * manager's post call.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create call runs before super.onCreate and the post-create call comes last, so
        // the layout setup, listener wiring and toast all fall between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The content view must be set before the lookups below. A lookup returns null if its id
        // is not in this layout, and the setOnClickListener call that follows would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_ibvfmtdlax);
        final View firstView = findViewById(R.id.frhscbtmcw);
        // Each listener is built with the same view it is attached to, so a tap hides that view.
        // INVISIBLE keeps the view's space in the layout, so the remaining views do not move.
        firstView.setOnClickListener(new TapToHideActivity$1(firstView));
        final View secondView = findViewById(R.id.ujjzqklmtc);
        secondView.setOnClickListener(new TapToHideActivity$2(secondView));
        final View thirdView = findViewById(R.id.ehrtrkpnjg);
        thirdView.setOnClickListener(new TapToHideActivity$3(thirdView));
        final View fourthView = findViewById(R.id.jfkchqqcbu);
        fourthView.setOnClickListener(new TapToHideActivity$4(fourthView));
        final View fifthView = findViewById(R.id.tsufarcwxj);
        fifthView.setOnClickListener(new TapToHideActivity$5(fifthView));
        final View sixthView = findViewById(R.id.okvnwgdbdp);
        sixthView.setOnClickListener(new TapToHideActivity$6(sixthView));
        final View seventhView = findViewById(R.id.slefcuflex);
        seventhView.setOnClickListener(new TapToHideActivity$7(seventhView));
        final View eighthView = findViewById(R.id.ujeasjmvjh);
        eighthView.setOnClickListener(new TapToHideActivity$8(eighthView));
        final View ninthView = findViewById(R.id.nedetddnsq);
        ninthView.setOnClickListener(new TapToHideActivity$9(ninthView));
        final View tenthView = findViewById(R.id.jxhvbqajvo);
        tenthView.setOnClickListener(new TapToHideActivity$10(tenthView));
        final View eleventhView = findViewById(R.id.ympsljzrqj);
        eleventhView.setOnClickListener(new TapToHideActivity$11(eleventhView));
        final View twelfthView = findViewById(R.id.ycpoiplvbq);
        twelfthView.setOnClickListener(new TapToHideActivity$12(twelfthView));
        final View thirteenthView = findViewById(R.id.hfgxhfthjs);
        thirteenthView.setOnClickListener(new TapToHideActivity$13(thirteenthView));
        final View fourteenthView = findViewById(R.id.mmmhiatshw);
        fourteenthView.setOnClickListener(new TapToHideActivity$14(fourteenthView));
        final View fifteenthView = findViewById(R.id.dhnebbvupw);
        fifteenthView.setOnClickListener(new TapToHideActivity$15(fifteenthView));
        final View sixteenthView = findViewById(R.id.lmfakulnlz);
        sixteenthView.setOnClickListener(new TapToHideActivity$16(sixteenthView));
        Switch toggle = new Switch(this);
        toggle.setVisibility(View.VISIBLE);
        // The short toast is shown on every onCreate, so it appears again each time the activity
        // is recreated, for example after a configuration change.
        Toast.makeText(this, getString(R.string.dadllnaxuv), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Pause, destroy, start, stop and resume use the same pre, super, post order as onCreate.
     * Keeping the superclass call in the middle is what keeps each pair of manager calls around
     * the framework's own work.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
}
