/*
 * Builds a screen from a layout resource in which five views each hide themselves when tapped,
 * then shows a short toast. Every lifecycle callback is wrapped so that the shared
 * EnhancedActivityLifeCycleManager instance is told just before and just after the framework's own
 * handling of that step. Each click listener is given the same view it is registered on, so a tap
 * hides only that view and leaves the other four untouched.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FlipperDemoActivity extends Activity {
    /**
     * The pre-create call comes before super.onCreate and the post-create call comes last, so the
     * monitored span covers layout inflation, listener wiring and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wardlcqhlm);

        // These lookups need setContentView to have run first; if an id is not in this layout,
        // findViewById returns null and setOnClickListener throws.
        View firstView = findViewById(R.id.ikrhscwgra);
        firstView.setOnClickListener(new FlipperDemoHideListener1(firstView));
        View secondView = findViewById(R.id.gkqvqsnntl);
        secondView.setOnClickListener(new FlipperDemoHideListener2(secondView));
        View thirdView = findViewById(R.id.lhnxgrmzqk);
        thirdView.setOnClickListener(new FlipperDemoHideListener3(thirdView));
        View fourthView = findViewById(R.id.eyizmwvmno);
        fourthView.setOnClickListener(new FlipperDemoHideListener4(fourthView));
        View fifthView = findViewById(R.id.gyclahqswp);
        fifthView.setOnClickListener(new FlipperDemoHideListener5(fifthView));
        ViewFlipper anim = new ViewFlipper(this);
        anim.setVisibility(View.VISIBLE);

        // Shown each time onCreate runs, including whenever the activity is recreated.
        Toast.makeText(FlipperDemoActivity.this, getString(R.string.wuanzoumue),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop all keep the same pre, super, post order; the
     * overrides are final, so subclasses cannot reorder it.
     */
    @Override
    public final void onDestroy()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
