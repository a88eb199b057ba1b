/*
 * Builds a screen from a layout, wires two views so that a tap makes each one invisible, and shows
 * a short toast on creation. Every lifecycle override calls the shared lifecycle manager singleton
 * before and after the matching framework callback. That way the manager sees each stage begin and
 * end around the platform's own work.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerActivity extends Activity {

    /**
     * Final, like the other lifecycle overrides here, so a subclass cannot replace it and drop the
     * paired manager notifications.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below: if an id is absent from this layout,
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_kkckikwqcw);
        
        // Each view hides itself when clicked
        View v1 = findViewById(R.id.gqxqjawkcp);
        // The listener stores the same view that receives the click, so the tapped view is the one
        // hidden.
        v1.setOnClickListener(new DatePickerClickListener(v1));
        View v2 = findViewById(R.id.yitzvkdkhg);
        v2.setOnClickListener(new DatePickerClickListener2(v2));

        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // Runs on each onCreate, so a recreated activity, for example after rotation, shows the
        // toast again.
        Toast.makeText(this, getString(R.string.tifvewhlth), Toast.LENGTH_SHORT).show();
        // Sent last so that the pre and post pair encloses all of the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // 强生命周期监控：预执行onActivityPreDestroyed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // 强生命周期监控：后执行onActivityPostDestroyed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // 强生命周期监控：预执行onActivityPrePaused
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        // 强生命周期监控：后执行onActivityPostPaused
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // 强生命周期监控：预执行onActivityPreResumed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // 强生命周期监控：后执行onActivityPostResumed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // 强生命周期监控：预执行onActivityPreStarted
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // 强生命周期监控：后执行onActivityPostStarted
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // 强生命周期监控：预执行onActivityPreStopped
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // 强生命周期监控：后执行onActivityPostStopped
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
