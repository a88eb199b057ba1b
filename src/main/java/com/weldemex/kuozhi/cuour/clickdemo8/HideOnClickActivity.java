/*
 * Builds a screen where seventeen views from one layout each get their own listener that hides
 * that same view on click, then shows a short toast. Every lifecycle callback overridden here is
 * wrapped by a monitor singleton, with a pre call before the matching super call and a post call
 * after it. The listeners share no state, and hiding is one-way because nothing here makes a view
 * visible again.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        // Pre-create is reported before super.onCreate so the monitor's span starts ahead of any
        // framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; findViewById returns null for an id
        // absent from this layout, and the following setOnClickListener would then throw
        // NullPointerException.
        this.setContentView(R.layout.layout_wapjgysopb);
        // Each view hides itself when it is clicked.
        View firstView = findViewById(R.id.vsaajxtyqd);
        // Each listener is built with the same view it is attached to, so a click hides exactly
        // the clicked view; passing a different view would hide that one instead.
        firstView.setOnClickListener(new HideOnClickActivity$1(firstView));
        View secondView = findViewById(R.id.ilodwukibm);
        secondView.setOnClickListener(new HideOnClickActivity$2(secondView));
        View thirdView = findViewById(R.id.ulgvchgehp);
        thirdView.setOnClickListener(new HideOnClickActivity$3(thirdView));
        View fourthView = findViewById(R.id.qeluoezbnl);
        fourthView.setOnClickListener(new HideOnClickActivity$4(fourthView));
        View fifthView = findViewById(R.id.hspfpojghl);
        fifthView.setOnClickListener(new HideOnClickActivity$5(fifthView));
        View sixthView = findViewById(R.id.kbefdamgna);
        sixthView.setOnClickListener(new HideOnClickActivity$6(sixthView));
        View seventhView = findViewById(R.id.rknqizylhf);
        seventhView.setOnClickListener(new HideOnClickActivity$7(seventhView));
        View eighthView = findViewById(R.id.kgvujhgdcf);
        eighthView.setOnClickListener(new HideOnClickActivity$8(eighthView));
        View ninthView = findViewById(R.id.ngfdaimgsx);
        ninthView.setOnClickListener(new HideOnClickActivity$9(ninthView));
        View tenthView = findViewById(R.id.ifqpytozpf);
        tenthView.setOnClickListener(new HideOnClickActivity$10(tenthView));
        View eleventhView = findViewById(R.id.kpezlxqroi);
        eleventhView.setOnClickListener(new HideOnClickActivity$11(eleventhView));
        View twelfthView = findViewById(R.id.bzbaujnihb);
        twelfthView.setOnClickListener(new HideOnClickActivity$12(twelfthView));
        View thirteenthView = findViewById(R.id.clsasyujxi);
        thirteenthView.setOnClickListener(new HideOnClickActivity$13(thirteenthView));
        View fourteenthView = findViewById(R.id.knuyanowwj);
        fourteenthView.setOnClickListener(new HideOnClickActivity$14(fourteenthView));
        View fifteenthView = findViewById(R.id.mzvwpmqdxs);
        fifteenthView.setOnClickListener(new HideOnClickActivity$15(fifteenthView));
        View sixteenthView = findViewById(R.id.tivxnpejoi);
        sixteenthView.setOnClickListener(new HideOnClickActivity$16(sixteenthView));
        View seventeenthView = findViewById(R.id.oloaurkjwj);
        seventeenthView.setOnClickListener(new HideOnClickActivity$17(seventeenthView));

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
        // This toast appears on every onCreate, including recreation after a configuration change,
        // when savedInstanceState is non-null.
        Toast.makeText(this, getString(R.string.vykywxoepd), Toast.LENGTH_SHORT).show();
        // Post-create is reported last so the monitored span covers the inflation and all
        // seventeen listener setups above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override public final void onDestroy() {
        // The pre call runs before super.onDestroy and the post call after it, so the monitor
        // brackets the framework's own teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override public final void onPause() {
        // Same pre, super, post bracketing as onDestroy, applied to the pause phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onResume() {
        // Same pre, super, post bracketing, applied to the resume phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onStart() {
        // Same pre, super, post bracketing, applied to the start phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onStop() {
        // Same pre, super, post bracketing, applied to the stop phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
