/*
 * Screen that inflates its layout, wires two buttons so each hides itself when clicked, and shows
 * a short toast when created. The two listener classes behave the same but hold different buttons,
 * so each button disappears independently. Every lifecycle override sandwiches its super call
 * between pre and post calls on the EnhancedActivityLifeCycleManager singleton, keeping the
 * monitor's view of each transition correctly ordered.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TwoButtonSwitchActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook must precede super.onCreate so the monitor sees creation start before the
        // framework sets anything up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qyvujpqarc);
        View buttonView = findViewById(R.id.fhdktfozdv);
        // The listener receives this same button, so a click makes the clicked button invisible.
        buttonView.setOnClickListener(new TwoButtonSwitchActivity$1(buttonView));
        View secondButtonView = findViewById(R.id.ujcfohscjw);
        // The second button is wired the same way with its own listener; a missing id yields null
        // from findViewById and this line would throw.
        secondButtonView.setOnClickListener(new TwoButtonSwitchActivity$2(secondButtonView));
        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.ecirvhnovv), Toast.LENGTH_SHORT).show();
        // The post hook runs only after the layout, both listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post hook follows super.onDestroy, so it observes the activity after the framework's
        // teardown.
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
