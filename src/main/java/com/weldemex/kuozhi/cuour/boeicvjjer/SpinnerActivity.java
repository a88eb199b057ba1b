/*
 * Screen activity that inflates its layout and wires eighteen views so that clicking any one hides
 * that same view. It also shows a short toast on creation. Every lifecycle callback it overrides
 * wraps the superclass call between a pre and a post notification to the lifecycle monitor
 * singleton, so the monitor sees each phase start before and finish after the platform work. The
 * listeners share no state: each holds only the view it was attached to, and hidden views stay
 * hidden because nothing here makes them visible again.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes before super.onCreate so the monitor's record of creation
        // starts before any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, since they search the view tree it
        // inflates.
        setContentView(R.layout.layout_hpegqggejd);
        // Each id must exist in that layout; a null result would make the following
        // setOnClickListener throw NullPointerException.
        View button1 = findViewById(R.id.nhabtisfkc);
        // The listener gets the same view it is attached to, so a click hides the button that was
        // clicked.
        button1.setOnClickListener(new SpinnerActivity$1(button1));
        View button2 = findViewById(R.id.rabdksfjib);
        button2.setOnClickListener(new SpinnerActivity$2(button2));
        View button3 = findViewById(R.id.okjfgwnlps);
        button3.setOnClickListener(new SpinnerActivity$3(button3));
        View button4 = findViewById(R.id.qgylpirohg);
        button4.setOnClickListener(new SpinnerActivity$4(button4));
        View button5 = findViewById(R.id.epqsocvzzw);
        button5.setOnClickListener(new SpinnerActivity$5(button5));
        View button6 = findViewById(R.id.ayuwcdvocc);
        button6.setOnClickListener(new SpinnerActivity$6(button6));
        View button7 = findViewById(R.id.weerystvov);
        button7.setOnClickListener(new SpinnerActivity$7(button7));
        View button8 = findViewById(R.id.gwtpgayrtq);
        button8.setOnClickListener(new SpinnerActivity$8(button8));
        View button9 = findViewById(R.id.pzhwfqjule);
        button9.setOnClickListener(new SpinnerActivity$9(button9));
        View button10 = findViewById(R.id.lzpmwoygyd);
        button10.setOnClickListener(new SpinnerActivity$10(button10));
        View button11 = findViewById(R.id.zrdobspblu);
        button11.setOnClickListener(new SpinnerActivity$11(button11));
        View button12 = findViewById(R.id.dmauhcmsrd);
        button12.setOnClickListener(new SpinnerActivity$12(button12));
        View button13 = findViewById(R.id.rnglsagvqb);
        button13.setOnClickListener(new SpinnerActivity$13(button13));
        View button14 = findViewById(R.id.rxvfalidui);
        button14.setOnClickListener(new SpinnerActivity$14(button14));
        View button15 = findViewById(R.id.asommamvtc);
        button15.setOnClickListener(new SpinnerActivity$15(button15));
        View button16 = findViewById(R.id.bzdobvuhmu);
        button16.setOnClickListener(new SpinnerActivity$16(button16));
        View button17 = findViewById(R.id.knuqcpzomd);
        button17.setOnClickListener(new SpinnerActivity$17(button17));
        View button18 = findViewById(R.id.euuezuxqpl);
        button18.setOnClickListener(new SpinnerActivity$18(button18));
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast is shown once per onCreate, so it appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast toast = Toast.makeText(this, getString(R.string.dkicfohytu), Toast.LENGTH_SHORT);
        toast.show();
        // The post-create notice comes last so the monitored span covers layout inflation,
        // listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // This keeps the same pre, super, post order as every other lifecycle override here; keep
        // it when editing so the monitor's paired events stay matched.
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

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
}
