/*
 * Shows a layout in which six views each hide themselves on a tap, and reports matching pre and
 * post events to the shared lifecycle manager singleton around every overridden lifecycle
 * callback. onCreate sets the layout first. It then finds each view by id and gives it a listener
 * that makes that view INVISIBLE before passing the click to the auto-track helper. After the
 * wiring, a toast shows a string resource. All overrides are final, so a subclass cannot reorder
 * or drop these notifications.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsButtonActivity extends Activity {

    /**
     * The pre-create event goes out before super.onCreate and the post-create event is the last
     * statement, so all of the setup here happens between the two.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the lookups below: with no content view, findViewById returns null and
        // the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_zujkrhjiir);
        // Each of the six blocks from here on captures one view in its own listener, so a tap
        // hides only that view.
        View v1 = findViewById(R.id.xkwlmujrhz);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move. A
                // hidden view no longer receives taps, so this listener will not fire again while
                // the view stays hidden.
                v1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v2 = findViewById(R.id.qxbgddfiak);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v3 = findViewById(R.id.yuqztrbvlj);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v4 = findViewById(R.id.inwmjbvmnr);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v5 = findViewById(R.id.gqxxuxgmbz);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v6 = findViewById(R.id.yslvikexjc);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The button is never attached to the layout.
        Button button = new Button(HideViewsButtonActivity.this);
        button.setVisibility(View.VISIBLE);
        // Resolved on each creation, so recreating the activity after a configuration change shows
        // the toast again, with the text for the current locale.
        String message = this.getString(R.string.ggodlyoagu);
        Toast.makeText(HideViewsButtonActivity.this, message, Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Sends the pre event before super and the post event after it, the same bracketing used
        // in onCreate and in the pause, resume, start and stop overrides below.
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
