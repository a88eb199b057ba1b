/*
 * Builds a screen from a layout resource, wires nine views so that a click makes each one
 * invisible, and shows a short toast once creation finishes. Every lifecycle callback it overrides
 * calls a matching pre hook on the EnhancedActivityLifeCycleManager singleton, then the framework
 * method, then a matching post hook, so the manager sees both sides of create, start, resume,
 * pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Lifecycle overrides are final, so a subclass cannot drop the pre and post hook calls around the
 * framework callbacks.
 */
public class DatePickerDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain all nine ids below; findViewById returns null for a missing one
        // and the following setOnClickListener call would throw NullPointerException.
        setContentView(R.layout.layout_yjnaehzszm);
        // Each view hides itself when clicked.
        View view = findViewById(R.id.bqrocsohil);
        // Each listener receives the same view it is attached to; nothing in this class makes a
        // hidden view visible again.
        view.setOnClickListener(new DatePickerHideOnClickListener1(view));
        View view1 = findViewById(R.id.zvruozxdbh);
        view1.setOnClickListener(new DatePickerHideOnClickListener2(view1));
        View view2 = findViewById(R.id.czxlekcybq);
        view2.setOnClickListener(new DatePickerHideOnClickListener3(view2));
        View view3 = findViewById(R.id.khhwlwpryd);
        view3.setOnClickListener(new DatePickerHideOnClickListener4(view3));
        View view4 = findViewById(R.id.bykeamicdm);
        view4.setOnClickListener(new DatePickerHideOnClickListener5(view4));
        View view5 = findViewById(R.id.zddrzcydjd);
        view5.setOnClickListener(new DatePickerHideOnClickListener6(view5));
        View view6 = findViewById(R.id.yrkqckzntv);
        view6.setOnClickListener(new DatePickerHideOnClickListener7(view6));
        View view7 = findViewById(R.id.xhlkkycxtm);
        view7.setOnClickListener(new DatePickerHideOnClickListener8(view7));
        View view8 = findViewById(R.id.ibexiqzwmh);
        view8.setOnClickListener(new DatePickerHideOnClickListener9(view8));
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // Because onCreate runs again when the activity is recreated, for example after a
        // configuration change, the toast appears on each creation.
        Toast.makeText(this, getString(R.string.kdzuxmthaf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all keep the same order: pre hook, super call,
        // post hook; keep the super call between the two hooks.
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
