/*
 * Screen that inflates a fixed layout, wires six views so that tapping any one hides that same
 * view, and shows a short toast when created. Every lifecycle callback it overrides is bracketed
 * by pre and post notifications to a shared lifecycle manager singleton, with the framework's own
 * work done in between.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LinearLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notification goes out before super.onCreate, so the manager sees creation
        // begin ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_gfgjzzuwdq);
        {
            View button = findViewById(R.id.znbfaspmmw);
            // The button is passed as its own target, so a tap hides the very button tapped; the
            // other five blocks follow the same pattern with their own listener class.
            button.setOnClickListener(new LinearLayoutDemoActivity$1(button));
        }
        {
            View button = findViewById(R.id.fjsyyykvgn);
            button.setOnClickListener(new LinearLayoutDemoActivity$2(button));
        }
        {
            View button = findViewById(R.id.gxeupttkan);
            button.setOnClickListener(new LinearLayoutDemoActivity$3(button));
        }
        {
            View button = findViewById(R.id.wxltgwnzik);
            button.setOnClickListener(new LinearLayoutDemoActivity$4(button));
        }
        {
            View button = findViewById(R.id.bxqjdcrpdj);
            button.setOnClickListener(new LinearLayoutDemoActivity$5(button));
        }
        {
            View button = findViewById(R.id.olqprezhmd);
            button.setOnClickListener(new LinearLayoutDemoActivity$6(button));
        }
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // The toast is shown on every run of onCreate, so it appears again whenever the activity
        // is recreated.
        Toast.makeText(this, getString(R.string.ctlaqbfhuf), Toast.LENGTH_SHORT).show();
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
