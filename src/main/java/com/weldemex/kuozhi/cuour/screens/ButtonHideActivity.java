/*
 * Screen that inflates its layout, gives each of sixteen views a listener that hides that same
 * view when tapped, and shows a short toast once setup is done. Every lifecycle callback wraps the
 * superclass call between pre and post notices to EnhancedActivityLifeCycleManager, so the monitor
 * sees both edges of each transition.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice comes before super.onCreate and the post-created notice after all
        // setup, so the span between them covers layout inflation and listener wiring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById; a lookup for an id missing from it
        // returns null, and the following setOnClickListener would then throw.
        setContentView(R.layout.layout_librlzfosw);

        // Each listener gets the very view it is attached to, so a tap hides only that view; the
        // fifteen pairs below repeat this with their own listener class.
        final View firstView = findViewById(R.id.npdlpndixd);
        firstView.setOnClickListener(new ButtonHideActivity$1(firstView));

        final View secondView = findViewById(R.id.lcghttlrfs);
        secondView.setOnClickListener(new ButtonHideActivity$2(secondView));

        final View thirdView = findViewById(R.id.souhtklnuw);
        thirdView.setOnClickListener(new ButtonHideActivity$3(thirdView));

        final View fourthView = findViewById(R.id.gmmrsjxdpp);
        fourthView.setOnClickListener(new ButtonHideActivity$4(fourthView));

        final View fifthView = findViewById(R.id.suilwhrnxs);
        fifthView.setOnClickListener(new ButtonHideActivity$5(fifthView));

        final View sixthView = findViewById(R.id.abkvjitypn);
        sixthView.setOnClickListener(new ButtonHideActivity$6(sixthView));

        final View seventhView = findViewById(R.id.hiotmtnqju);
        seventhView.setOnClickListener(new ButtonHideActivity$7(seventhView));

        final View eighthView = findViewById(R.id.anfjtmvxob);
        eighthView.setOnClickListener(new ButtonHideActivity$8(eighthView));

        final View ninthView = findViewById(R.id.kxozybiqab);
        ninthView.setOnClickListener(new ButtonHideActivity$9(ninthView));

        final View tenthView = findViewById(R.id.xasfihtedc);
        tenthView.setOnClickListener(new ButtonHideActivity$10(tenthView));

        final View eleventhView = findViewById(R.id.frnlcpduet);
        eleventhView.setOnClickListener(new ButtonHideActivity$11(eleventhView));

        final View twelfthView = findViewById(R.id.nlvtdhyujj);
        twelfthView.setOnClickListener(new ButtonHideActivity$12(twelfthView));

        final View thirteenthView = findViewById(R.id.kimxkuyfki);
        thirteenthView.setOnClickListener(new ButtonHideActivity$13(thirteenthView));

        final View fourteenthView = findViewById(R.id.gksxkpgnst);
        fourteenthView.setOnClickListener(new ButtonHideActivity$14(fourteenthView));

        final View fifteenthView = findViewById(R.id.urosaxckrt);
        fifteenthView.setOnClickListener(new ButtonHideActivity$15(fifteenthView));

        final View sixteenthView = findViewById(R.id.jsjxgxijwe);
        sixteenthView.setOnClickListener(new ButtonHideActivity$16(sixteenthView));

        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);

        // Shown each time onCreate runs, including when the activity is recreated, for example
        // after a rotation.
        Toast.makeText(this, getString(R.string.ouvpzdgudu), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destruction uses the same bracket: pre notice, framework teardown, then post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop below each keep the superclass call between their two
        // notices; moving it outside would skew what the monitor records.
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
