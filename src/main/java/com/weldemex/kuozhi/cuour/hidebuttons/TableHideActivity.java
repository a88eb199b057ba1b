/*
 * Inflates a layout, finds five views and gives each one its own click listener that holds that
 * same view, so clicking a view makes it invisible and reports it to the click tracker. Each
 * lifecycle callback wraps its super call between pre and post calls on the object returned by
 * EnhancedActivityLifeCycleManager.getInstance(). onCreate shows a short toast just before its
 * post-create hook. No shown code makes the views visible again.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Activity whose views hide themselves when clicked.
 */
public class TableHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook must come before super.onCreate, and setContentView must come before
        // the lookups that depend on it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // If an id below is missing from this layout, findViewById returns null and the next
        // setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_urlxbxnecl);

        // Each view is its own listener's target, so the click hides the clicked view while
        // INVISIBLE keeps its space.
        View firstView = findViewById(R.id.ozxsoflvva);
        firstView.setOnClickListener(new TableHideActivity$1(firstView));
        View secondView = findViewById(R.id.tkhtvlxvrb);
        secondView.setOnClickListener(new TableHideActivity$2(secondView));
        View thirdView = findViewById(R.id.pusxiinran);
        thirdView.setOnClickListener(new TableHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.jexgbvgbdz);
        fourthView.setOnClickListener(new TableHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.hbjlkdbsly);
        fifthView.setOnClickListener(new TableHideActivity$5(fifthView));

        View tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
        // The toast shows briefly once per onCreate, with text from a string resource.
        Toast.makeText(this, getString(R.string.lpfcycxjna), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Every override below calls its pre hook, then super, then its post hook.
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
