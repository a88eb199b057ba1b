/*
 * Builds a screen from a layout and wires ten of its views so that each one hides itself when
 * tapped. For each view id it looks the view up and registers a dedicated listener that holds that
 * same view, so the listener's target and the clicked view are the same object. It also shows a
 * short toast during creation. Every lifecycle override wraps its super call between a pre and a
 * post notification to the monitoring manager, in that order.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the manager is told about the
        // activity before any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise each lookup returns null
        // and the following setOnClickListener throws.
        setContentView(R.layout.layout_ueilzsejno);
        View invisibleButton = findViewById(R.id.mgtwkxlosw);
        // Nothing in this class makes a hidden view visible again.
        invisibleButton.setOnClickListener(new HideOnClickActivity$1(invisibleButton));
        View invisibleButton2 = findViewById(R.id.sudcxqymym);
        invisibleButton2.setOnClickListener(new HideOnClickActivity$2(invisibleButton2));
        View invisibleButton3 = findViewById(R.id.hdpdooscsh);
        invisibleButton3.setOnClickListener(new HideOnClickActivity$3(invisibleButton3));
        View invisibleButton4 = findViewById(R.id.gidotengbu);
        invisibleButton4.setOnClickListener(new HideOnClickActivity$4(invisibleButton4));
        View invisibleButton5 = findViewById(R.id.qegwxkdini);
        invisibleButton5.setOnClickListener(new HideOnClickActivity$5(invisibleButton5));
        View invisibleButton6 = findViewById(R.id.tzebsrohma);
        invisibleButton6.setOnClickListener(new HideOnClickActivity$6(invisibleButton6));
        View invisibleButton7 = findViewById(R.id.srxokaielj);
        invisibleButton7.setOnClickListener(new HideOnClickActivity$7(invisibleButton7));
        View invisibleButton8 = findViewById(R.id.sjihtxacdl);
        invisibleButton8.setOnClickListener(new HideOnClickActivity$8(invisibleButton8));
        View invisibleButton9 = findViewById(R.id.kxxoifnpjo);
        invisibleButton9.setOnClickListener(new HideOnClickActivity$9(invisibleButton9));
        View invisibleButton10 = findViewById(R.id.odecsltoly);
        invisibleButton10.setOnClickListener(new HideOnClickActivity$10(invisibleButton10));
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // The toast shows once each time onCreate runs.
        Toast.makeText(this, getString(R.string.becjvowuqe), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, after the layout, listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Destroy follows the same bracket: pre-notice, then super.onDestroy, then post-notice, so
        // the manager's two calls surround the framework's own teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override // android.app.Activity
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override // android.app.Activity
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override // android.app.Activity
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override // android.app.Activity
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
