/*
 * Inflates a layout and gives five of its views a click listener that hides the clicked view, then
 * passes the click to CdpAutoTrackHelper. A short toast follows. Every lifecycle callback sends
 * EnhancedActivityLifeCycleManager a pre notice before the framework's super call and a post
 * notice after it. The post-create notice waits until all wiring and the toast are done.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle overrides are final, which keeps the notice pairs intact for any subclass.
 */
public class FrameLayoutActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creation is announced before super.onCreate, with the incoming bundle passed as-is; it
        // is null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflation must precede the five lookups. An id that is not in this layout yields null,
        // and the following setOnClickListener throws.
        this.setContentView(R.layout.layout_xosehyzgoz);
        // Each listener hides its own view when clicked.
        final View firstView = findViewById(R.id.fbwfxuhpeh);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Set once in the instance initializer from the captured local, so this field always
            // equals the view that owns the listener.
            final View targetView;

            {
                this.targetView = firstView;
            }

            @Override
            public final void onClick(View root) {
                // Hiding uses INVISIBLE rather than GONE, so the frame keeps the hidden child's
                // bounds and other children stay in place.
                targetView.setVisibility(View.INVISIBLE);
                // Tracking receives the clicked view itself. Because it runs after setVisibility,
                // it sees the view already invisible.
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // Each further view gets its own listener object holding its own reference, so a tap hides
        // only the view that was tapped.
        final View secondView = findViewById(R.id.qlurqsomjs);
        secondView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = secondView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // Once hidden, the third view gets no further touches, and nothing in this class restores
        // its visibility.
        final View thirdView = findViewById(R.id.hmnanotsyn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = thirdView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The fourth view follows the same pattern; the order in which views are wired has no
        // effect on behavior.
        final View fourthView = findViewById(R.id.mjhfamlyyq);
        fourthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = fourthView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The fifth and final wired view; it is wired the same way.
        final View fifthView = findViewById(R.id.pliszkqeso);
        fifthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = fifthView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);
            }
        });

        // Detached widget, never added to the layout.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);

        // getString resolves the text through the current configuration's resources. The toast is
        // queued while the activity is still being created.
        Toast.makeText(this, getString(R.string.mzgedeowon), Toast.LENGTH_SHORT).show();

        // The post-create notice is the last statement, so it follows every listener registration
        // and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Start, resume, pause, stop and destroy each send the pre notice, call super, then send the
     * post notice, in that order.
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

    /**
     * Destruction is announced before and after the framework tears the activity down; the
     * listeners are reachable only through the activity's own views.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
