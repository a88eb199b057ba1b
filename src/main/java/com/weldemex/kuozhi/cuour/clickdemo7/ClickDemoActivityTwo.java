/*
 * Builds a demo screen of eight views that each hide themselves when tapped and report the tap
 * through a tracking helper, while every lifecycle callback is framed by pre and post calls on the
 * shared lifecycle manager singleton. For create, start, resume, pause, stop and destroy, the pre
 * hook runs before the framework method and the post hook after it, so the manager can observe
 * each transition on both sides. The callbacks are final, so a subclass cannot override one and
 * drop a hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * activity埋点demo页面，点击后隐藏
 */
public class ClickDemoActivityTwo extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All eight lookups read from this layout, so it must be set first; an id the layout lacks
        // yields null, and the next setOnClickListener call would then throw.
        setContentView(R.layout.layout_bgtwxazzqt);

        // Each listener is built with the view it is set on, so a tap hides exactly that view;
        // INVISIBLE keeps its space, so the other views do not shift.
        View view1 = findViewById(R.id.cnbizobuig);
        view1.setOnClickListener(new ClickDemoActivityTwoHideListener1(view1));

        View view2 = findViewById(R.id.qblyrhdvbo);
        view2.setOnClickListener(new ClickDemoActivityTwoHideListener2(view2));

        View view3 = findViewById(R.id.efpxtrlusu);
        view3.setOnClickListener(new ClickDemoActivityTwoHideListener3(view3));

        View view4 = findViewById(R.id.dfzcsioekm);
        view4.setOnClickListener(new ClickDemoActivityTwoHideListener4(view4));

        View view5 = findViewById(R.id.ocdaepvdhj);
        view5.setOnClickListener(new ClickDemoActivityTwoHideListener5(view5));

        View view6 = findViewById(R.id.iswxnegpze);
        view6.setOnClickListener(new ClickDemoActivityTwoHideListener6(view6));

        View view7 = findViewById(R.id.ntohcoqauz);
        view7.setOnClickListener(new ClickDemoActivityTwoHideListener7(view7));

        View view8 = findViewById(R.id.prrjjwgqeo);
        view8.setOnClickListener(new ClickDemoActivityTwoHideListener8(view8));

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
        Toast.makeText(ClickDemoActivityTwo.this, getString(R.string.yzpnuseuyg), Toast.LENGTH_SHORT).show();
        // The post hook closes onCreate once the views, listeners and toast are set up.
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
