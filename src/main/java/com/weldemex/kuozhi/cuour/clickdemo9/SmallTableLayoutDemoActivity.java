/*
 * Shows a screen with three clickable views that each hide themselves when clicked, and shows a
 * short toast each time the activity is created. onCreate inflates the layout first, then looks up
 * each view by id and gives it a listener built around that same view. Every lifecycle override
 * places its super call between a pre and a post notification to the object returned by
 * EnhancedActivityLifeCycleManager.getInstance(). That object therefore hears about each stage
 * both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SmallTableLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate, so it comes ahead of the framework's own creation work; the
        // bundle is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must run before the findViewById calls below; each id must exist in this layout, or
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_rsulygaams);
        View view = findViewById(R.id.wqshmtqjzi);
        view.setOnClickListener(new SmallTableLayoutDemoActivity$1(view));
        View view1 = findViewById(R.id.hwgewhkwzz);
        view1.setOnClickListener(new SmallTableLayoutDemoActivity$2(view1));
        View view2 = findViewById(R.id.lfvlwsxsvi);
        view2.setOnClickListener(new SmallTableLayoutDemoActivity$3(view2));
        // Created but never attached to the layout.
        new TableLayout(this).setVisibility(View.VISIBLE);

        // The message repeats on each recreation.
        Toast.makeText(this, getString(R.string.ewvssaszow), Toast.LENGTH_SHORT).show();
        // Sent last, after the listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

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
