/*
 * Shows a screen built from one layout resource, plus a short toast when it is created. Every
 * lifecycle callback it overrides wraps the superclass call between a start notice and an end
 * notice sent to a shared monitoring singleton. It adds no listeners or state of its own.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Each override is final, which stops a subclass from bypassing the monitoring around any phase.
 */
public class RadioButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pre-creation is reported before super.onCreate and before the layout is set, so the
        // monitor's creation span includes inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_igzofihioy);
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // The text comes from a string resource and is shown again each time the system creates
        // this activity.
        Toast.makeText(this, getString(R.string.iwsoaawdqx), Toast.LENGTH_SHORT).show();
        // Post-creation is sent only after the layout and toast calls return, closing the span
        // opened by the pre-creation call.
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

    /**
     * As in the other phases, an exception from super.onStop would skip the post-stopped notice.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
