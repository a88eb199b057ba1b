/*
 * Shows a layout in which two views each hide themselves when tapped, and shows a short toast once
 * created. Every lifecycle callback calls EnhancedActivityLifeCycleManager's matching pre hook,
 * then the framework method, then the post hook. The callbacks are final, so a subclass cannot
 * drop either hook or change their order.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_slyiihcrjk);

        // This lookup must follow setContentView. If the id is absent from that layout,
        // findViewById returns null and the next call throws.
        final View view1 = findViewById(R.id.ntmruidulx);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. Nothing in this class makes the view visible again.
                view1.setVisibility(View.INVISIBLE);
                // The listener is set only on view1, so the view passed here is view1, and it is
                // already hidden when it is reported.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.dbdqpbyxuu);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The button is never attached to the layout.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);

        // This runs on every onCreate, so the toast also appears when the activity is recreated
        // with a non-null saved state.
        Toast.makeText(this, getString(R.string.gahugaqbda), Toast.LENGTH_SHORT).show();
        // The post hook runs last, after the layout, listeners and toast are all set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
