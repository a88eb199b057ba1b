/*
 * Screen that loads a layout, wires fourteen of its views so that tapping one hides it through a
 * listener holding that view, and shows a short toast. Each lifecycle callback here is final and
 * reports to the lifecycle manager instance from getInstance just before and just after the
 * framework call, giving it a matched pre and post pair around every stage. The listeners keep no
 * state beyond the view they hide.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 点击各视图后将其隐藏，生命周期回调均上报给监控组件。
 */
public class TableDemoActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the pre-create event comes ahead of any framework or
        // view setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xbdqzmjkgw);

        // Each id must exist in the layout just set; findViewById returns null otherwise and the
        // following setOnClickListener call would throw. Each of the fourteen views gets its own
        // listener class holding that same view.
        View l0 = findViewById(R.id.zgtmtyrisc);
        l0.setOnClickListener(new TableDemoHideListener1(l0));
        View l1 = findViewById(R.id.evuwkxsgdo);
        l1.setOnClickListener(new TableDemoHideListener2(l1));
        View l2 = findViewById(R.id.laftpdfxyo);
        l2.setOnClickListener(new TableDemoHideListener3(l2));
        View l3 = findViewById(R.id.hchqkjbeef);
        l3.setOnClickListener(new TableDemoHideListener4(l3));
        View l4 = findViewById(R.id.neojwbdthv);
        l4.setOnClickListener(new TableDemoHideListener5(l4));
        View l5 = findViewById(R.id.eqdtzzlept);
        l5.setOnClickListener(new TableDemoHideListener6(l5));
        View l6 = findViewById(R.id.adgdtomjnr);
        l6.setOnClickListener(new TableDemoHideListener7(l6));
        View l7 = findViewById(R.id.qciulvooac);
        l7.setOnClickListener(new TableDemoHideListener8(l7));
        View l8 = findViewById(R.id.aosemprzsp);
        l8.setOnClickListener(new TableDemoHideListener9(l8));
        View l9 = findViewById(R.id.xfdierursg);
        l9.setOnClickListener(new TableDemoHideListener10(l9));
        View l10 = findViewById(R.id.iiseknyepw);
        l10.setOnClickListener(new TableDemoHideListener11(l10));
        View l11 = findViewById(R.id.xybvcpqpsf);
        l11.setOnClickListener(new TableDemoHideListener12(l11));
        View l12 = findViewById(R.id.cobssunxyg);
        l12.setOnClickListener(new TableDemoHideListener13(l12));
        View l13 = findViewById(R.id.yyqqdsfvnx);
        l13.setOnClickListener(new TableDemoHideListener14(l13));
    // Shows a short toast from a string resource every time onCreate runs, including a recreation
    // of the activity.
    TableLayout tableView = new TableLayout(this);tableView.setVisibility(View.VISIBLE);Toast.makeText(this,getString(R.string.iipzbydcoq),Toast.LENGTH_SHORT).show();
        // Post-create is reported only after all fourteen views are wired and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
/**
 * Destroy follows the same pre, super, post order as the other callbacks.
 */
@Override public final void onDestroy(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);}
    @Override
    public final void onPause() {
        // Each report sits on its own side of the super call; moving one across it would change
        // which side of the framework step it marks.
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
