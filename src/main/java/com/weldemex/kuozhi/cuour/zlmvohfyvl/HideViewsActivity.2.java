/*
 * Screen that inflates layout_hide_views, gives each of thirteen views its own listener,
 * HideViewsActivity$1 through $13, and then shows a short toast. Each listener makes its view
 * invisible on click and reports that click. The listeners share no state, since each holds only
 * the view it was handed, so the views hide independently and in any order. Each lifecycle
 * callback it overrides is wrapped in pre and post calls to the EnhancedActivityLifeCycleManager
 * singleton around the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate so the creation hook fires ahead of the framework's handling of
    // the saved state.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Every findViewById below depends on this layout being set first; an id missing from it
    // yields null and the following setOnClickListener call would throw.
    setContentView(R.layout.layout_hide_views);

    // Each view hides itself when clicked
    View firstView = findViewById(R.id.first_view);
    // Listener number matches position, so the first view gets $1 and the thirteenth gets $13.
    // Each listener is handed the very view it is attached to, so a click hides only that view,
    // and an invisible view takes no further clicks.
    firstView.setOnClickListener(new HideViewsActivity$1(firstView));

    View secondView = findViewById(R.id.second_view);
    secondView.setOnClickListener(new HideViewsActivity$2(secondView));

    View thirdView = findViewById(R.id.third_view);
    thirdView.setOnClickListener(new HideViewsActivity$3(thirdView));

    View fourthView = findViewById(R.id.fourth_view);
    fourthView.setOnClickListener(new HideViewsActivity$4(fourthView));

    View fifthView = findViewById(R.id.fifth_view);
    fifthView.setOnClickListener(new HideViewsActivity$5(fifthView));

    View sixthView = findViewById(R.id.sixth_view);
    sixthView.setOnClickListener(new HideViewsActivity$6(sixthView));

    View seventhView = findViewById(R.id.seventh_view);
    seventhView.setOnClickListener(new HideViewsActivity$7(seventhView));

    View eighthView = findViewById(R.id.eighth_view);
    eighthView.setOnClickListener(new HideViewsActivity$8(eighthView));

    View ninthView = findViewById(R.id.ninth_view);
    ninthView.setOnClickListener(new HideViewsActivity$9(ninthView));

    View tenthView = findViewById(R.id.tenth_view);
    tenthView.setOnClickListener(new HideViewsActivity$10(tenthView));

    View eleventhView = findViewById(R.id.eleventh_view);
    eleventhView.setOnClickListener(new HideViewsActivity$11(eleventhView));

    View twelfthView = findViewById(R.id.twelfth_view);
    twelfthView.setOnClickListener(new HideViewsActivity$12(twelfthView));

    View thirteenthView = findViewById(R.id.thirteenth_view);
    thirteenthView.setOnClickListener(new HideViewsActivity$13(thirteenthView));

    ToggleButton toggleButton = new ToggleButton(this);
    toggleButton.setVisibility(View.VISIBLE);


    // Runs once per onCreate, so the toast appears again whenever the activity is recreated, for
    // example after a configuration change.
    Toast.makeText(this, getString(R.string.hide_views_message), Toast.LENGTH_SHORT).show();
    // Runs last, so all thirteen listeners and the toast are already set up when the post hook
    // fires.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  /**
   * Destroy, pause, resume, start and stop all keep the order pre hook, super call, post hook.
   * Moving the super call outside the pair would leave the framework's work for that stage outside
   * what the two hooks bracket.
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
