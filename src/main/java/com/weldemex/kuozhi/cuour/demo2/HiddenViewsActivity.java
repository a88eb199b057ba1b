/*
 * Builds a screen from a layout and wires fourteen views, each to its own listener, so that
 * clicking a view makes that same view invisible; it then shows a short toast. Every lifecycle
 * callback here calls the lifecycle manager singleton before and after the framework's super call.
 * In onCreate the post notification is sent only once all setup has finished. The methods are
 * final, so a subclass cannot reorder or skip these notifications.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HiddenViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre call must precede super.onCreate. Moving it after the super call would report
        // creation as starting once the framework has already handled it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nisspbojww);
        // A single local is reused for all fourteen lookups. Each listener stores the reference it
        // received when constructed, so later reassignments do not affect it. Every ID must exist
        // in this layout, or setOnClickListener throws NullPointerException.
        View view;
        view = findViewById(R.id.jkfbhhubol);
        // Each listener gets the same view it is registered on, so a click hides the clicked view
        // itself, and it stays hidden until something sets it visible again.
        view.setOnClickListener(new HiddenViewsActivity1(view));
        view = findViewById(R.id.choacywkeb);
        view.setOnClickListener(new HiddenViewsActivity2(view));
        view = findViewById(R.id.uekrzrzmnv);
        view.setOnClickListener(new HiddenViewsActivity3(view));
        view = findViewById(R.id.azbsqltyph);
        view.setOnClickListener(new HiddenViewsActivity4(view));
        view = findViewById(R.id.elsefmfkof);
        view.setOnClickListener(new HiddenViewsActivity5(view));
        view = findViewById(R.id.rlikhrnjvo);
        view.setOnClickListener(new HiddenViewsActivity6(view));
        view = findViewById(R.id.bqdjexkanc);
        view.setOnClickListener(new HiddenViewsActivity7(view));
        view = findViewById(R.id.ietulapaug);
        view.setOnClickListener(new HiddenViewsActivity8(view));
        view = findViewById(R.id.vusqpoojrx);
        view.setOnClickListener(new HiddenViewsActivity9(view));
        view = findViewById(R.id.pnufmyymrg);
        view.setOnClickListener(new HiddenViewsActivity10(view));
        view = findViewById(R.id.jhchukgbrv);
        view.setOnClickListener(new HiddenViewsActivity11(view));
        view = findViewById(R.id.fuycvnlnin);
        view.setOnClickListener(new HiddenViewsActivity12(view));
        view = findViewById(R.id.ehollvgdth);
        view.setOnClickListener(new HiddenViewsActivity13(view));
        view = findViewById(R.id.yrnihhptyu);
        view.setOnClickListener(new HiddenViewsActivity14(view));
        new ViewFlipper(this).setVisibility(View.VISIBLE);
        // Toast
        Toast.makeText(this, this.getString(R.string.hpewvkqhft), Toast.LENGTH_SHORT).show();
        // This runs last so the manager sees creation as finished only after the layout, listeners
        // and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all use the same pre, super, post order.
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
