/*
 * Inflates a layout and wires six of its views so that a click makes the clicked view invisible
 * and then hands the click to CdpAutoTrackHelper. The six listener blocks are identical apart from
 * the id they look up. Every lifecycle override wraps its platform call in pre and post calls on
 * the EnhancedActivityLifeCycleManager singleton, so that manager observes each transition on both
 * sides. onCreate ends by showing a short toast from a string resource and then sending the
 * post-created notice.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** Each view of the layout hides itself when it is clicked. */
public class HideOnClickTableActivity extends Activity {

    /**
     * setContentView must precede the lookups, because findViewById searches only the inflated
     * hierarchy. The post-created notice is the last step, so it reports only after every listener
     * is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xwrdfvzevu);
        {
            // Each block has its own braces, so the local name view can be reused. The anonymous
            // listener captures that local, which works because it is never reassigned.
            View view = findViewById(R.id.wmnmqnmlrr);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The listener hides the captured view rather than v. Both are the same object
                    // because the listener is registered on view itself.
                    view.setVisibility(View.INVISIBLE);
                    // The click is reported after hiding, so the view is already INVISIBLE when
                    // the tracker receives it.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // A null result here, from an id missing in this layout, would throw at
            // setOnClickListener and abort the rest of onCreate, including the post-created
            // notice.
            View view = findViewById(R.id.wyrhdjlhgm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.eotgjqtrew);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE, unlike GONE, keeps the space the view occupied, so the table's
                    // other cells keep their positions after a click.
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // No code in this class restores visibility, so each of the six views can be hidden
            // only once per inflation of the layout.
            View view = findViewById(R.id.pbxqgntcze);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.taaeindrpi);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.uksdygchxj);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
        // The toast runs on every onCreate, including after the activity is recreated.
        Toast.makeText(this, getString(R.string.kcphzwzeuu), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The lifecycle methods share one pattern. Each notifies the manager before and after the
     * platform call, and keeping super between the two preserves that ordering.
     */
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
