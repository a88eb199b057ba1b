/*
 * Shows a layout holding nine views, then shows a short toast once created. Each view hides itself
 * when tapped and reports the tap to CdpAutoTrackHelper. The nine views are wired independently,
 * so hiding one has no effect on the others. Every lifecycle callback calls
 * EnhancedActivityLifeCycleManager's matching pre hook before the framework method and its post
 * hook after it. In onCreate the post hook comes only once all setup is done. The callbacks are
 * final, so subclasses cannot skip the hooks.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickImageActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate and before any view of this activity exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All nine findViewById lookups below depend on this layout. An id missing from it yields
        // null and a NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_efxwbjzbtx);

        final View view1 = findViewById(R.id.hjwludirhz);
        // Each view is captured through its own final local, so this listener always hides the
        // view it was set on, never a neighbour.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The view is hidden with INVISIBLE rather than GONE, so it keeps its space and
                // the other eight stay where they are. Nothing in this class shows it again.
                view1.setVisibility(View.INVISIBLE);
                // Tracking follows the visibility change, so the reported view is already hidden
                // when this call runs.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.abtswoalje);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.hzwxmvzlsj);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.xuelftrdvr);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.cmbrtzpdcw);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.xdcmaledhm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.jsuvqnjikh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.pzeqatlsph);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.foviqttave);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                // This block follows the same pattern as the eight above. A further view would
                // need its own block, with its own final local and id.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The image view is never attached to the layout.
        ImageView imageView;
        imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);

        // The toast appears on each onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.zdmetmapmi), Toast.LENGTH_SHORT).show();
        // The post hook comes after the toast, so the manager's pre and post pair spans the whole
        // setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Teardown is bracketed the same way: pre hook, then the framework's onDestroy, then the
        // post hook.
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
