/*
 * Builds a screen of seven views that each hide themselves when tapped, and shows a short toast on
 * creation. onCreate sets the layout, then binds each view to its own listener class, which holds
 * that same view as its target. Every lifecycle callback wraps its super call in pre and post
 * calls to EnhancedActivityLifeCycleManager. All are final, so subclasses cannot reorder them.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeekBarDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calling the pre hook before super.onCreate lets the manager mark the start of creation
        // ahead of any framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the lookups. Each of the seven IDs has to be in this layout, or
        // findViewById returns null and the listener assignment throws.
        setContentView(R.layout.layout_owhbbikbzj);
        View firstView = findViewById(R.id.gvoctxqiap);
        // The tapped view is its own target, so it turns INVISIBLE and keeps its layout space.
        firstView.setOnClickListener(new SeekBarDemoHideClick1(firstView));
        View secondView = findViewById(R.id.ckhhhbihgo);
        secondView.setOnClickListener(new SeekBarDemoHideClick2(secondView));
        View thirdView = findViewById(R.id.sezatprfqu);
        thirdView.setOnClickListener(new SeekBarDemoHideClick3(thirdView));
        View fourthView = findViewById(R.id.qditsocafp);
        fourthView.setOnClickListener(new SeekBarDemoHideClick4(fourthView));
        View fifthView = findViewById(R.id.jekabrktin);
        fifthView.setOnClickListener(new SeekBarDemoHideClick5(fifthView));
        View sixthView = findViewById(R.id.ocigwxkdrp);
        sixthView.setOnClickListener(new SeekBarDemoHideClick6(sixthView));
        View seventhView = findViewById(R.id.poekenbsyr);
        seventhView.setOnClickListener(new SeekBarDemoHideClick7(seventhView));
        // Set the seek bar to visible
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        // Display a message to the user
        Toast.makeText(this, getString(R.string.idlpcjkbkg), Toast.LENGTH_SHORT).show();
        // This is called after all setup, so the recorded creation span includes that setup.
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
        // Pause, resume, start, stop and destroy each follow the same order: pre hook, super call,
        // post hook.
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
