/*
 * Activity that inflates layout_rvccnnphgu and wires two views to listeners holding those same
 * views, so each click turns the clicked view INVISIBLE and reports it to CdpAutoTrackHelper. It
 * then shows a short toast from a string resource. Each lifecycle override brackets its super call
 * with pre and post calls on EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rvccnnphgu);

        // Both ids must exist in layout_rvccnnphgu, because a null from findViewById would make
        // the following setOnClickListener call throw.
        View view1 = findViewById(R.id.rslmvbzoax);
        view1.setOnClickListener(new SpinnerHideActivity$1(view1));

        View view2 = findViewById(R.id.jcnimaijws);
        view2.setOnClickListener(new SpinnerHideActivity$2(view2));

        // Detached widget, never added to the layout
        new Spinner(this).setVisibility(View.VISIBLE);
        // Shown on every creation, including re-creation, since savedInstanceState is not
        // inspected.
        Toast.makeText(this, this.getString(R.string.xfbvcjvgnk), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // The pre hook, super call, post hook order matches the other overrides and should be kept
        // when adding code.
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
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
