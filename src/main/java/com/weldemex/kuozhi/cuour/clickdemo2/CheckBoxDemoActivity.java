/*
 * Shows a layout of six clickable views, each of which hides itself when tapped and reports the
 * tap to a click tracker, then shows a short toast once setup is done. Each overridden lifecycle
 * callback is bracketed by a pre hook and a post hook on the shared
 * EnhancedActivityLifeCycleManager instance, with the framework super call between them. The
 * callbacks are final, so a subclass cannot override them and skip the hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CheckBoxDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate so the monitor sees creation begin before the framework does
        // any work; the same bundle, null on a first launch, goes to both the pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must precede the lookups below, and each id must exist in this layout: a null from
        // findViewById would throw on the following setOnClickListener.
        setContentView(R.layout.layout_smefahqimh);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.yvcgxbagbk);
        // The captured firstView and the view argument are the same object, since this listener is
        // set on firstView only; INVISIBLE keeps the view's space in the layout, unlike GONE, so
        // neighbouring views do not shift.
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.kkhchukqns);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.hfgfyjkkki);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.eisummhbtl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.xokhbblckt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.eephsltsyf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
        // Queued on every onCreate, including when the activity is recreated after a configuration
        // change, so the message reappears each time.
        Toast.makeText(this, this.getString(R.string.wxcvskzfmb), Toast.LENGTH_SHORT).show();
        // Called last so the post-created hook sees the finished hierarchy with all six listeners
        // bound.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Every remaining callback follows the same order of pre hook, super call, post hook;
        // Android throws if super is skipped, so the super call must stay between the two hooks.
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
