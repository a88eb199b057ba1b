/*
 * Inflates a layout, makes ten of its views hide themselves when tapped, and shows a short toast
 * once setup is done. Each tap goes through a listener built around the tapped view, which makes
 * that view invisible and then passes the click to the auto-tracking helper. Every lifecycle
 * callback wraps the framework call between the monitor's pre and post hooks, so the monitor sees
 * both edges of each transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

// Lifecycle callbacks are wrapped with pre/post reports to the APM lifecycle monitor.
public class ProgressBarActivity extends Activity {

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before the framework's onCreate, so the reported creation span also
        // covers layout inflation and listener wiring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vbrhtkpbog);
        // Each id must exist in the inflated layout: a missing one makes findViewById return null,
        // the following setOnClickListener throws, and onCreate stops before the post hook. The
        // listener gets the same view it is attached to, so a tap hides the tapped view; INVISIBLE
        // keeps its layout space, so neighbours do not shift.
        View firstView=findViewById(R.id.siouxemcgt);
        firstView.setOnClickListener(new ProgressHideListener1(firstView));
        View secondView=findViewById(R.id.eycfeifvxb);
        secondView.setOnClickListener(new ProgressHideListener2(secondView));
        View thirdView=findViewById(R.id.nolymilgjm);
        thirdView.setOnClickListener(new ProgressHideListener3(thirdView));
        View fourthView=findViewById(R.id.jiucsxpixf);
        fourthView.setOnClickListener(new ProgressHideListener4(fourthView));
        View fifthView=findViewById(R.id.kayxgnihkf);
        fifthView.setOnClickListener(new ProgressHideListener5(fifthView));
        View sixthView=findViewById(R.id.rfcixtxphb);
        sixthView.setOnClickListener(new ProgressHideListener6(sixthView));
        View seventhView=findViewById(R.id.jbzvhgrsqk);
        seventhView.setOnClickListener(new ProgressHideListener7(seventhView));
        View eighthView=findViewById(R.id.xexdsqmwzq);
        eighthView.setOnClickListener(new ProgressHideListener8(eighthView));
        View ninthView=findViewById(R.id.ugfxlgfkxz);
        ninthView.setOnClickListener(new ProgressHideListener9(ninthView));
        View tenthView=findViewById(R.id.qqimxuumff);
        tenthView.setOnClickListener(new ProgressHideListener10(tenthView));
        ProgressBar progress=new ProgressBar(this);
        progress.setVisibility(View.VISIBLE);
        // Runs on each onCreate, so the toast shows again whenever the activity is created anew.
        Toast.makeText(this, getString(R.string.cmyposjmqp), Toast.LENGTH_SHORT).show();
        // Called last so the reported creation span ends only after all ten listeners are set and
        // the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    final public void onStart() {
        // Pre hook before super and post hook after it, the same order as in onCreate; the methods
        // are final, so a subclass cannot add work outside the two reports.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    final public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    final public void onPause() {
        // The pause is reported on both sides of super.onPause, so the time the framework spends
        // pausing falls between the two hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    final public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    final public void onDestroy() {
        // The post hook runs after super.onDestroy has returned, so it sees an activity the
        // framework has already destroyed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
