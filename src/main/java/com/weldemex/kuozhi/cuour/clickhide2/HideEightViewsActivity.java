/*
 * Activity that shows a layout of eight clickable views and, in onCreate, wires each one to its
 * own listener class ($1 to $8) holding that same view, so a tap makes the tapped view invisible.
 * Every lifecycle override brackets its super call with pre and post notifications to the
 * EnhancedActivityLifeCycleManager singleton. onCreate also shows a short toast once setup ends.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideEightViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    // The pre-created notice comes before super.onCreate and the post-created notice is the last
    // step, so the manager sees the whole setup, listeners and toast included, between the two
    // calls.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ouxeptiecp);

        // Each id must exist in layout_ouxeptiecp, and setContentView has to run first: if an id
        // is missing, findViewById returns null and the next setOnClickListener throws
        // NullPointerException.
        View firstView = findViewById(R.id.blrbrftayn);
        // Listener and target are the same view, so tapping it hides itself; nothing in this class
        // makes it visible again.
        firstView.setOnClickListener(new HideEightViewsActivity$1(firstView));

        View secondView = findViewById(R.id.nnzmvsthqm);
        secondView.setOnClickListener(new HideEightViewsActivity$2(secondView));

        View thirdView = findViewById(R.id.zfemxhligf);
        thirdView.setOnClickListener(new HideEightViewsActivity$3(thirdView));

        View fourthView = findViewById(R.id.uelazbxvrj);
        fourthView.setOnClickListener(new HideEightViewsActivity$4(fourthView));

        View fifthView = findViewById(R.id.vidbvowows);
        fifthView.setOnClickListener(new HideEightViewsActivity$5(fifthView));

        View sixthView = findViewById(R.id.hbamunykbu);
        sixthView.setOnClickListener(new HideEightViewsActivity$6(sixthView));

        View seventhView = findViewById(R.id.dmiynurtsx);
        seventhView.setOnClickListener(new HideEightViewsActivity$7(seventhView));

        View eighthView = findViewById(R.id.xqsnnszbxs);
        eighthView.setOnClickListener(new HideEightViewsActivity$8(eighthView));
        new ScrollView(this).setVisibility(View.VISIBLE);
        // Toast text comes from a string resource and is shown for LENGTH_SHORT, after all eight
        // listeners are set.
        Toast.makeText(this,getString(R.string.gtqqhezmiw),Toast.LENGTH_SHORT).show();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
    // Same pre, super, post order as onCreate; each override keeps its super call between the two
    // notices.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
      super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
      super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
      super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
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
}
