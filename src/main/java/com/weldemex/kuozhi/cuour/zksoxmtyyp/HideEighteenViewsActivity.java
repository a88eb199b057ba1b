/*
 * Shows a layout with eighteen tappable views, each given its own listener that makes that same
 * view invisible when tapped, and shows a short toast at the end of onCreate. Every lifecycle
 * callback is bracketed by pre and post notifications to EnhancedActivityLifeCycleManager, with
 * the superclass call in between, so the manager sees each stage both before and after the
 * framework handles it.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideEighteenViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate and before any view work, so the manager records the
        // stage ahead of the framework's own creation steps.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls: without the content view they return null and
        // the following setOnClickListener call throws a NullPointerException. Each of the
        // eighteen ids must therefore exist in this layout.
        setContentView(R.layout.layout_kxeprslpmu);
        View firstView = findViewById(R.id.fuhxjqgygv);
        // The listener wraps the very view it is attached to, so tapping a view hides that view;
        // the same pairing repeats for all eighteen views, each with its own listener class.
        firstView.setOnClickListener(new HideListenerOne(firstView));
        View secondView = findViewById(R.id.olvtqekvtv);
        secondView.setOnClickListener(new HideListenerTwo(secondView));
        View thirdView = findViewById(R.id.cgemrxhrku);
        thirdView.setOnClickListener(new HideListenerThree(thirdView));
        View fourthView = findViewById(R.id.ykurfqyvzt);
        fourthView.setOnClickListener(new HideListenerFour(fourthView));
        View fifthView = findViewById(R.id.tgymbrnkqd);
        fifthView.setOnClickListener(new HideListenerFive(fifthView));
        View sixthView = findViewById(R.id.fuanurtnkr);
        sixthView.setOnClickListener(new HideListenerSix(sixthView));
        View seventhView = findViewById(R.id.rcvlkadrzt);
        seventhView.setOnClickListener(new HideListenerSeven(seventhView));
        View eighthView = findViewById(R.id.vqwlzyubuq);
        eighthView.setOnClickListener(new HideListenerEight(eighthView));
        View ninthView = findViewById(R.id.pgfzknapxv);
        ninthView.setOnClickListener(new HideListenerNine(ninthView));
        View tenthView = findViewById(R.id.tgwgoaqamk);
        tenthView.setOnClickListener(new HideListenerTen(tenthView));
        View eleventhView = findViewById(R.id.dbqjmzgcqj);
        eleventhView.setOnClickListener(new HideListenerEleven(eleventhView));
        View twelfthView = findViewById(R.id.gobogiuwhd);
        twelfthView.setOnClickListener(new HideListenerTwelve(twelfthView));
        View thirteenthView = findViewById(R.id.mnapklhuwo);
        thirteenthView.setOnClickListener(new HideListenerThirteen(thirteenthView));
        View fourteenthView = findViewById(R.id.rngushblwi);
        fourteenthView.setOnClickListener(new HideListenerFourteen(fourteenthView));
        View fifteenthView = findViewById(R.id.iqjnencexv);
        fifteenthView.setOnClickListener(new HideListenerFifteen(fifteenthView));
        View sixteenthView = findViewById(R.id.cjnqwlofww);
        sixteenthView.setOnClickListener(new HideListenerSixteen(sixteenthView));
        View seventeenthView = findViewById(R.id.tnseezsfby);
        seventeenthView.setOnClickListener(new HideListenerSeventeen(seventeenthView));
        View eighteenthView = findViewById(R.id.phtmdfuuur);
        eighteenthView.setOnClickListener(new HideListenerEighteen(eighteenthView));
        // Created but never attached to the layout
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // Text comes from a string resource and is shown briefly once per onCreate call.
        Toast.makeText(this, getString(R.string.fymfurswaa), Toast.LENGTH_SHORT).show();
        // The post-create notification is last, after layout, listeners and toast are all set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Same pre, super, post pattern as onCreate; keep the super call between the two
        // notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // Pause and stop follow the same bracket, so each notification pair surrounds exactly one
        // framework call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
