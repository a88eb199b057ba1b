/*
 * Activity that loads its layout and finds nine views by id. Each view gets a listener built with
 * that same view, so a click makes the clicked view invisible. It then shows a short toast. Every
 * lifecycle callback it overrides places the superclass call between a pre and a post notification
 * to the shared lifecycle manager instance, so the monitor is told before and after each framework
 * step. The callbacks are final, so subclasses cannot change that order.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate, so the monitor is notified ahead of any framework or layout
        // work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set first, because findViewById returns null for ids outside the
        // current content and setOnClickListener would then throw.
        setContentView(R.layout.layout_vzuwahxkwt);
        View view = findViewById(R.id.mbprhoakbt);
        // The listener holds the same view it is attached to, so a click hides only that view, and
        // this activity never makes it visible again.
        view.setOnClickListener(new SpinnerDemoActivity$1(view));
        View view2 = findViewById(R.id.ocdmmppapl);
        view2.setOnClickListener(new SpinnerDemoActivity$2(view2));
        View view3 = findViewById(R.id.jcjllcfkse);
        view3.setOnClickListener(new SpinnerDemoActivity$3(view3));
        View view4 = findViewById(R.id.miatbqcomp);
        view4.setOnClickListener(new SpinnerDemoActivity$4(view4));
        View view5 = findViewById(R.id.iutokciovm);
        view5.setOnClickListener(new SpinnerDemoActivity$5(view5));
        View view6 = findViewById(R.id.hinmgvivtw);
        view6.setOnClickListener(new SpinnerDemoActivity$6(view6));
        View view7 = findViewById(R.id.pwsxcssole);
        view7.setOnClickListener(new SpinnerDemoActivity$7(view7));
        View view8 = findViewById(R.id.fcrftsftkp);
        view8.setOnClickListener(new SpinnerDemoActivity$8(view8));
        View view9 = findViewById(R.id.jpnturovha);
        view9.setOnClickListener(new SpinnerDemoActivity$9(view9));
        new Spinner(this).setVisibility(View.VISIBLE);
        // The text comes from a string resource and stays for the short toast duration.
        Toast.makeText(this, getString(R.string.zqaygiodpv), Toast.LENGTH_SHORT).show();
        // Sent last, after all nine listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre goes before the superclass call and post after it, here and in the callbacks below,
        // matching onCreate.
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
