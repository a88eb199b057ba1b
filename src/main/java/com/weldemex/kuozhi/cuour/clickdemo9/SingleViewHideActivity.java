/*
 * Shows one layout whose single view turns invisible when tapped, and each tap is reported to
 * CdpAutoTrackHelper. Every lifecycle callback it overrides calls the
 * EnhancedActivityLifeCycleManager singleton's pre hook, then the framework method, then the post
 * hook. All of these callbacks are final.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SingleViewHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the manager observes creation before the framework does
        // its own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // Must precede the lookup below, which would return null without a layout.
        setContentView(R.layout.layout_shznjascac);
        // the view hides itself when clicked
        View clickableView = findViewById(R.id.ogizkqytmh);
        // The id must be in this layout or setOnClickListener throws; inside the listener
        // clickableView and v are the same view.
        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once invisible, the view gets no more touches and nothing here shows it again,
                // so the tap is handled once per screen instance.
                clickableView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        LinearLayout layout  = new LinearLayout(SingleViewHideActivity.this);
        layout.setVisibility( View.VISIBLE );

        // The short toast uses a string resource, so its text follows the device locale.
        Toast.makeText(this, getString(R.string.lsewtttlpl), Toast.LENGTH_SHORT).show();

        // Reached only if every step above succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Each remaining callback brackets its super call with the matching pre and post hooks, in
        // the same order as onCreate.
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
