/*
 * Activity that inflates a layout, gives eleven of its views a click listener (HideViewListener1
 * through HideViewListener11) that hides them, and shows a short toast once created. Every
 * lifecycle override is final and wraps its super call between a pre and a post notification to
 * EnhancedActivityLifeCycleManager. The monitor therefore sees each phase both before and after
 * the framework handles it.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class CheckBoxDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the pre-create notification precedes all framework
        // work; the matching post-create call is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. A lookup returns null if its id is
        // missing, and the setOnClickListener call on it would then throw NullPointerException.
        setContentView(R.layout.layout_ydzygalubu);

        // Each view is passed to its own listener instance, so a click on a view makes that same
        // view invisible.
        View clickView1 = findViewById(R.id.tiecbzlkxd);
        clickView1.setOnClickListener(new HideViewListener1(clickView1));


        View clickView2 = findViewById(R.id.fwdyjhwdlo);
        clickView2.setOnClickListener(new HideViewListener2(clickView2));


        View clickView3 = findViewById(R.id.ugbiowkvom);
        clickView3.setOnClickListener(new HideViewListener3(clickView3));


        View clickView4 = findViewById(R.id.rxsrhbgzko);
        clickView4.setOnClickListener(new HideViewListener4(clickView4));


        View clickView5 = findViewById(R.id.srvehvaxpb);
        clickView5.setOnClickListener(new HideViewListener5(clickView5));


        View clickView6 = findViewById(R.id.zluyygrmvs);
        clickView6.setOnClickListener(new HideViewListener6(clickView6));


        View clickView7 = findViewById(R.id.njogmyllka);
        clickView7.setOnClickListener(new HideViewListener7(clickView7));


        View clickView8 = findViewById(R.id.vjxhjpasma);
        clickView8.setOnClickListener(new HideViewListener8(clickView8));


        View clickView9 = findViewById(R.id.nxxqtxpxiw);
        clickView9.setOnClickListener(new HideViewListener9(clickView9));


        View clickView10 = findViewById(R.id.xrjeclcvvo);
        clickView10.setOnClickListener(new HideViewListener10(clickView10));


        View clickView11 = findViewById(R.id.opfwjcsmbs);
        clickView11.setOnClickListener(new HideViewListener11(clickView11));

        CheckBox checkbox = new CheckBox(this);
        checkbox.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change such as rotation.
        Toast.makeText(this, getString(R.string.uqjddzcvmj), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown and the pause, resume, start and stop hooks below use the same pre, super, post
        // order as creation.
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
