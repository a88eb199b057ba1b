/*
 * Shows a layout in which nine views each hide themselves when clicked, then shows a short toast.
 * Every lifecycle callback is bracketed for EnhancedActivityLifeCycleManager: its pre hook runs
 * before the super call and its post hook runs after it. All overrides are final, so subclasses
 * cannot reorder or drop these hooks.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the manager sees the activity before
        // the framework sets it up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The content view must be set before the lookups below; without it every findViewById
        // returns null.
        setContentView(R.layout.layout_jkmoqhojxg);

        // Each view is passed as both the click target and the listener's stored view, so tapping
        // a view hides that same view. If an id is missing from the layout, findViewById returns
        // null and setOnClickListener throws NullPointerException.
        View view = findViewById(R.id.sotasbflhk);
        view.setOnClickListener(new DatePickerDemoActivity$1(view));

        View view2 = findViewById(R.id.usicsrvwyf);
        view2.setOnClickListener(new DatePickerDemoActivity$2(view2));

        View view3 = findViewById(R.id.qtcmwylars);
        view3.setOnClickListener(new DatePickerDemoActivity$3(view3));

        View view4 = findViewById(R.id.rloidcyjlf);
        view4.setOnClickListener(new DatePickerDemoActivity$4(view4));

        View view5 = findViewById(R.id.bwtaczxrfw);
        view5.setOnClickListener(new DatePickerDemoActivity$5(view5));

        View view6 = findViewById(R.id.yrrvgaeyxj);
        view6.setOnClickListener(new DatePickerDemoActivity$6(view6));

        View view7 = findViewById(R.id.pzeaaltgyy);
        view7.setOnClickListener(new DatePickerDemoActivity$7(view7));

        View view8 = findViewById(R.id.mxsabwidjm);
        view8.setOnClickListener(new DatePickerDemoActivity$8(view8));

        View view9 = findViewById(R.id.swoboscsee);
        view9.setOnClickListener(new DatePickerDemoActivity$9(view9));

        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // The toast is created in onCreate, so it shows again each time the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.rtbpqgbolv), Toast.LENGTH_SHORT).show();
        // The post-create hook is the last statement, so it runs only after all nine listeners are
        // attached and the toast has been queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same order of pre hook, then
        // framework call, then post hook.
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
