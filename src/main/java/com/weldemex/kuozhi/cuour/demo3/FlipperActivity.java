/*
 * Screen that inflates its layout and wires three views so that tapping any one of them hides that
 * same view, then shows a short toast as creation finishes. Every lifecycle callback calls super
 * between the matching pre and post hooks of the shared EnhancedActivityLifeCycleManager instance,
 * so the manager sees each phase begin before and end after the platform's own work.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FlipperActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate and the post hook is the last statement, so all
        // the setup in between falls inside the reported create phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_lrotnwyncx);

            // Each listener is given the very view it is registered on, so a tap hides only that
            // view; if an id is absent from the inflated layout, findViewById returns null and
            // setOnClickListener throws.
            View firstView = this.findViewById(R.id.ehfzqmmslw);
            firstView.setOnClickListener(new FlipperActivity$1(firstView));
            View secondView = this.findViewById(R.id.velukyzgye);
            secondView.setOnClickListener(new FlipperActivity$2(secondView));
            View thirdView = this.findViewById(R.id.ibwafghtts);
            thirdView.setOnClickListener(new FlipperActivity$3(thirdView));
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    // Runs on every onCreate, so the toast appears again each time the activity is created.
    Toast.makeText(this, getString(R.string.pujpxblkyw), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
