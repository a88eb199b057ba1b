/*
 * Screen whose eleven views each hide themselves when clicked, through a matching listener that
 * also reports the click to the auto-track helper. Every lifecycle callback is wrapped so the
 * monitoring manager gets a pre event before the framework method runs and a post event after it.
 * onCreate inflates the layout, binds the listeners and shows a short toast before it sends its
 * post-create event.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create event goes out before super.onCreate, so the monitor sees creation begin
        // before any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because an id missing from it makes
        // findViewById return null and the next setOnClickListener call throw.
        setContentView(R.layout.layout_rzfvlmueoe);
        View hidingView1 = findViewById(R.id.dwudwgwhyp);
        // Each listener gets the same view it is registered on, so a click hides that view, and
        // once invisible it no longer receives touches.
        hidingView1.setOnClickListener(new ButtonHideActivityListener1(hidingView1));
        View hidingView2 = findViewById(R.id.caxcbohuul);
        hidingView2.setOnClickListener(new ButtonHideActivityListener2(hidingView2));
        View hidingView3 = findViewById(R.id.ojpyzrtkmz);
        hidingView3.setOnClickListener(new ButtonHideActivityListener3(hidingView3));
        View hidingView4 = findViewById(R.id.rggghyhzoh);
        hidingView4.setOnClickListener(new ButtonHideActivityListener4(hidingView4));
        View hidingView5 = findViewById(R.id.edxzcrvhcq);
        hidingView5.setOnClickListener(new ButtonHideActivityListener5(hidingView5));
        View hidingView6 = findViewById(R.id.lvvnzmijfk);
        hidingView6.setOnClickListener(new ButtonHideActivityListener6(hidingView6));
        View hidingView7 = findViewById(R.id.ukmztuzzwy);
        hidingView7.setOnClickListener(new ButtonHideActivityListener7(hidingView7));
        View hidingView8 = findViewById(R.id.xgiswqilgq);
        hidingView8.setOnClickListener(new ButtonHideActivityListener8(hidingView8));
        View hidingView9 = findViewById(R.id.varworlxfp);
        hidingView9.setOnClickListener(new ButtonHideActivityListener9(hidingView9));
        View hidingView10 = findViewById(R.id.sfsesnzqqm);
        hidingView10.setOnClickListener(new ButtonHideActivityListener10(hidingView10));
        View hidingView11 = findViewById(R.id.pfclnhcswx);
        hidingView11.setOnClickListener(new ButtonHideActivityListener11(hidingView11));

        TextView textView = new TextView(this);
        
        textView.setVisibility(View.VISIBLE);
        // The toast runs on every onCreate, so it appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(ButtonHideActivity.this, getString(R.string.kcaboagdka), Toast.LENGTH_SHORT).show();
        // The post-create event is sent last, after the listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop keep the same order: pre hook, framework call, post
     * hook. These methods are final, so subclasses cannot change that order.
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
