/*
 * Builds a screen whose two buttons each hide themselves when clicked, and wraps every lifecycle
 * callback in pre and post calls to EnhancedActivityLifeCycleManager around the superclass method.
 * After setting up the buttons, onCreate shows a short toast. The post-create hook runs last.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FrameButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle b) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, b);
        super.onCreate(b);
        // This layout must contain both ids below. Otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_kpevqjtzwq);

        View btn0 = findViewById(R.id.nkqdckydcg);
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the button's layout space. No code here makes the button visible
                // again until onCreate inflates the layout anew.
                btn0.setVisibility(View.INVISIBLE);
                // The click is tracked after hiding, using the same view as btn0.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn1 = findViewById(R.id.xadqkjejbv);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View v = new FrameLayout(this);
        v.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.xktdyaisnd), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, b);
    }

    /**
     * Each lifecycle override runs the manager's pre hook, then the super call, then the post
     * hook.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
