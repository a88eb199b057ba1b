/*
 * Screen that inflates its layout and wires four views so that a click on any of them makes that
 * same view invisible, then shows a short toast once setup is done. Each lifecycle callback
 * (create, start, resume, pause, stop and destroy) is wrapped by matching pre and post calls on
 * the EnhancedActivityLifeCycleManager singleton, with the framework's super call between them.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideFewViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so it precedes all framework and layout work done in this
        // method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wefofamzbh);
        // findViewById returns null when the id is absent from the inflated layout, which would
        // make the next line throw; the same holds for the other three lookups.
        View view1 = findViewById(R.id.nnjcookxiu);
        // The listener gets the same view it is set on, so a click hides the view itself;
        // INVISIBLE keeps its layout space, and nothing in this activity makes it visible again.
        view1.setOnClickListener(new HideFewViewsActivity$1(view1));

        View view2 = findViewById(R.id.xuangsmbrn);
        view2.setOnClickListener(new HideFewViewsActivity$2(view2));

        View view3 = findViewById(R.id.otzigfcini);
        view3.setOnClickListener(new HideFewViewsActivity$3(view3));

        View view4 = findViewById(R.id.bgfvwnqqaz);
        view4.setOnClickListener(new HideFewViewsActivity$4(view4));

        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);

        Toast.makeText(this, getString(R.string.bibxvinucg), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after the listeners and the toast, so it brackets the
        // whole of creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override below keeps the same order: pre hook, super call, post hook; the
        // methods are final, so subclasses cannot change that order.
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
