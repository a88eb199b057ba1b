/*
 * Activity that inflates its layout and attaches a listener to each of eight views, so that
 * tapping a view makes that same view INVISIBLE, then shows a short toast. Each lifecycle callback
 * wraps its super call between matching pre and post calls on the EnhancedActivityLifeCycleManager
 * singleton. The eight numbered listener classes each keep a reference to the view they hide.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideSpinnerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook precedes super.onCreate and the post-created hook ends the method,
        // so inflation and listener wiring fall inside the monitored span.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The findViewById lookups depend on this layout; an id missing from it returns null and
        // the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_oagqqaeyhu);


        View firstView = findViewById(R.id.qwpqpcqjmx);
        // Passing the clicked view itself means each tap hides only that view, and INVISIBLE keeps
        // its space so the remaining views stay in place.
        firstView.setOnClickListener(new ClickHideSpinnerActivity$1(firstView));


        View secondView = findViewById(R.id.ncwolbqkma);
        secondView.setOnClickListener(new ClickHideSpinnerActivity$2(secondView));


        View thirdView = findViewById(R.id.nmzyxvhrma);
        thirdView.setOnClickListener(new ClickHideSpinnerActivity$3(thirdView));


        View fourthView = findViewById(R.id.mejnqoljgz);
        fourthView.setOnClickListener(new ClickHideSpinnerActivity$4(fourthView));


        View fifthView = findViewById(R.id.xzhedehswm);
        fifthView.setOnClickListener(new ClickHideSpinnerActivity$5(fifthView));


        View sixthView = findViewById(R.id.mcbcpilflw);
        sixthView.setOnClickListener(new ClickHideSpinnerActivity$6(sixthView));


        View seventhView = findViewById(R.id.eoqvcnpjsj);
        seventhView.setOnClickListener(new ClickHideSpinnerActivity$7(seventhView));


        View eighthView = findViewById(R.id.xfqkygpbfm);
        eighthView.setOnClickListener(new ClickHideSpinnerActivity$8(eighthView));


        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so the toast appears again each time the activity is recreated.
        Toast.makeText(this, getString(R.string.xddsccnzmj), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * The remaining callbacks repeat the pre hook, super call, post hook order, which lets the
     * monitor see each phase before and after the framework handles it.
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
