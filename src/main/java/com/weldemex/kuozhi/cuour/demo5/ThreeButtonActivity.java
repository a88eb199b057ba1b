/*
 * Builds a screen from a layout with three clickable views and shows a short toast after wiring
 * them. Each view receives its own listener, which hides that same view when it is tapped. Every
 * lifecycle callback is bracketed: the monitoring manager gets a pre event before the super call
 * and a post event after it.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ThreeButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pre-create is reported before super.onCreate, so the hook runs ahead of framework setup
        // and layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_klnsilpvgh);

        // The listener holds the same view it is attached to, so a tap hides the tapped view. A
        // missing id makes findViewById return null and the next call throw NullPointerException.
        View viewOne = findViewById(R.id.flygfglrjk);
        viewOne.setOnClickListener(new ThreeButtonHideListenerOne(viewOne));

        View viewTwo = findViewById(R.id.omszufkssb);
        viewTwo.setOnClickListener(new ThreeButtonHideListenerTwo(viewTwo));

        View viewThree = findViewById(R.id.fbexsmkwfa);
        viewThree.setOnClickListener(new ThreeButtonHideListenerThree(viewThree));

        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

        Toast.makeText(this, getString(R.string.lyfpgqreou), Toast.LENGTH_SHORT).show();

        // Post-create is reported only after the content view, the three listeners and the toast
        // are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The other callbacks keep the pre, super, post order and are final, so subclasses cannot
     * reorder or drop the monitoring hooks.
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
