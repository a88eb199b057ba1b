/*
 * Works like the sixteen-view screen, but with three views. It inflates its own layout and wires
 * three listeners, and each listener hides its own view and then reports the click. It then shows
 * a toast. Every lifecycle callback is final and wrapped in pre and post notices to the shared
 * lifecycle manager.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ThreeViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This notice must come before super.onCreate, to match the post-created notice at the end
        // of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflation has to come first. The three lookups below return null without it, and the
        // listener calls would then throw.
        setContentView(R.layout.layout_mvtctjygue);

        // Each of the three ids must exist in this layout, because the result is used right away
        // with no null check.
        View target0 = this.findViewById(R.id.inedvjohhl);
        target0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout. Touches no longer reach it, so
                // each view hides once per inflation.
                target0.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden, and v is the same view as
                // target0.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target1 = this.findViewById(R.id.bqzndlqbsx);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target2 = this.findViewById(R.id.yhutpzhbrl);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建一个未添加到布局的按钮并设为可见
        Button button = new Button(this);
        // The button is only a local that is created here and never attached, so the views on
        // screen stay as they are.
        button.setVisibility(View.VISIBLE);

        // The toast is shown once each time onCreate runs, with text from a string resource.
        Toast.makeText(this, getString(R.string.ecqnyyszfy), Toast.LENGTH_SHORT).show();
        // This stays last so the manager's create window covers all three listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each callback below keeps the order of pre notice, super call, post notice. A super call
        // that throws skips the post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // This method is final like the others, so subclasses cannot remove the pause notices.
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
