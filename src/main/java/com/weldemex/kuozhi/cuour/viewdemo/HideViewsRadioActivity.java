/*
 * Inflates a layout, attaches a hide-on-click listener to twelve of its views, one listener class
 * per view, and shows a short toast. Every lifecycle override runs its superclass call between
 * matching pre and post calls on the EnhancedActivityLifeCycleManager singleton, in that fixed
 * three-step order, so the manager sees each phase both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsRadioActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call comes before super.onCreate and setContentView, and the same Bundle,
        // possibly null, is passed again to the post-create call at the end.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ivvthdgbqu);

        // Each view is handed to its own listener instance, so tapping a view hides that same
        // view, and the others stay visible.
        View view1 = this.findViewById(R.id.ghomlvwhvy);
        // All twelve ids must exist in this layout; a missing one makes findViewById return null
        // and the next setOnClickListener throw NullPointerException, so later views get no
        // listener.
        view1.setOnClickListener(new HideButtonClickListener1(view1));

        View view2 = this.findViewById(R.id.sundmvhraj);
        view2.setOnClickListener(new HideButtonClickListener2(view2));

        View view3 = this.findViewById(R.id.acqjwjzlhz);
        view3.setOnClickListener(new HideButtonClickListener3(view3));

        View view4 = this.findViewById(R.id.upkzzqsutr);
        view4.setOnClickListener(new HideButtonClickListener4(view4));

        View view5 = this.findViewById(R.id.tkpocnghqy);
        view5.setOnClickListener(new HideButtonClickListener5(view5));

        View view6 = this.findViewById(R.id.minkknghzd);
        view6.setOnClickListener(new HideButtonClickListener6(view6));

        View view7 = this.findViewById(R.id.pctjvwpshe);
        view7.setOnClickListener(new HideButtonClickListener7(view7));

        View view8 = this.findViewById(R.id.wqosmopvgg);
        view8.setOnClickListener(new HideButtonClickListener8(view8));

        View view9 = this.findViewById(R.id.akwnvebxvr);
        view9.setOnClickListener(new HideButtonClickListener9(view9));

        View view10 = this.findViewById(R.id.lnjnarlrtu);
        view10.setOnClickListener(new HideButtonClickListener10(view10));

        View view11 = this.findViewById(R.id.jjqbkyuvui);
        view11.setOnClickListener(new HideButtonClickListener11(view11));

        View view12 = this.findViewById(R.id.czukxtkaud);
        // A hidden view is INVISIBLE, not GONE, so it still takes its space in the layout and
        // nothing shifts.
        view12.setOnClickListener(new HideButtonClickListener12(view12));

        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);

        // Shown on every onCreate, including each time the activity is recreated.
        Toast toast = Toast.makeText(this, this.getString(R.string.jfmbnnlawq), Toast.LENGTH_SHORT);
        toast.show();
        // Comes last so it follows view setup, listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // As in every override here, the super call sits between the pre and post notices, so
        // moving either notice changes what the manager observes.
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
