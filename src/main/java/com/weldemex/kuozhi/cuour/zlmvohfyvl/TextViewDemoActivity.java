/*
 * Builds a screen from one layout, attaches hide-on-click handlers to three of its views, and
 * shows a short toast from a string resource. Every lifecycle override is final and calls the
 * lifecycle manager singleton before and after the framework method, keeping the hooks in a fixed
 * order around each transition.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TextViewDemoActivity extends Activity {
    /**
     * findViewById only works after setContentView; an id missing from the layout gives null and a
     * NullPointerException on the next line.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_qqtxznsbjl);
        View view1 = findViewById(R.id.bmrqjdtwxh);
        // Each view is passed to its own handler, so clicking it hides that same view.
        view1.setOnClickListener(new TextViewDemoHideListener1(view1));
        View view2 = findViewById(R.id.mampkrkthc);
        view2.setOnClickListener(new TextViewDemoHideListener2(view2));
        View view3 = findViewById(R.id.bruamkyzdq);
        view3.setOnClickListener(new TextViewDemoHideListener3(view3));
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        String content = getString(R.string.barrtsilni);
        // show() just queues the toast; the post-create hook follows immediately.
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Destruction is bracketed like creation: pre-hook, super.onDestroy, then post-hook.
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
