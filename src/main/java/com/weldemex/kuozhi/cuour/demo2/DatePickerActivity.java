/*
 * Sets up a screen from a layout, gives seven views in it a click listener each that hides that
 * same view, and shows a short toast. Each lifecycle callback is bracketed by a pre and a post
 * notification to a shared lifecycle manager singleton, with the framework's super call in
 * between. The methods are final, so subclasses cannot change this ordering.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre notification must come before super.onCreate and the post notification comes
        // last, after layout, listeners and toast. Moving either one changes what the manager
        // observes relative to the framework callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_wqedkrxeak);
        // The one local is reused for all seven views. Each listener keeps its own reference from
        // construction, so reassigning the local later leaves earlier listeners unaffected. Each
        // ID must resolve in this layout, or setOnClickListener throws NullPointerException.
        View view;
        view = findViewById(R.id.grtbmjjjqw);
        // The same view is both the click source and the target, so clicking a view hides that
        // view.
        view.setOnClickListener(new DatePickerActivity1(view));
        view = findViewById(R.id.mijobdgwxn);
        view.setOnClickListener(new DatePickerActivity2(view));
        view = findViewById(R.id.dousknwtjz);
        view.setOnClickListener(new DatePickerActivity3(view));
        view = findViewById(R.id.ovlpqfepwl);
        view.setOnClickListener(new DatePickerActivity4(view));
        view = findViewById(R.id.xhfjajnamm);
        view.setOnClickListener(new DatePickerActivity5(view));
        view = findViewById(R.id.ifaorqnctf);
        view.setOnClickListener(new DatePickerActivity6(view));
        view = findViewById(R.id.cdbsrechct);
        view.setOnClickListener(new DatePickerActivity7(view));
        new DatePicker(this).setVisibility(View.VISIBLE);
        // Toast
        Toast.makeText(this, this.getString(R.string.uqxjvfohep), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // This follows the same pre, super, post order as the other callbacks.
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
