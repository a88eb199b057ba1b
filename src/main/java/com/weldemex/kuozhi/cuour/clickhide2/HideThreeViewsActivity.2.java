/*
 * Activity that inflates a layout with three clickable views and gives each one its own listener
 * ($1 to $3) bound to that same view, so tapping a view hides it while keeping its space. Each
 * lifecycle override wraps its super call in pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton. onCreate ends by showing a short toast.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideThreeViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ainebbmrdi);

        // setContentView must run before these lookups; an id absent from layout_ainebbmrdi yields
        // null, and the following setOnClickListener then throws NullPointerException.
        View firstView = findViewById(R.id.jzxvliudbo);
        // The view is both the click source and the listener's target, so a tap hides the tapped
        // view itself.
        firstView.setOnClickListener(new HideThreeViewsActivity$1(firstView));

        View secondView = findViewById(R.id.cgzhhhwzlh);
        secondView.setOnClickListener(new HideThreeViewsActivity$2(secondView));

        View thirdView = findViewById(R.id.xlfhwfdkxx);
        thirdView.setOnClickListener(new HideThreeViewsActivity$3(thirdView));
        new RadioButton(this).setVisibility(View.VISIBLE);
        // Shown after the three listeners are attached and before the post-created notice that
        // ends onCreate.
        Toast.makeText(this,getString(R.string.cagsrtneic),Toast.LENGTH_SHORT).show();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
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
    // Pre-paused is sent before super.onPause and post-paused after it, matching the other
    // overrides.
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
