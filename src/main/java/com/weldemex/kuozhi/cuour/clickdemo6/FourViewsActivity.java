/*
 * Puts four views on screen, each hiding itself when tapped through its own listener, which also
 * logs the tap. Each lifecycle method wraps its super call between pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton, so the monitor sees when every stage begins and
 * ends. onCreate also shows a short toast.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FourViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the pre-created hook sees the activity ahead of any
        // framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jatpaaviyo);
        // Lookups must follow setContentView; before it, findViewById returns null and the next
        // line would throw NullPointerException.
        View eolcmdeady = findViewById(R.id.eolcmdeady);
        // The same view is both target and click source, so a tap hides exactly the view tapped.
        eolcmdeady.setOnClickListener(new FourViewsActivity$1(eolcmdeady));
        View cplgeywtvt = findViewById(R.id.cplgeywtvt);
        cplgeywtvt.setOnClickListener(new FourViewsActivity$2(cplgeywtvt));
        View tnxkrqkiok = findViewById(R.id.tnxkrqkiok);
        tnxkrqkiok.setOnClickListener(new FourViewsActivity$3(tnxkrqkiok));
        View gyaekxguka = findViewById(R.id.gyaekxguka);
        gyaekxguka.setOnClickListener(new FourViewsActivity$4(gyaekxguka));
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
        // Shown on each onCreate, which includes re-creation after a configuration change.
        Toast.makeText(this, getString(R.string.pmsudzpany), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Same pre, super, post order as in onCreate; every callback below follows it too.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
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
}
