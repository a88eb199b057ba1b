/*
 * Shows a layout with one view that hides itself when tapped, and shows a short toast when the
 * screen is created. Every overridden lifecycle callback wraps its super call between a pre and a
 * post call to the shared EnhancedActivityLifeCycleManager instance. Each click is reported to
 * CdpAutoTrackHelper after the hide. The callbacks are final, so a subclass cannot drop this
 * wrapping.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, because the id is looked up in this
        // content view.
        setContentView(R.layout.layout_epmywsdpca);
        // The view hides itself when clicked.
        {
            final View view1 = findViewById(R.id.iozmmgnhdu);
            // The listener is set on view1 itself, so v and view1 are the same object here.
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's space in the layout. Nothing in this class makes
                    // the view visible again.
                    view1.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        Toast toast = Toast.makeText(this, getString(R.string.veufejaolf), Toast.LENGTH_SHORT);
        toast.show();
        // The post-create call comes last, so it runs only after the content, the listener and the
        // toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
}
