/*
 * Builds a screen of thirteen views from a layout. Each view is wired to a listener that holds
 * that same view, so a click makes the clicked view invisible while it keeps its layout space. A
 * short toast shows on creation. Every lifecycle callback reports to the lifecycle manager just
 * before and just after the superclass call, so the manager sees pre and post events around the
 * framework's own work.
 */
package com.weldemex.kuozhi.cuour.clicktrack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Screen whose views each hide themselves when clicked.
 */
public class TapToHideActivity extends Activity {
		
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the manager's pre-created event comes ahead of any
        // framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The content view must be set first, or each findViewById below returns null and the
		// setOnClickListener call on it throws.
		setContentView(R.layout.layout_ojzzswhpot);
        View firstView = findViewById(R.id.lktplcbxtp);
        // The listener gets the same view it is attached to, so a click hides that view; an
        // invisible view receives no further touch events, and nothing here makes it visible
        // again.
        firstView.setOnClickListener(new TapToHideActivity$1(firstView));
        
        // The same pairing repeats for the remaining twelve views; the listener classes differ
        // only in name, so adding a view means its own id lookup and its own listener.
        View secondView = findViewById(R.id.mrbbahrbbi);
        secondView.setOnClickListener(new TapToHideActivity$2(secondView));
        View thirdView = findViewById(R.id.tuykeocvgq);
        thirdView.setOnClickListener(new TapToHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.daszvltwos);
        fourthView.setOnClickListener(new TapToHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.lpvaxikcru);
        fifthView.setOnClickListener(new TapToHideActivity$5(fifthView));
        View sixthView = findViewById(R.id.vbbbvuzglq);
        sixthView.setOnClickListener(new TapToHideActivity$6(sixthView));
        View seventhView = findViewById(R.id.nchkoownwh);
        seventhView.setOnClickListener(new TapToHideActivity$7(seventhView));
        View eighthView = findViewById(R.id.scctbpndrv);
        eighthView.setOnClickListener(new TapToHideActivity$8(eighthView));
        View ninthView = findViewById(R.id.jfduxqxjhx);
        ninthView.setOnClickListener(new TapToHideActivity$9(ninthView));
        View tenthView = findViewById(R.id.lukvmhceip);
        tenthView.setOnClickListener(new TapToHideActivity$10(tenthView));
        View eleventhView = findViewById(R.id.nygbfotlif);
        eleventhView.setOnClickListener(new TapToHideActivity$11(eleventhView));
        View twelfthView = findViewById(R.id.zkxyoqbysg);
        twelfthView.setOnClickListener(new TapToHideActivity$12(twelfthView));
        View thirteenthView = findViewById(R.id.oyvssgzoax);
        thirteenthView.setOnClickListener(new TapToHideActivity$13(thirteenthView));
		RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and shows each time onCreate runs.
        Toast.makeText(this, getString(R.string.fhklzfjbua), Toast.LENGTH_SHORT).show();
        // Post-created is reported only after every listener and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);     
	}

    @Override
    public final void onDestroy() {
        // Each callback below keeps the same order: pre event, superclass call, post event.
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
