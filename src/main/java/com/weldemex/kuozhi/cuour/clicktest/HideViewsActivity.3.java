/*
 * Shows a layout with two buttons that each hide themselves when clicked, and brackets every
 * lifecycle callback between the monitor's pre and post notifications. onCreate inflates the
 * layout, attaches to each button a listener that holds that same button, and shows a short toast.
 * All overrides are final and call the pre method, then super, then the post method, in that
 * order.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification runs before super.onCreate, so the monitor sees creation
        // begin before any framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ztllnxobkw);

        // Both ids must be present in this layout; a missing one makes findViewById return null,
        // and the next line then throws.
        View firstButton = findViewById(R.id.abufnycvqk);
        firstButton.setOnClickListener(new HideViewsListener1(firstButton));
        View secondButton = findViewById(R.id.qqdloobtey);
        secondButton.setOnClickListener(new HideViewsListener2(secondButton));

        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(0);

        // Shown on each creation of the activity, including every recreation.
        Toast.makeText(this, getString(R.string.hwfqvuhvbz), Toast.LENGTH_SHORT).show();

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
