/*
 * Screen that inflates its layout, attaches to each of eleven views a listener that hides that
 * same view on click and reports it, then shows a short toast. Each lifecycle callback sends a pre
 * notification to the EnhancedActivityLifeCycleManager singleton, calls the framework super
 * method, then sends the matching post notification, so the monitor can time every phase from
 * start to finish.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerDemoActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate so the measured creation span includes layout inflation and
        // all listener wiring below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Has to precede the lookups; without a content view every findViewById returns null and
        // the next setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_opwfvyhpmq);
        View view = findViewById(R.id.vtkeaaffpa);
        // The listener receives the view it is registered on, so a tap hides the tapped view; the
        // pattern repeats for all eleven ids.
        view.setOnClickListener(new SpinnerDemoActivity$1(view));
        View view2 = findViewById(R.id.suqtawpblp);
        view2.setOnClickListener(new SpinnerDemoActivity$2(view2));
        View view3 = findViewById(R.id.oxognvuktb);
        view3.setOnClickListener(new SpinnerDemoActivity$3(view3));
        View view4 = findViewById(R.id.gyhcsoldqc);
        view4.setOnClickListener(new SpinnerDemoActivity$4(view4));
        View view5 = findViewById(R.id.aojqpqmngp);
        view5.setOnClickListener(new SpinnerDemoActivity$5(view5));
        View view6 = findViewById(R.id.fsqyrqdqsq);
        view6.setOnClickListener(new SpinnerDemoActivity$6(view6));
        View view7 = findViewById(R.id.yjkwzwlseg);
        view7.setOnClickListener(new SpinnerDemoActivity$7(view7));
        View view8 = findViewById(R.id.tnrbgselrt);
        view8.setOnClickListener(new SpinnerDemoActivity$8(view8));
        View view9 = findViewById(R.id.vlenhyxaiu);
        view9.setOnClickListener(new SpinnerDemoActivity$9(view9));
        View view10 = findViewById(R.id.wkidevyxon);
        view10.setOnClickListener(new SpinnerDemoActivity$10(view10));
        View view11 = findViewById(R.id.fksrnmdatx);
        view11.setOnClickListener(new SpinnerDemoActivity$11(view11));
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and appears on every creation, re-creation
        // after a configuration change included.
        Toast.makeText(this, getString(R.string.cydexovcxk), Toast.LENGTH_SHORT).show();
        // Sent last, after the toast is queued, closing the creation span opened at the top of
        // this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Same pre, super, post bracket as onCreate; these lifecycle methods are final, so
        // subclasses cannot change the ordering.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override // android.app.Activity
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override // android.app.Activity
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override // android.app.Activity
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override // android.app.Activity
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
