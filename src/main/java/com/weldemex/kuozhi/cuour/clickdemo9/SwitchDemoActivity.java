/*
 * Shows a screen with six clickable views that each hide themselves when clicked, and shows a
 * short toast each time the activity is created. onCreate inflates the layout first, then pairs
 * each view found by id with a listener built around that same view. Every lifecycle override
 * places its super call between pre and post notifications to the object from
 * EnhancedActivityLifeCycleManager.getInstance(). That object therefore sees each stage before and
 * after the framework runs it.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SwitchDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate so it comes first in creation; the bundle is null on a first
        // launch and holds saved state on recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Has to come before the lookups below; an id missing from this layout makes findViewById
        // return null, and the next call then throws.
        setContentView(R.layout.layout_wnotpbjxyr);
        View view = findViewById(R.id.ctvbjnvveu);
        // Each listener gets the same view it is set on, so a click hides the clicked view itself.
        view.setOnClickListener(new SwitchDemoActivity$1(view));
        View view1 = findViewById(R.id.ogccjnyjpa);
        view1.setOnClickListener(new SwitchDemoActivity$2(view1));
        View view2 = findViewById(R.id.xiloytcimm);
        view2.setOnClickListener(new SwitchDemoActivity$3(view2));
        View view3 = findViewById(R.id.muukkxomsm);
        view3.setOnClickListener(new SwitchDemoActivity$4(view3));
        View view4 = findViewById(R.id.ptefozgsml);
        view4.setOnClickListener(new SwitchDemoActivity$5(view4));
        View view5 = findViewById(R.id.aviamohjpu);
        view5.setOnClickListener(new SwitchDemoActivity$6(view5));
        // Created but never attached to the layout.
        new Switch(this).setVisibility(View.VISIBLE);

        // The message shows again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.gkcsjbxals), Toast.LENGTH_SHORT).show();
        // Sent only after every listener and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Destruction uses the same pre, super, post order as the other lifecycle methods.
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
