/*
 * Screen activity that inflates its layout and attaches click listeners to nine views, so each one
 * hides itself when clicked. It also shows a short toast on creation. Each lifecycle override
 * places the superclass call between a pre and a post notification to the lifecycle monitor
 * singleton, so the monitor brackets every phase the platform runs.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SwitchActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The monitor is notified before super.onCreate so creation timing starts ahead of any
        // framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This has to precede the findViewById calls, which look up ids inside the view tree
        // inflated here.
        setContentView(R.layout.layout_oxdunyielo);
        // A missing id yields null, and the next line then throws NullPointerException.
        View button1 = findViewById(R.id.gawbmjkkyf);
        // The listener and the clicked view are the same object, so the click makes this button
        // invisible.
        button1.setOnClickListener(new SwitchActivity$1(button1));
        View button2 = findViewById(R.id.wyaepknabv);
        button2.setOnClickListener(new SwitchActivity$2(button2));
        View button3 = findViewById(R.id.lhenukrarm);
        button3.setOnClickListener(new SwitchActivity$3(button3));
        View button4 = findViewById(R.id.whjofjluqs);
        button4.setOnClickListener(new SwitchActivity$4(button4));
        View button5 = findViewById(R.id.bsgewasvib);
        button5.setOnClickListener(new SwitchActivity$5(button5));
        View button6 = findViewById(R.id.zlczyicjqh);
        button6.setOnClickListener(new SwitchActivity$6(button6));
        View button7 = findViewById(R.id.sgtqowbkln);
        button7.setOnClickListener(new SwitchActivity$7(button7));
        View button8 = findViewById(R.id.vuumicgmno);
        button8.setOnClickListener(new SwitchActivity$8(button8));
        View button9 = findViewById(R.id.evfmlosdrs);
        button9.setOnClickListener(new SwitchActivity$9(button9));
        Switch switchObj = new Switch(this);
        switchObj.setVisibility(View.VISIBLE);
        // The toast runs on every onCreate, including recreation after a configuration change.
        Toast toast = Toast.makeText(this, getString(R.string.pyslocatcq), Toast.LENGTH_SHORT);
        toast.show();
        // The post notice is last so the monitored span covers all the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // The pre, super, post order matches every other override and keeps the monitor's events
        // paired.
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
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
}
