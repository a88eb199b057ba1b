/*
 * Builds a screen from a layout resource whose seventeen views each hide themselves when tapped,
 * by giving each view its own listener class constructed with that same view. A short toast
 * appears on every creation. Each lifecycle callback brackets its super call with matching pre and
 * post notifications to the EnhancedActivityLifeCycleManager singleton, so the monitor is told
 * both before and after the framework handles that step.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate so the monitor hears of the activity
        // before the framework does its creation work; savedInstanceState is passed through
        // unchanged and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflation must come first: findViewById below returns null for ids not in the inflated
        // layout, and setOnClickListener on that null throws NullPointerException.
        setContentView(R.layout.layout_uxoyrktdik);

        View firstView = findViewById(R.id.wsegmalcos);
        // Target and clicked view are the same object, so a tap sets this very view to INVISIBLE;
        // it keeps its space in the layout and nothing in this class makes it visible again. The
        // same pairing repeats for all seventeen ids.
        firstView.setOnClickListener(new HideOnClickListener1(firstView));
        View secondView = findViewById(R.id.grtqufxnaq);
        secondView.setOnClickListener(new HideOnClickListener2(secondView));
        View thirdView = findViewById(R.id.rnolxcmsds);
        thirdView.setOnClickListener(new HideOnClickListener3(thirdView));
        View fourthView = findViewById(R.id.qdshvoqfix);
        fourthView.setOnClickListener(new HideOnClickListener4(fourthView));
        View fifthView = findViewById(R.id.mrhbuudezx);
        fifthView.setOnClickListener(new HideOnClickListener5(fifthView));
        View sixthView = findViewById(R.id.cufogreskm);
        sixthView.setOnClickListener(new HideOnClickListener6(sixthView));
        View seventhView = findViewById(R.id.jyyuztbjvb);
        seventhView.setOnClickListener(new HideOnClickListener7(seventhView));
        View eighthView = findViewById(R.id.qihqdcxuoi);
        eighthView.setOnClickListener(new HideOnClickListener8(eighthView));
        View ninthView = findViewById(R.id.fulwqmelcu);
        ninthView.setOnClickListener(new HideOnClickListener9(ninthView));
        View tenthView = findViewById(R.id.fqclumioch);
        tenthView.setOnClickListener(new HideOnClickListener10(tenthView));
        View eleventhView = findViewById(R.id.wrgirhccfj);
        eleventhView.setOnClickListener(new HideOnClickListener11(eleventhView));
        View twelfthView = findViewById(R.id.abrswhbmxe);
        twelfthView.setOnClickListener(new HideOnClickListener12(twelfthView));
        View thirteenthView = findViewById(R.id.bfneykxros);
        thirteenthView.setOnClickListener(new HideOnClickListener13(thirteenthView));
        View fourteenthView = findViewById(R.id.edevhslvow);
        fourteenthView.setOnClickListener(new HideOnClickListener14(fourteenthView));
        View fifteenthView = findViewById(R.id.nolvdinzds);
        fifteenthView.setOnClickListener(new HideOnClickListener15(fifteenthView));
        View sixteenthView = findViewById(R.id.gkzkxgcbra);
        sixteenthView.setOnClickListener(new HideOnClickListener16(sixteenthView));
        View seventeenthView = findViewById(R.id.rcyuyapety);
        seventeenthView.setOnClickListener(new HideOnClickListener17(seventeenthView));

        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so rotation or any other recreation displays the toast again.
        Toast.makeText(this, getString(R.string.yyuszuyanj), Toast.LENGTH_SHORT).show();
        // The post-created notice comes last so the span the monitor sees covers inflation and all
        // listener setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Same bracketing as onCreate: pre hook, framework work in super, then post hook; moving a
        // hook across the super call changes which side of the framework step it reports.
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
