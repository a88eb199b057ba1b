/*
 * Builds a demo screen with two views that hide themselves when tapped, each tap also reported
 * through a tracking helper, and wraps every lifecycle callback between a pre hook and a post hook
 * on the shared lifecycle manager singleton. For create, start, resume, pause, stop and destroy
 * alike, the pre hook runs before the framework method and the post hook after it.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * activity埋点demo页面，点击后隐藏
 */
public class ClickDemoActivityThree extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both lookups below depend on this layout; an id it lacks gives null, and the
        // setOnClickListener call after it would then throw.
        setContentView(R.layout.layout_sbdcutdodi);

        // Each listener receives the same view it is attached to, so tapping a view hides that
        // view and no other, while INVISIBLE keeps its space.
        View view1 = findViewById(R.id.flcouvjzju);
        view1.setOnClickListener(new ClickDemoActivityThreeHideListener1(view1));

        View view2 = findViewById(R.id.ththotubct);
        view2.setOnClickListener(new ClickDemoActivityThreeHideListener2(view2));

        new ListView(this).setVisibility(View.VISIBLE);
        Toast.makeText(ClickDemoActivityThree.this, getString(R.string.zuzcvhstqi), Toast.LENGTH_SHORT).show();
        // The post hook runs last, once the listeners and the toast are set up.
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
