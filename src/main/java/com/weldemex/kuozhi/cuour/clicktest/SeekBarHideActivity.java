/*
 * Activity that loads its layout, finds two views by id and gives each one a listener built with
 * that same view, so a click hides the clicked view. It then shows a short toast from a string
 * resource. Each lifecycle override runs the shared EnhancedActivityLifeCycleManager instance's
 * pre hook, then super, then the post hook.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeekBarHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This call must come before the lookups below, because until the content view is set they
        // find nothing.
        setContentView(R.layout.layout_rpbxusnlgw);
        // A null result for an id missing from this layout makes the setOnClickListener call on
        // the next line throw NullPointerException.
        View firstView = findViewById(R.id.pcqsebxoyt);
        // The same view is both the click source and the target, so it hides itself and then stops
        // receiving clicks.
        firstView.setOnClickListener(new SeekBarHideActivity$1(firstView));
        View secondView = findViewById(R.id.lnxweejdtf);
        secondView.setOnClickListener(new SeekBarHideActivity$2(secondView));
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        int messageId = R.string.lkpczvpiaj;
        // Shown again whenever the activity is recreated.
        Toast toast = Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT);
        toast.show();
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

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
