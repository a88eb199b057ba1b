/*
 * Sets up a layout with nine views, each of which becomes invisible when tapped and reports the
 * click, then shows a short toast. Every lifecycle method calls EnhancedActivityLifeCycleManager
 * in a fixed order: the pre hook, then the framework method, then the post hook. The methods are
 * final, so subclasses keep that order.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickListActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById below, or every lookup returns null.
        setContentView(R.layout.layout_cuxlpxingo);

        final View view1 = findViewById(R.id.lireqnerrl);
        // The anonymous listener reads view1 through the captured final local. Without final it
        // would not compile.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE leaves a blank gap of the same size where the view was. GONE would
                // collapse that gap and move the remaining views.
                view1.setVisibility(View.INVISIBLE);
                // Because this listener belongs to view1 alone, the argument view and view1 are
                // the same object.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.cllwcstqvm);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.dfrkxpwpff);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.hyytasvixs);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the fifth of nine identical blocks. The order of wiring does not matter, because
        // no block reads another's state.
        final View view5 = findViewById(R.id.nrundhalpn);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.gcgrewzhct);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.yiihkwddub);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.eowqaejgwf);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.cwonkkpavb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                // This is the last of the nine blocks. Each id and view is independent, so
                // removing a block affects only its own view.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The list is never attached to the layout.
        ListView listView;
        listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource, so it can vary with the device locale. It
        // appears on each onCreate.
        Toast.makeText(this, getString(R.string.fvbvssvvyk), Toast.LENGTH_SHORT).show();
        // This runs after all setup and closes the pair opened by the pre-created hook.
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
        // The framework's onPause sits between the two hooks, so the pair brackets it.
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
        // Start is bracketed the same way. The pre hook sees the activity before the framework's
        // onStart runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed like the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
