/*
 * Activity that sets one layout and wires seven of its views so that a click on any of them hides
 * that same view and logs the click. Each lifecycle callback is final and calls
 * EnhancedActivityLifeCycleManager before and after its super call, so the monitor brackets the
 * framework's work.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the monitor is told before any
        // framework setup or layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This must come before the findViewById calls, because until the layout is set they
        // return null and setOnClickListener would throw.
        setContentView(R.layout.layout_apxzgmjkmb);
        View view1 = findViewById(R.id.ayivqskdif);
        // Each listener is given the view it is attached to, so a click hides exactly that view
        // while the other six stay as they are.
        view1.setOnClickListener(new ScrollViewHideActivity$1(view1));
        View view2 = findViewById(R.id.unmmbhgzal);
        view2.setOnClickListener(new ScrollViewHideActivity$2(view2));
        View view3 = findViewById(R.id.evbhuerlgr);
        view3.setOnClickListener(new ScrollViewHideActivity$3(view3));
        View view4 = findViewById(R.id.svljdsamio);
        view4.setOnClickListener(new ScrollViewHideActivity$4(view4));
        View view5 = findViewById(R.id.zjwasrmrca);
        view5.setOnClickListener(new ScrollViewHideActivity$5(view5));
        View view6 = findViewById(R.id.kbwlfswrho);
        view6.setOnClickListener(new ScrollViewHideActivity$6(view6));
        View view7 = findViewById(R.id.ocdtfrbrdl);
        view7.setOnClickListener(new ScrollViewHideActivity$7(view7));
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        // The toast shows on every creation, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.hozpgbjapc), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after the listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The super call sits between the pre and post destroy hooks, following the same pattern
        // as the other callbacks below.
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
