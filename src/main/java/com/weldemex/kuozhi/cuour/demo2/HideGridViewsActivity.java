/*
 * Screen that loads a layout and wires four views so each one turns invisible when tapped. Each
 * view gets its own listener object, built with that same view as its target, so a tap hides only
 * the tapped view. After the wiring it shows a short toast. Every lifecycle callback it overrides
 * tells the monitoring manager singleton before and after the framework step runs.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideGridViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the monitor is told before any
        // framework or layout work starts.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fnjvzzondq);

        // Each view hides itself when clicked
        View view = findViewById(R.id.hlsbjqjewp);
        // findViewById returns null if the layout lacks this id, and this call would then throw;
        // the layout must define all four ids.
        view.setOnClickListener(new HideGridViewsActivity$1(view));

        View view1 = findViewById(R.id.uwglrryqvk);
        view1.setOnClickListener(new HideGridViewsActivity$2(view1));

        View view2 = findViewById(R.id.mggwgalqgv);
        view2.setOnClickListener(new HideGridViewsActivity$3(view2));

        View view3 = findViewById(R.id.ddmuziouol);
        view3.setOnClickListener(new HideGridViewsActivity$4(view3));

        new GridView(this).setVisibility(View.VISIBLE);
        // Shown once per creation, after all four listeners are attached, using the short
        // duration.
        Toast.makeText(this, getString(R.string.uqrxhmggtc), Toast.LENGTH_SHORT).show();

        // The post-create hook runs last, after the layout, listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


        /**
         * The same pre-hook, super call, post-hook order repeats in each override below; keep the
         * super call between the two hooks.
         */
        @Override public  final void onDestroy() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        }

        @Override public  final void onPause() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
        }

        @Override public  final void onResume() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
        }

        @Override public  final void onStart() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
        }

        @Override public  final void onStop() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
        }
    
}
