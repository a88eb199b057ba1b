/*
 * Screen that inflates its layout, attaches a click listener to eighteen views so that tapping any
 * one hides that same view, and shows a short toast once setup is done. Each overridden lifecycle
 * callback is bracketed by pre and post notifications to a shared lifecycle manager singleton,
 * with the framework's own work between them. The eighteen numbered listener classes used here
 * share one shape: each stores the view given to its constructor, hides it on click, then reports
 * the click to the auto-tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo4;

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
        // The pre-create notification goes out before super.onCreate, so the manager sees creation
        // begin ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_nxjhtgbxxb);
        {
            View button = findViewById(R.id.gkhnsbqnoj);
            // The button is passed as its own target, so a tap hides the very button tapped; each
            // of the eighteen blocks pairs one view id with one numbered listener class.
            button.setOnClickListener(new SpinnerDemoActivity$1(button));
        }
        {
            View button = findViewById(R.id.opwgcjrjrq);
            button.setOnClickListener(new SpinnerDemoActivity$2(button));
        }
        {
            View button = findViewById(R.id.fmxekktnjg);
            button.setOnClickListener(new SpinnerDemoActivity$3(button));
        }
        {
            View button = findViewById(R.id.fumllcwrex);
            button.setOnClickListener(new SpinnerDemoActivity$4(button));
        }
        {
            View button = findViewById(R.id.osjnnayxzp);
            button.setOnClickListener(new SpinnerDemoActivity$5(button));
        }
        {
            View button = findViewById(R.id.dixhnhzjct);
            button.setOnClickListener(new SpinnerDemoActivity$6(button));
        }
        {
            View button = findViewById(R.id.nzlurjdonu);
            button.setOnClickListener(new SpinnerDemoActivity$7(button));
        }
        {
            View button = findViewById(R.id.lzykrjamrs);
            button.setOnClickListener(new SpinnerDemoActivity$8(button));
        }
        {
            View button = findViewById(R.id.xqobqdxomw);
            button.setOnClickListener(new SpinnerDemoActivity$9(button));
        }
        {
            View button = findViewById(R.id.dlovlyshgm);
            button.setOnClickListener(new SpinnerDemoActivity$10(button));
        }
        {
            View button = findViewById(R.id.pexoyrqpkq);
            button.setOnClickListener(new SpinnerDemoActivity$11(button));
        }
        {
            View button = findViewById(R.id.szslpldaax);
            button.setOnClickListener(new SpinnerDemoActivity$12(button));
        }
        {
            View button = findViewById(R.id.thtwvdxjvc);
            button.setOnClickListener(new SpinnerDemoActivity$13(button));
        }
        {
            View button = findViewById(R.id.mmmlnuwugc);
            button.setOnClickListener(new SpinnerDemoActivity$14(button));
        }
        {
            View button = findViewById(R.id.mvgytpftwj);
            button.setOnClickListener(new SpinnerDemoActivity$15(button));
        }
        {
            View button = findViewById(R.id.ataswyqjbr);
            button.setOnClickListener(new SpinnerDemoActivity$16(button));
        }
        {
            View button = findViewById(R.id.ymwtrwovwn);
            button.setOnClickListener(new SpinnerDemoActivity$17(button));
        }
        {
            View button = findViewById(R.id.smqsithnfx);
            // This is the last of the eighteen wired views; adding a button means adding both a
            // block here and a matching listener class.
            button.setOnClickListener(new SpinnerDemoActivity$18(button));
        }
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast is shown on every run of onCreate, so it appears again whenever the activity
        // is recreated.
        Toast.makeText(this, getString(R.string.npssqcbwhi), Toast.LENGTH_SHORT).show();
        // The post-create notification comes last so that it follows all of the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override keeps the same order: pre notification, super call, post
        // notification. The methods are final, so subclasses cannot drop the bracketing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, and resume below, follow the same pre, super, post order as the other callbacks.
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
