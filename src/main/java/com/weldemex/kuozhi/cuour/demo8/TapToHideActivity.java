/*
 * Shows a layout of eight views that each hide themselves when tapped, reporting every tap to
 * CdpAutoTrackHelper. onCreate inflates the layout, attaches one anonymous listener per view,
 * builds a CheckBox and shows a short toast from a string resource. Every lifecycle callback is
 * wrapped so the EnhancedActivityLifeCycleManager singleton gets a pre call before the super
 * method and a post call after it.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TapToHideActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the manager sees creation begin; savedInstanceState is
        // null on a first launch.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which search this content view.
        setContentView(R.layout.layout_tbyemuxoro);
        {
            // Returns null if the layout lacks this id, and the next line then throws
            // NullPointerException before the post-create hook runs.
            final View view1 = this.findViewById(R.id.siuonnhvue);
            // Each brace block gives its final local its own scope, so every listener captures
            // only its own view.
            view1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's layout space, so the other views do not move; an
                    // invisible view receives no touches, so a user can fire this at most once.
                    view1.setVisibility(View.INVISIBLE);
                    // v is view1 here, as this listener is registered on no other view.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Blocks two to eight repeat the first, differing only in id and captured local.
            final View view2 = this.findViewById(R.id.krjjqdpcfk);
            view2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view2.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view3 = this.findViewById(R.id.qnfqlxmmsj);
            view3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view3.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view4 = this.findViewById(R.id.iuiqfcqwux);
            view4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view4.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view5 = this.findViewById(R.id.ldfqjowwac);
            view5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view5.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view6 = this.findViewById(R.id.qtzovdpagt);
            view6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view6.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view7 = this.findViewById(R.id.ikelkxohid);
            view7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view7.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view8 = this.findViewById(R.id.ykajpqsuom);
            view8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view8.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so the toast reappears whenever the activity is recreated, such
        // as after rotation.
        Toast.makeText(this, getString(R.string.tdjawegxxs), Toast.LENGTH_SHORT).show();


        // Runs last, after layout, listeners and toast, so the manager observes a fully built
        // activity.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Each remaining callback keeps the same order: pre hook, framework super call, post hook;
        // moving a hook across the super call changes which side of the transition the manager
        // sees.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // Runs before the framework tears the activity down; the post hook after super is the last
        // call this class makes for the instance.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
