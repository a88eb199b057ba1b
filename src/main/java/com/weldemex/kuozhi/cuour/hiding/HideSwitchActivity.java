/*
 * Screen with five views in its layout that each disappear when tapped. onCreate looks up each
 * view by id and registers a listener bound to that same view, so a click hides only the view that
 * was tapped. It then shows a short toast. Every lifecycle override wraps its super call between a
 * pre and a post report to the monitor's lifecycle manager.
 */
package com.weldemex.kuozhi.cuour.hiding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideSwitchActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Reported before super.onCreate; the post-created report closes this method after all
        // setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must come before the lookups, as a missing id gives null from findViewById and the
        // setOnClickListener call right after would throw.
        setContentView(R.layout.layout_aatvxlkthz);

        View view = findViewById(R.id.wzjvhhexdy);
        // Listener $1 pairs with view, $2 with view1, through $5 with view4; each holds the same
        // view it is registered on.
        view.setOnClickListener(new HideSwitchActivity$1(view));

        View view1 = findViewById(R.id.evkdcevvvk);
        view1.setOnClickListener(new HideSwitchActivity$2(view1));

        View view2 = findViewById(R.id.ykhgpwpfry);
        view2.setOnClickListener(new HideSwitchActivity$3(view2));

        View view3 = findViewById(R.id.gexylxhzdm);
        view3.setOnClickListener(new HideSwitchActivity$4(view3));

        View view4 = findViewById(R.id.jxujplbqtn);
        view4.setOnClickListener(new HideSwitchActivity$5(view4));

        // Created but never added to the layout
        Switch rSwitch = new Switch(this);
        rSwitch.setVisibility(View.VISIBLE);

        // Shown on each creation, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.fuuegqtgyt), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre-hook, framework callback, post-hook: the same order as in each lifecycle override of
        // this class.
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
