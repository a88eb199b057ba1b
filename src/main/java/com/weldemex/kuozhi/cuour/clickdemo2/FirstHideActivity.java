/*
 * Activity that shows a layout of eighteen views and gives each one its own listener holding that
 * same view, so each click hides only the view it lands on. Every lifecycle callback is bracketed
 * by pre and post calls to a shared lifecycle manager singleton, with the superclass call between
 * them. Creation also shows a short toast from a string resource. All callbacks are final, so a
 * subclass can't change this order.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FirstHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager sees the activity before
        // the framework's own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, because until a content view is set those
        // lookups return null.
        setContentView(R.layout.layout_rfltxinrvx);

        // Each id must exist in this layout, or setOnClickListener throws NullPointerException on
        // a null view. The listener is given the same view it is attached to, so its target and
        // the clicked view are one view.
        View firstView = findViewById(R.id.ndikiirqsn);
        firstView.setOnClickListener(new HideFirstOnClick1(firstView));
        View secondView = findViewById(R.id.dwnmccxezz);
        secondView.setOnClickListener(new HideFirstOnClick2(secondView));
        View thirdView = findViewById(R.id.evrixippwi);
        thirdView.setOnClickListener(new HideFirstOnClick3(thirdView));
        View fourthView = findViewById(R.id.lyztkhvtfo);
        fourthView.setOnClickListener(new HideFirstOnClick4(fourthView));
        View fifthView = findViewById(R.id.mzjqtckqvt);
        fifthView.setOnClickListener(new HideFirstOnClick5(fifthView));
        View sixthView = findViewById(R.id.ejoivmykqy);
        sixthView.setOnClickListener(new HideFirstOnClick6(sixthView));
        View seventhView = findViewById(R.id.cafrpjbbik);
        seventhView.setOnClickListener(new HideFirstOnClick7(seventhView));
        View eighthView = findViewById(R.id.qulvrzdedg);
        eighthView.setOnClickListener(new HideFirstOnClick8(eighthView));
        View ninthView = findViewById(R.id.nkqijlvyml);
        ninthView.setOnClickListener(new HideFirstOnClick9(ninthView));
        View tenthView = findViewById(R.id.jfcehnflri);
        tenthView.setOnClickListener(new HideFirstOnClick10(tenthView));
        View eleventhView = findViewById(R.id.syhtzdjlth);
        eleventhView.setOnClickListener(new HideFirstOnClick11(eleventhView));
        View twelfthView = findViewById(R.id.miaptwxzfa);
        twelfthView.setOnClickListener(new HideFirstOnClick12(twelfthView));
        View thirteenthView = findViewById(R.id.vwasseswyu);
        thirteenthView.setOnClickListener(new HideFirstOnClick13(thirteenthView));
        View fourteenthView = findViewById(R.id.zyutoyugns);
        fourteenthView.setOnClickListener(new HideFirstOnClick14(fourteenthView));
        View fifteenthView = findViewById(R.id.hergslqviu);
        fifteenthView.setOnClickListener(new HideFirstOnClick15(fifteenthView));
        View sixteenthView = findViewById(R.id.jilfpzjftx);
        sixteenthView.setOnClickListener(new HideFirstOnClick16(sixteenthView));
        View seventeenthView = findViewById(R.id.vwkgyqclnp);
        seventeenthView.setOnClickListener(new HideFirstOnClick17(seventeenthView));
        View eighteenthView = findViewById(R.id.sirthgtyqh);
        eighteenthView.setOnClickListener(new HideFirstOnClick18(eighteenthView));

        // Created but never attached to the layout.
        new TimePicker(this).setVisibility(View.VISIBLE);

        // This runs unconditionally in onCreate, so the toast appears on every creation, including
        // recreation after a configuration change.
        Toast.makeText(this, getString(R.string.dorncagbmg), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after the listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override has the same shape: manager pre hook, superclass call, manager post
     * hook. Keeping super in the middle is what lets the two hooks bracket it.
     */
    @Override
    public final void onStart() {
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

    /**
     * The destroy hooks mirror the create hooks and give the manager a matched pair for this
     * instance.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
