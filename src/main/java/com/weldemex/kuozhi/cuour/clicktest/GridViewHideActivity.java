/*
 * Shows a layout of four views, each of which turns invisible when tapped, and shows a short toast
 * when created. Each view found by id gets its own listener class built with that same view, so a
 * tap hides the tapped view and logs the click. Every lifecycle callback places the superclass
 * call between the monitor's matching pre and post hooks, and is final so subclasses keep that
 * order.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class GridViewHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook precedes super.onCreate so monitoring covers the whole creation, layout
        // inflation included.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_mkubmktkyc);
        // findViewById gives null if the layout lacks this id, and the next setOnClickListener
        // would then throw.
        View v0 = findViewById(R.id.hzyycxeyea);
        v0.setOnClickListener(new GridHideClickListener1(v0));
        View v1 = findViewById(R.id.hpgppjsiue);
        v1.setOnClickListener(new GridHideClickListener2(v1));
        View v2 = findViewById(R.id.hevvsuodxv);
        v2.setOnClickListener(new GridHideClickListener3(v2));
        View v3 = findViewById(R.id.nsrbcxbkjx);
        v3.setOnClickListener(new GridHideClickListener4(v3));
        GridView gv = new GridView(this);
        gv.setVisibility(View.VISIBLE);
        Toast.makeText(this, this.getString(R.string.nuxwwwqdtc), Toast.LENGTH_SHORT).show();
        // The post hook runs last, once all four listeners are set and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Same pre, super, post order as onCreate.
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
