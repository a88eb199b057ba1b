/*
 * Activity with the same structure as FirstHideActivity but only two views. Each view is wired to
 * a listener that holds that same view, so clicking a view makes it invisible. Creation also shows
 * a short toast from a string resource, and every lifecycle callback sits between pre and post
 * calls on the shared lifecycle manager singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SecondHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because until then findViewById returns
        // null.
        setContentView(R.layout.layout_wmodggbwha);

        // Both ids must exist in this layout, or setOnClickListener throws NullPointerException on
        // a null view.
        View firstView = findViewById(R.id.bbkifvbwvs);
        firstView.setOnClickListener(new HideSecondOnClick1(firstView));
        View secondView = findViewById(R.id.ggjkzuihxw);
        secondView.setOnClickListener(new HideSecondOnClick2(secondView));


        // Created but never attached to the layout.
        new Button(this).setVisibility(View.VISIBLE);

        // This runs on every creation, so the toast appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.ggbxovrlla), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * As in onCreate, the superclass call sits between the manager's pre and post hooks.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
