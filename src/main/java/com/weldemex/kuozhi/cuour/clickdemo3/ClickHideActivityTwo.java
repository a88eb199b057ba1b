/*
 * Works like the first click-hide screen but with a different layout and six views. Each view gets
 * a listener that hides it and reports the click to CdpAutoTrackHelper, and then a short toast is
 * shown. Each lifecycle override calls the EnhancedActivityLifeCycleManager singleton before and
 * after the superclass method, so the monitor's pre and post events surround the framework's work.
 * The overrides are final, which keeps that bracketing fixed for subclasses.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivityTwo extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre notice must precede super.onCreate, and the post notice closes the method after
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kvvlpotmcy);
        // Six ids are looked up in turn, and each view becomes the target of its own listener. A
        // missing id yields null, and the next line throws NullPointerException.
        final View button1 = findViewById(R.id.awndsncofc);
        button1.setOnClickListener(new ClickHideListenerTwo1(button1));
        final View button2 = findViewById(R.id.yrngbvuulx);
        button2.setOnClickListener(new ClickHideListenerTwo2(button2));
        final View button3 = findViewById(R.id.ipezfpdeyc);
        button3.setOnClickListener(new ClickHideListenerTwo3(button3));
        final View button4 = findViewById(R.id.lsvnplpmjn);
        button4.setOnClickListener(new ClickHideListenerTwo4(button4));
        final View button5 = findViewById(R.id.ohmsmbjkpo);
        button5.setOnClickListener(new ClickHideListenerTwo5(button5));
        final View button6 = findViewById(R.id.upafeitqjq);
        button6.setOnClickListener(new ClickHideListenerTwo6(button6));
        final RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // The toast follows the click wiring and is shown again whenever the activity is
        // re-created.
        Toast.makeText(this, getString(R.string.hcrmuofotg), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The post-destroy notice is sent only after super.onDestroy returns, so the monitor's end
        // event follows the framework teardown.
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
