/*
 * Builds a screen from one layout, attaches a separate listener to each of eighteen views so that
 * clicking a view hides it and records the click, and shows a short toast during creation. Each
 * lifecycle callback wraps its superclass call between a pre and a post notification to the
 * lifecycle manager singleton, so the manager sees every phase start before and end after the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notification must precede super.onCreate so the manager records the start
        // of creation before any of the activity's own setup runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must come before the findViewById calls; an id not found in this layout yields null, and
        // the following setOnClickListener would then throw a NullPointerException.
        setContentView(R.layout.layout_clgfekyweb);
        // Each view hides itself when clicked.
        View view = findViewById(R.id.bqemosfjdj);
        // The listener is built with the same view it is attached to, so the view it hides and the
        // view it passes to tracking are one and the same.
        view.setOnClickListener(new HideViewsActivity$1(view));
        View view1 = findViewById(R.id.zltwkuubip);
        view1.setOnClickListener(new HideViewsActivity$2(view1));
        View view2 = findViewById(R.id.zgclesckcw);
        view2.setOnClickListener(new HideViewsActivity$3(view2));
        View view3 = findViewById(R.id.botijwhfop);
        view3.setOnClickListener(new HideViewsActivity$4(view3));
        View view4 = findViewById(R.id.hqfpwuoooh);
        view4.setOnClickListener(new HideViewsActivity$5(view4));
        View view5 = findViewById(R.id.chwfgwlewy);
        view5.setOnClickListener(new HideViewsActivity$6(view5));
        View view6 = findViewById(R.id.qanyobvwzw);
        view6.setOnClickListener(new HideViewsActivity$7(view6));
        View view7 = findViewById(R.id.hfknxijgug);
        view7.setOnClickListener(new HideViewsActivity$8(view7));
        View view8 = findViewById(R.id.ycakfwdanu);
        view8.setOnClickListener(new HideViewsActivity$9(view8));
        View view9 = findViewById(R.id.ncdeqaanxt);
        view9.setOnClickListener(new HideViewsActivity$10(view9));
        View view10 = findViewById(R.id.iuzpntdwfv);
        view10.setOnClickListener(new HideViewsActivity$11(view10));
        View view11 = findViewById(R.id.kqxegnsgwd);
        view11.setOnClickListener(new HideViewsActivity$12(view11));
        View view12 = findViewById(R.id.fzlffwdzou);
        view12.setOnClickListener(new HideViewsActivity$13(view12));
        View view13 = findViewById(R.id.qkzdmsrdgn);
        view13.setOnClickListener(new HideViewsActivity$14(view13));
        View view14 = findViewById(R.id.dixvopgids);
        view14.setOnClickListener(new HideViewsActivity$15(view14));
        View view15 = findViewById(R.id.vdpisdtkwd);
        view15.setOnClickListener(new HideViewsActivity$16(view15));
        View view16 = findViewById(R.id.fbhjbukrpe);
        view16.setOnClickListener(new HideViewsActivity$17(view16));
        View view17 = findViewById(R.id.hsvxugqxnd);
        view17.setOnClickListener(new HideViewsActivity$18(view17));
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast appears again each time the activity is created.
        Toast.makeText(this, getString(R.string.pnushuxzry), Toast.LENGTH_SHORT).show();
        // Sent last, after all listeners are attached and the toast is queued, so the manager's
        // creation phase spans the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        // Same pre, super, post order as onCreate; moving a notification across the super call
        // would shift where the manager sees the phase begin or end.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        // Resume notifications bracket super.onResume in the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // Pause, stop and destroy also keep the pre notification before the super call and the
        // post notification after it.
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
        // The post-destroy notification is the last call this activity makes to the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
