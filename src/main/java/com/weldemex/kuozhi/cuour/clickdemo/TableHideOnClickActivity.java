/*
 * Activity that inflates a layout of four views, attaching to each a TableHideOnClickActivity
 * listener built with that same view, so tapping one makes it invisible. It then shows a short
 * toast. Each lifecycle override wraps the superclass call in EnhancedActivityLifeCycleManager pre
 * and post notices.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TableHideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager sees creation begin first.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls; an id absent from this layout yields null and a
        // NullPointerException on setOnClickListener.
        setContentView(R.layout.layout_sguxsdrgqm);

        // Listener $1 to $4 each receive the view they are attached to, so each tap hides only
        // itself.
        View hidingView1 = findViewById(R.id.jpryraesaw);
        hidingView1.setOnClickListener(new TableHideOnClickActivity$1(hidingView1));
        View hidingView2 = findViewById(R.id.wyihyueowi);
        hidingView2.setOnClickListener(new TableHideOnClickActivity$2(hidingView2));
        View hidingView3 = findViewById(R.id.nohbhjxryg);
        hidingView3.setOnClickListener(new TableHideOnClickActivity$3(hidingView3));
        View hidingView4 = findViewById(R.id.aojmfcstqw);
        hidingView4.setOnClickListener(new TableHideOnClickActivity$4(hidingView4));
        // Created and discarded; never attached to the view hierarchy.
        TableLayout layout = new TableLayout(this);
        layout.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.ojimcbcxsv), Toast.LENGTH_SHORT).show();
        // Sent after wiring and the toast, closing the creation bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre and post notices wrap super.onDestroy, as in the other callbacks.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same pre and post bracketing, here around super.onPause.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Same pre and post bracketing, here around super.onResume.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Same pre and post bracketing, here around super.onStart.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Same pre and post bracketing, here around super.onStop.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
