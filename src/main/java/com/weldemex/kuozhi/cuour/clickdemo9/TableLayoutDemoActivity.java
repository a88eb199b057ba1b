/*
 * Shows a table screen with six clickable views that each hide themselves when clicked, and shows
 * a short toast each time the activity is created. onCreate inflates the layout first, then finds
 * each view by id and gives it a listener built around that same view. Every lifecycle override
 * places its super call between a pre and a post notification to the object returned by
 * EnhancedActivityLifeCycleManager.getInstance(). That object therefore observes each stage both
 * before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TableLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate so it comes first in creation; the bundle is null on a first
        // launch and holds saved state after recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must come before the lookups below; an id absent from this layout makes findViewById
        // return null, and the next setOnClickListener call throws.
        setContentView(R.layout.layout_xdmtpzkvyz);
        View view = findViewById(R.id.rzghgbepaq);
        // The listener is built with the same view it is attached to, so clicking hides that very
        // view.
        view.setOnClickListener(new TableLayoutDemoActivity$1(view));
        View view1 = findViewById(R.id.csbyionrzp);
        view1.setOnClickListener(new TableLayoutDemoActivity$2(view1));
        View view2 = findViewById(R.id.ncymadmbry);
        view2.setOnClickListener(new TableLayoutDemoActivity$3(view2));
        View view3 = findViewById(R.id.oxtumxviwq);
        view3.setOnClickListener(new TableLayoutDemoActivity$4(view3));
        View view4 = findViewById(R.id.bkhjntklod);
        view4.setOnClickListener(new TableLayoutDemoActivity$5(view4));
        View view5 = findViewById(R.id.lufrthchjb);
        view5.setOnClickListener(new TableLayoutDemoActivity$6(view5));
        // Created but never attached to the layout.
        new TableLayout(this).setVisibility(View.VISIBLE);

        // The message appears on every creation, including
        // recreation after a configuration change.
        Toast.makeText(this, getString(R.string.lbcaujvfvm), Toast.LENGTH_SHORT).show();
        // Sent only once the listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Destruction uses the same pre, super, post order as the other lifecycle overrides.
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
