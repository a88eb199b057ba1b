/*
 * Screen with fourteen views, each made invisible on its first click by its own listener, which
 * then sends the click to the auto-track helper. Every lifecycle override brackets the framework
 * call with pre and post notifications to the shared monitoring manager, which is fetched through
 * getInstance each time. In onCreate the layout is inflated, the listeners are attached, a short
 * toast from a string resource is shown, and only then does the post-create notification follow.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification is sent before super.onCreate, so the monitor sees creation
        // start before the framework restores any saved state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first. If an id is not in it,
        // findViewById returns null and the following setOnClickListener call fails with a
        // NullPointerException.
        setContentView(R.layout.layout_sqlcmqdlkk);
        View hidingView1 = findViewById(R.id.fjcmunfmgw);
        // Each listener is built with the very view it listens on, so a click hides that view.
        // Because it is invisible, it takes no more touches after that.
        hidingView1.setOnClickListener(new SpinnerHideActivityListener1(hidingView1));
        View hidingView2 = findViewById(R.id.hcxtnfojvj);
        hidingView2.setOnClickListener(new SpinnerHideActivityListener2(hidingView2));
        View hidingView3 = findViewById(R.id.whrfkzyred);
        hidingView3.setOnClickListener(new SpinnerHideActivityListener3(hidingView3));
        View hidingView4 = findViewById(R.id.rmudugghti);
        hidingView4.setOnClickListener(new SpinnerHideActivityListener4(hidingView4));
        View hidingView5 = findViewById(R.id.ssbgvyspkq);
        hidingView5.setOnClickListener(new SpinnerHideActivityListener5(hidingView5));
        View hidingView6 = findViewById(R.id.dpvlabsyld);
        hidingView6.setOnClickListener(new SpinnerHideActivityListener6(hidingView6));
        View hidingView7 = findViewById(R.id.mcefzgwdnw);
        hidingView7.setOnClickListener(new SpinnerHideActivityListener7(hidingView7));
        View hidingView8 = findViewById(R.id.jqgdjwummj);
        hidingView8.setOnClickListener(new SpinnerHideActivityListener8(hidingView8));
        View hidingView9 = findViewById(R.id.dgivbkxdpx);
        hidingView9.setOnClickListener(new SpinnerHideActivityListener9(hidingView9));
        View hidingView10 = findViewById(R.id.dnmaoewoef);
        hidingView10.setOnClickListener(new SpinnerHideActivityListener10(hidingView10));
        View hidingView11 = findViewById(R.id.tauhajtzdc);
        hidingView11.setOnClickListener(new SpinnerHideActivityListener11(hidingView11));
        View hidingView12 = findViewById(R.id.zvnvpynlgy);
        hidingView12.setOnClickListener(new SpinnerHideActivityListener12(hidingView12));
        View hidingView13 = findViewById(R.id.xyuzghndyo);
        hidingView13.setOnClickListener(new SpinnerHideActivityListener13(hidingView13));
        View hidingView14 = findViewById(R.id.fiqyrxtyez);
        hidingView14.setOnClickListener(new SpinnerHideActivityListener14(hidingView14));

        Spinner spinner = new Spinner(this);
        
        spinner.setVisibility(View.VISIBLE);
        // The toast is shown on each onCreate, so a recreated activity, for example after
        // rotation, shows it again.
        Toast.makeText(SpinnerHideActivity.this, getString(R.string.trkycgrhup), Toast.LENGTH_SHORT).show();
        // The post-create notification comes last, after all fourteen listeners and the toast are
        // set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop all use the same order: pre notification, super call,
     * post notification. They are final, so a subclass cannot reorder or skip the hooks.
     */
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
