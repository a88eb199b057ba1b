/*
 * Activity that, on creation, inflates its layout and wires thirteen views so that tapping any one
 * of them makes that same view INVISIBLE, then shows a short toast. Every lifecycle callback is
 * bracketed by pre and post calls to the EnhancedActivityLifeCycleManager singleton around the
 * super call, so the monitor sees each phase begin and end. Each numbered listener class holds the
 * one view it hides.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate and the post-created hook is the last
        // statement, so the monitor brackets all setup, including layout inflation and listener
        // wiring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups; an id absent from it yields
        // null, and the following setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_jbpzjrqmog);

        View firstView = findViewById(R.id.kdstdxbdqx);
        // Each listener is given the same view it is attached to, so a tap hides the tapped view;
        // being INVISIBLE rather than GONE, it keeps its space and neighbouring views do not
        // shift.
        firstView.setOnClickListener(new ClickHideActivity$1(firstView));


        View secondView = findViewById(R.id.fkqewykihd);
        secondView.setOnClickListener(new ClickHideActivity$2(secondView));


        View thirdView = findViewById(R.id.xqrlraobty);
        thirdView.setOnClickListener(new ClickHideActivity$3(thirdView));


        View fourthView = findViewById(R.id.otasmoquwq);
        fourthView.setOnClickListener(new ClickHideActivity$4(fourthView));


        View fifthView = findViewById(R.id.yxcmsjbooj);
        fifthView.setOnClickListener(new ClickHideActivity$5(fifthView));


        View sixthView = findViewById(R.id.knhmryhsen);
        sixthView.setOnClickListener(new ClickHideActivity$6(sixthView));


        View seventhView = findViewById(R.id.fhrrbaobkq);
        seventhView.setOnClickListener(new ClickHideActivity$7(seventhView));


        View eighthView = findViewById(R.id.vauvggpxsu);
        eighthView.setOnClickListener(new ClickHideActivity$8(eighthView));


        View ninthView = findViewById(R.id.mqmnmwddbq);
        ninthView.setOnClickListener(new ClickHideActivity$9(ninthView));


        View tenthView = findViewById(R.id.tfeeuxqltd);
        tenthView.setOnClickListener(new ClickHideActivity$10(tenthView));


        View eleventhView = findViewById(R.id.zejqxcndhm);
        eleventhView.setOnClickListener(new ClickHideActivity$11(eleventhView));


        View twelfthView = findViewById(R.id.xcgtweinzn);
        twelfthView.setOnClickListener(new ClickHideActivity$12(twelfthView));


        View thirteenthView = findViewById(R.id.orbqswaeca);
        thirteenthView.setOnClickListener(new ClickHideActivity$13(thirteenthView));


        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);

        // The toast is shown once per onCreate, so it appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.rbvefmmqrv), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * Each remaining callback follows one pattern, pre hook then super call then post hook, so the
     * monitor observes the state before and after the framework's own handling.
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
