/*
 * Activity that inflates a layout, looks up six views and gives each one a listener built with
 * that same view, so a tap hides the tapped view and leaves the others alone. When creation ends
 * it shows a short toast. Every lifecycle override places its superclass call between a pre notice
 * and a post notice to the monitoring singleton.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsFlipperActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, and the post-create notice is the
        // last step, so all setup below falls between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and the following setOnClickListener call throws.
        setContentView(R.layout.layout_iytltinkpr);
        View firstView = findViewById(R.id.pzzixoxjig);
        // The same view is both the click source and the listener's target, which is why a tap
        // hides only the view that was tapped.
        firstView.setOnClickListener(new  HideViewsFlipperActivity$1(firstView));
        View secondView = findViewById(R.id.hoevytmhto);
        secondView.setOnClickListener(new  HideViewsFlipperActivity$2(secondView));
        View thirdView = findViewById(R.id.qojqwcmrsa);
        thirdView.setOnClickListener(new  HideViewsFlipperActivity$3(thirdView));
        View fourthView = findViewById(R.id.yjdzfwwzuv);
        fourthView.setOnClickListener(new  HideViewsFlipperActivity$4(fourthView));
        View fifthView = findViewById(R.id.wxwpnxssxv);
        fifthView.setOnClickListener(new  HideViewsFlipperActivity$5(fifthView));
        View sixthView = findViewById(R.id.nupxnkuklv);
        sixthView.setOnClickListener(new  HideViewsFlipperActivity$6(sixthView));
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and appears each time onCreate runs,
        // including when the activity is recreated after a configuration change.
        Toast.makeText(this, getString(R.string.fmxjrzxoxy), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Same bracket as onCreate: pre notice, superclass call, then post notice, kept in this
        // order in every lifecycle override.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause is reported before and after the superclass pause runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // Resume is reported before and after the superclass resume runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // Start is reported before and after the superclass start runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop is reported before and after the superclass stop runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
