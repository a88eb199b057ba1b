/*
 * Screen that loads a layout, wires twelve of its views so that tapping one hides it through a
 * listener holding that view, and shows a short toast. Each lifecycle callback here is final and
 * reports to the lifecycle manager instance from getInstance just before and just after the
 * framework call, giving it a matched pre and post pair around every stage. The listeners keep no
 * state beyond the view they hide.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 点击各视图后将其隐藏，生命周期回调均上报给监控组件。
 */
public class EditTextDemoActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the pre-create event comes ahead of any framework or
        // view setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uaphwphoix);

        // Each id must exist in the layout just set; findViewById returns null otherwise and the
        // following setOnClickListener call would throw. Each view gets its own listener class
        // holding that same view.
        View l0 = findViewById(R.id.nacxclibrj);
        l0.setOnClickListener(new EditTextDemoHideListener1(l0));
        View l1 = findViewById(R.id.idiojweyus);
        l1.setOnClickListener(new EditTextDemoHideListener2(l1));
        View l2 = findViewById(R.id.tmgxokxhxy);
        l2.setOnClickListener(new EditTextDemoHideListener3(l2));
        View l3 = findViewById(R.id.jjbgsktrjl);
        l3.setOnClickListener(new EditTextDemoHideListener4(l3));
        View l4 = findViewById(R.id.knwtyhzdck);
        l4.setOnClickListener(new EditTextDemoHideListener5(l4));
        View l5 = findViewById(R.id.zssaqfikwl);
        l5.setOnClickListener(new EditTextDemoHideListener6(l5));
        View l6 = findViewById(R.id.jbhgalixlo);
        l6.setOnClickListener(new EditTextDemoHideListener7(l6));
        View l7 = findViewById(R.id.phfanoxybm);
        l7.setOnClickListener(new EditTextDemoHideListener8(l7));
        View l8 = findViewById(R.id.kdvdcewruo);
        l8.setOnClickListener(new EditTextDemoHideListener9(l8));
        View l9 = findViewById(R.id.dqqaacuncd);
        l9.setOnClickListener(new EditTextDemoHideListener10(l9));
        View l10 = findViewById(R.id.lqueslinay);
        l10.setOnClickListener(new EditTextDemoHideListener11(l10));
        View l11 = findViewById(R.id.ybjutnsxvu);
        l11.setOnClickListener(new EditTextDemoHideListener12(l11));
    // Shows a short toast from a string resource every time onCreate runs, including a recreation
    // of the activity.
    EditText inputField = new EditText(this);inputField.setVisibility(View.VISIBLE);Toast.makeText(this,getString(R.string.tnibpoflrt),Toast.LENGTH_SHORT).show();
        // Post-create is reported only after all views are wired and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
/**
 * Destroy follows the same pre, super, post order as the other callbacks.
 */
@Override public final void onDestroy(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);}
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
