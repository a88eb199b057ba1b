/*
 * Screen that inflates its layout, gives each of ten views a listener that hides that same view
 * when tapped, and shows a short toast after setup. Each lifecycle callback places the superclass
 * call between pre and post notices to EnhancedActivityLifeCycleManager, so the monitor can
 * measure each transition from both sides.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingBarHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice precedes super.onCreate and the post-created notice follows all
        // setup, so their span covers inflation and listener wiring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below; an id not in it gives null, and
        // setOnClickListener on that null would throw.
        setContentView(R.layout.layout_fdquspjinx);

        // Each listener is built with the view it is attached to, so a tap hides only that view;
        // the nine pairs below follow suit with their own listener class.
        final View firstView = findViewById(R.id.wukukugaih);
        firstView.setOnClickListener(new RatingBarHideActivity$1(firstView));

        final View secondView = findViewById(R.id.cruxsssmsv);
        secondView.setOnClickListener(new RatingBarHideActivity$2(secondView));

        final View thirdView = findViewById(R.id.dwweiettjw);
        thirdView.setOnClickListener(new RatingBarHideActivity$3(thirdView));

        final View fourthView = findViewById(R.id.strbqcmudy);
        fourthView.setOnClickListener(new RatingBarHideActivity$4(fourthView));

        final View fifthView = findViewById(R.id.xpqbpwkzqc);
        fifthView.setOnClickListener(new RatingBarHideActivity$5(fifthView));

        final View sixthView = findViewById(R.id.gbgmqicxhj);
        sixthView.setOnClickListener(new RatingBarHideActivity$6(sixthView));

        final View seventhView = findViewById(R.id.atyntbaikq);
        seventhView.setOnClickListener(new RatingBarHideActivity$7(seventhView));

        final View eighthView = findViewById(R.id.efiwqptwaq);
        eighthView.setOnClickListener(new RatingBarHideActivity$8(eighthView));

        final View ninthView = findViewById(R.id.jsjlvbhckd);
        ninthView.setOnClickListener(new RatingBarHideActivity$9(ninthView));

        final View tenthView = findViewById(R.id.lihepocdrq);
        tenthView.setOnClickListener(new RatingBarHideActivity$10(tenthView));

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);

        // Shown on every run of onCreate, including recreation after a configuration change such
        // as rotation.
        Toast.makeText(this, getString(R.string.pjhvnragcl), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destruction keeps the same order: pre notice, framework teardown, then post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The remaining callbacks wrap super the same way; keep each superclass call between its
        // two notices.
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
