/*
 * Inflates a layout and attaches a listener to seven of its views so that clicking one hides that
 * same view, then shows a short toast. Each lifecycle callback notifies the
 * EnhancedActivityLifeCycleManager singleton once before and once after its super call. The
 * callbacks are final, so this pairing cannot be overridden away.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToggleHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate and before the layout is set, and given the same
        // savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The seven lookups below depend on this layout. Each id must be present, since the result
        // is used directly with no null check.
        setContentView(R.layout.layout_wfbtfoqhgx);
        {
            // Brace blocks let each lookup reuse the name view. Every listener gets the view it is
            // attached to, so clicking a view hides that view.
            View view = findViewById(R.id.ailalqlbnb);
            view.setOnClickListener(new ToggleHideListener1(view));
        }
        {
            View view = findViewById(R.id.tbjmeaquvu);
            view.setOnClickListener(new ToggleHideListener2(view));
        }
        {
            View view = findViewById(R.id.goznkatbwd);
            view.setOnClickListener(new ToggleHideListener3(view));
        }
        {
            View view = findViewById(R.id.wlqmdixyro);
            view.setOnClickListener(new ToggleHideListener4(view));
        }
        {
            View view = findViewById(R.id.lixidqnrxp);
            view.setOnClickListener(new ToggleHideListener5(view));
        }
        {
            View view = findViewById(R.id.aiqjwdomsd);
            view.setOnClickListener(new ToggleHideListener6(view));
        }
        {
            View view = findViewById(R.id.pzqrrczeqm);
            view.setOnClickListener(new ToggleHideListener7(view));
        }
        {
            ToggleButton view = new ToggleButton(this);
            view.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, getString(R.string.phvsjoerho), Toast.LENGTH_SHORT).show();
        // Sent only after all seven listeners are wired and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each remaining callback keeps the same order: pre notification, super call, post
        // notification.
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
