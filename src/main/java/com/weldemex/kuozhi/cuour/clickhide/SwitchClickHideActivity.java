/*
 * Sets up a screen in which each tapped view hides itself. After inflating its layout, the
 * activity finds eleven views and gives each its own listener holding that same view, so a click
 * makes it INVISIBLE and is then reported to CdpAutoTrackHelper. It also builds a Switch in code
 * and shows a short toast from a string resource. Each lifecycle callback wraps its super call
 * between a pre and a post notification to the shared EnhancedActivityLifeCycleManager instance.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SwitchClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook fires before super.onCreate, so the monitor marks creation as
        // started before any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every lookup below searches this layout. An id missing from it makes findViewById return
        // null, and the following setOnClickListener call then throws NullPointerException, so all
        // eleven ids must exist here.
        setContentView(R.layout.layout_sflgwwlxjc);
        View firstView = findViewById(R.id.vufofixgfq);
        // The listener is built with the view it is attached to, so a tap hides that view itself.
        // INVISIBLE keeps its layout space, so the neighbouring views do not move.
        firstView.setOnClickListener(new SwitchClickHideActivity$1(firstView));
        View secondView = findViewById(R.id.ytwhxdthsl);
        secondView.setOnClickListener(new SwitchClickHideActivity$2(secondView));
        View thirdView = findViewById(R.id.hqhivxomgy);
        thirdView.setOnClickListener(new SwitchClickHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.nmdlaihyxs);
        fourthView.setOnClickListener(new SwitchClickHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.olxltjodfv);
        fifthView.setOnClickListener(new SwitchClickHideActivity$5(fifthView));
        View sixthView = findViewById(R.id.vvjvmrrica);
        sixthView.setOnClickListener(new SwitchClickHideActivity$6(sixthView));
        View seventhView = findViewById(R.id.hejvkuezco);
        seventhView.setOnClickListener(new SwitchClickHideActivity$7(seventhView));
        View eighthView = findViewById(R.id.goggihjszs);
        eighthView.setOnClickListener(new SwitchClickHideActivity$8(eighthView));
        View ninthView = findViewById(R.id.wwffoxpqjg);
        ninthView.setOnClickListener(new SwitchClickHideActivity$9(ninthView));
        View tenthView = findViewById(R.id.pvfpobyech);
        tenthView.setOnClickListener(new SwitchClickHideActivity$10(tenthView));
        View eleventhView = findViewById(R.id.pfyhojqtvp);
        eleventhView.setOnClickListener(new SwitchClickHideActivity$11(eleventhView));
        Switch switch_temp = new Switch(this);
        switch_temp.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.stdmcpqxze), Toast.LENGTH_SHORT).show();
        // The post-created hook is the last step, so the span it closes includes binding all the
        // views and showing the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Each lifecycle method here uses the same order: pre hook, then super, then post hook.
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
