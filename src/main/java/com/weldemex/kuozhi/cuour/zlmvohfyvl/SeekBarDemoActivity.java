/*
 * Builds a screen from one layout and wires seven of its views so that clicking any of them hides
 * that same view, then shows a short toast. Every lifecycle callback is bracketed the same way: a
 * pre-notification to the lifecycle manager singleton, then the framework method, then a
 * post-notification. The methods are final, so subclasses cannot change this order.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeekBarDemoActivity extends Activity {
    /**
     * setContentView must come before the lookups; otherwise findViewById returns null and
     * setOnClickListener throws NullPointerException.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, and the post-create hook runs only after
        // all listeners are attached and the toast is queued. The same bundle goes to both hooks,
        // and it is null on a fresh start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_uygyktjutg);
        View view1 = findViewById(R.id.spouifsxyv);
        // Each listener is given the view it is attached to, so a click hides the clicked view.
        view1.setOnClickListener(new SeekBarDemoHideListener1(view1));
        View view2 = findViewById(R.id.garmesgbya);
        view2.setOnClickListener(new SeekBarDemoHideListener2(view2));
        View view3 = findViewById(R.id.lpbipsjdkq);
        view3.setOnClickListener(new SeekBarDemoHideListener3(view3));
        View view4 = findViewById(R.id.ulcaoquitm);
        view4.setOnClickListener(new SeekBarDemoHideListener4(view4));
        View view5 = findViewById(R.id.rdwbwwjruh);
        view5.setOnClickListener(new SeekBarDemoHideListener5(view5));
        View view6 = findViewById(R.id.mwxwthouvu);
        view6.setOnClickListener(new SeekBarDemoHideListener6(view6));
        View view7 = findViewById(R.id.alruifxbqj);
        view7.setOnClickListener(new SeekBarDemoHideListener7(view7));
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        String content = getString(R.string.bpikcbmpvq);
        // show() only queues the toast, so onCreate continues straight to the post-create hook.
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
