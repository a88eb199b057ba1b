/*
 * Screen that inflates a layout of fifteen views and gives each one its own listener class.
 * Clicking any of these views makes that same view invisible while its neighbors stay in place. On
 * creation it also shows a short toast built from a string resource. Every lifecycle override
 * wraps its super call between a pre and a post notification to the shared manager singleton, so
 * the manager is told about each framework step on both sides.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification comes before super.onCreate, so the manager sees the
        // activity before any framework or layout work happens. The post-create call at the end of
        // the method closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each id looked up below must exist in this layout. If one is missing, findViewById
        // returns null and the setOnClickListener call right after it would throw.
        setContentView(R.layout.layout_vqdiihucpu);

        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.yrvcuglztn);
        // Each listener is built with the same view it is attached to. That is what makes a click
        // hide the clicked view itself rather than some other view.
        firstView.setOnClickListener(new ButtonHideActivity$1(firstView));

        final View secondView = findViewById(R.id.ohdjjnykvy);
        secondView.setOnClickListener(new ButtonHideActivity$2(secondView));

        final View thirdView = findViewById(R.id.xysxigdqmu);
        thirdView.setOnClickListener(new ButtonHideActivity$3(thirdView));

        final View fourthView = findViewById(R.id.erabmyhmbv);
        fourthView.setOnClickListener(new ButtonHideActivity$4(fourthView));

        final View fifthView = findViewById(R.id.hrwhycphnf);
        fifthView.setOnClickListener(new ButtonHideActivity$5(fifthView));

        final View sixthView = findViewById(R.id.ojizctobsi);
        sixthView.setOnClickListener(new ButtonHideActivity$6(sixthView));

        final View seventhView = findViewById(R.id.qcgkqsgfwl);
        seventhView.setOnClickListener(new ButtonHideActivity$7(seventhView));

        final View eighthView = findViewById(R.id.uvjarxwlwz);
        eighthView.setOnClickListener(new ButtonHideActivity$8(eighthView));

        final View ninthView = findViewById(R.id.jesolbzdzj);
        ninthView.setOnClickListener(new ButtonHideActivity$9(ninthView));

        final View tenthView = findViewById(R.id.appslofcqz);
        tenthView.setOnClickListener(new ButtonHideActivity$10(tenthView));

        final View eleventhView = findViewById(R.id.yrwflrhqzt);
        eleventhView.setOnClickListener(new ButtonHideActivity$11(eleventhView));

        final View twelfthView = findViewById(R.id.zukahljppl);
        twelfthView.setOnClickListener(new ButtonHideActivity$12(twelfthView));

        final View thirteenthView = findViewById(R.id.mpowzhvqle);
        thirteenthView.setOnClickListener(new ButtonHideActivity$13(thirteenthView));

        final View fourteenthView = findViewById(R.id.xycfmpotct);
        fourteenthView.setOnClickListener(new ButtonHideActivity$14(fourteenthView));

        final View fifteenthView = findViewById(R.id.hgebbyruqy);
        fifteenthView.setOnClickListener(new ButtonHideActivity$15(fifteenthView));

        Switch zswitch = new Switch(this);
        zswitch.setVisibility(View.VISIBLE);

        // The toast is shown on every onCreate, so it appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(ButtonHideActivity.this, getString(R.string.uqroljcltd), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // As in the other lifecycle overrides, the pre and post calls surround super.onDestroy, so
        // the manager is notified on both sides of the framework step.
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
