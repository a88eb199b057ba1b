/*
 * Inflates a layout, attaches a hide-on-click listener to three of its views and shows a short
 * toast. Every lifecycle override runs its superclass call between matching pre and post calls on
 * the EnhancedActivityLifeCycleManager singleton, in that fixed three-step order.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsLinearActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call comes before super.onCreate, and the same Bundle, possibly null, is
        // passed again to the post-create call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rcghntjqdj);

        // Each view is given to its own listener, so tapping it hides that same view; if the
        // layout lacks the id, findViewById returns null and setOnClickListener throws
        // NullPointerException.
        View view1 = this.findViewById(R.id.jdbvqeckou);
        view1.setOnClickListener(new LinearHideButtonClickListener1(view1));

        View view2 = this.findViewById(R.id.vkozexyxja);
        view2.setOnClickListener(new LinearHideButtonClickListener2(view2));

        View view3 = this.findViewById(R.id.yagbzmjbxk);
        view3.setOnClickListener(new LinearHideButtonClickListener3(view3));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);

        // Shown on every onCreate, including each time the activity is recreated.
        Toast toast = Toast.makeText(this, this.getString(R.string.nzwuwqedne), Toast.LENGTH_SHORT);
        toast.show();
        // Comes last so it follows view setup, listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
