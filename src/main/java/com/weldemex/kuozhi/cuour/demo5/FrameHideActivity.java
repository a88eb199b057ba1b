/*
 * Shows a layout with three views that each hide themselves when tapped and report the tap to an
 * analytics helper, then shows a short toast once creation is done. Every overridden lifecycle
 * method sends a pre notification to a shared monitoring singleton, calls the framework method,
 * then sends a post notification, so the monitor sees both sides of each stage. The methods are
 * final, so a subclass cannot drop that bracketing.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FrameHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle sig) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, sig);
        super.onCreate(sig);
        // The layout must be set before the lookups below; otherwise findViewById returns null and
        // the setOnClickListener call throws.
        setContentView(R.layout.layout_juidaiqceb);
        View firstView = findViewById(R.id.jqskmfnkgo);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when this one disappears.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View secondView = findViewById(R.id.uokmorppyi);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View thirdView = findViewById(R.id.rhizsyzxyo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        new FrameLayout(this).setVisibility(View.VISIBLE);
        // This runs on each onCreate, so a recreated activity, for example after rotation, shows
        // the toast again and re-inflates the layout, which brings hidden views back.
        Toast.makeText(this, getString(R.string.pyadwclapa), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, sig);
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
