/*
 * Shows a layout with eighteen views that each turn invisible when tapped, then shows a short
 * toast. Each view found by id is given its own listener class built with that same view, so the
 * listener hides the view that was clicked and reports the click for tracking. Nothing in this
 * class makes a hidden view visible again. Every lifecycle callback calls the monitor's pre hook,
 * then the superclass, then the post hook, and is final so subclasses cannot change that order.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TextViewHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook precedes super.onCreate so monitoring brackets the whole creation, layout
        // inflation included.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout; a missing one gives null and the
        // following setOnClickListener throws.
        setContentView(R.layout.layout_golfprvghn);
        View v0 = findViewById(R.id.mfwmmbbqst);
        // Passing v0 both as the host and as the target makes a tap hide the tapped view itself.
        v0.setOnClickListener(new GolfHideClickListener1(v0));
        View v1 = findViewById(R.id.kvixzpvosh);
        v1.setOnClickListener(new GolfHideClickListener2(v1));
        View v2 = findViewById(R.id.aqsuxurkwm);
        v2.setOnClickListener(new GolfHideClickListener3(v2));
        View v3 = findViewById(R.id.vpztwisrib);
        v3.setOnClickListener(new GolfHideClickListener4(v3));
        View v4 = findViewById(R.id.erokyqibmz);
        v4.setOnClickListener(new GolfHideClickListener5(v4));
        View v5 = findViewById(R.id.dnlypflzib);
        v5.setOnClickListener(new GolfHideClickListener6(v5));
        View v6 = findViewById(R.id.pxqdzyrqrh);
        v6.setOnClickListener(new GolfHideClickListener7(v6));
        View v7 = findViewById(R.id.sonhqydntu);
        v7.setOnClickListener(new GolfHideClickListener8(v7));
        View v8 = findViewById(R.id.ispxgocokt);
        v8.setOnClickListener(new GolfHideClickListener9(v8));
        View v9 = findViewById(R.id.jcrxlskmap);
        v9.setOnClickListener(new GolfHideClickListener10(v9));
        View v10 = findViewById(R.id.dezomdwxoe);
        v10.setOnClickListener(new GolfHideClickListener11(v10));
        View v11 = findViewById(R.id.nhymuoopyd);
        v11.setOnClickListener(new GolfHideClickListener12(v11));
        View v12 = findViewById(R.id.orydttbioe);
        v12.setOnClickListener(new GolfHideClickListener13(v12));
        View v13 = findViewById(R.id.wsfexpqrbn);
        v13.setOnClickListener(new GolfHideClickListener14(v13));
        View v14 = findViewById(R.id.tzwzqbbpro);
        v14.setOnClickListener(new GolfHideClickListener15(v14));
        View v15 = findViewById(R.id.aiqpbvolzj);
        v15.setOnClickListener(new GolfHideClickListener16(v15));
        View v16 = findViewById(R.id.tcvbwnrcsy);
        v16.setOnClickListener(new GolfHideClickListener17(v16));
        View v17 = findViewById(R.id.qcsoayyevu);
        // Listener n goes on view n-1; since all eighteen listener classes behave alike, swapping
        // them changes nothing visible.
        v17.setOnClickListener(new GolfHideClickListener18(v17));
        TextView tv = new TextView(this);
        tv.setVisibility(View.VISIBLE);
        // Appears on every creation, including re-creation after a configuration change, with the
        // string resource as its text.
        Toast.makeText(this, this.getString(R.string.iuuqbrtqkr), Toast.LENGTH_SHORT).show();
        // The post hook runs last, after all eighteen listeners are set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow this same pre, super, post order.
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
