/*
 * Builds a screen from one layout in which each of six views hides itself when tapped. onCreate
 * wires every view to its own numbered listener holding that same view, then shows a toast; each
 * lifecycle callback wraps its super call in Pre and Post calls on the
 * EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 点击布局中的各个视图后将其隐藏
 */
public class HideOnClickSpinnerActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which search only this layout; an id absent from it
        // yields null and a crash at setOnClickListener.
        setContentView(R.layout.layout_eawsjwybyq);
        View itemView1 = findViewById(R.id.ejmgtlrbdc);
        // Each view is passed to its own listener, so a tap hides only the tapped view; the five
        // pairs below repeat this.
        itemView1.setOnClickListener(new HideOnClickSpinnerActivity$1(itemView1));
        View itemView2 = findViewById(R.id.gtyegvxybj);
        itemView2.setOnClickListener(new HideOnClickSpinnerActivity$2(itemView2));
        View itemView3 = findViewById(R.id.gcydvhfykc);
        itemView3.setOnClickListener(new HideOnClickSpinnerActivity$3(itemView3));
        View itemView4 = findViewById(R.id.qbczfeyfwj);
        itemView4.setOnClickListener(new HideOnClickSpinnerActivity$4(itemView4));
        View itemView5 = findViewById(R.id.avvylgwjjx);
        itemView5.setOnClickListener(new HideOnClickSpinnerActivity$5(itemView5));
        View itemView6 = findViewById(R.id.awcqjwzcla);
        itemView6.setOnClickListener(new HideOnClickSpinnerActivity$6(itemView6));
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.dnqgmqhuyi), Toast.LENGTH_SHORT).show();
        // Reported only once the listeners are attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // As in the other callbacks, the manager is told before and after the framework's destroy
        // work.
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
