/*
 * Builds a screen from a layout resource in which each of nineteen views hides itself when tapped
 * and reports the tap to CdpAutoTrackHelper, then shows a short toast once setup finishes. Every
 * lifecycle callback it overrides is wrapped by paired pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton. The pre call comes before the superclass method and
 * the post call after it, so that object sees the start and end of each stage for this activity.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * All lifecycle overrides here are final, so a subclass cannot drop or reorder the pre and post
 * reporting around the framework calls.
 */
public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the start point comes before the framework's own
        // creation work. savedInstanceState is null on a first launch and non-null when the
        // activity is being recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Each id looked up afterwards
        // has to exist in this layout, because findViewById returns null for a missing id, and the
        // following setOnClickListener call would then throw a NullPointerException and abort
        // onCreate.
        setContentView(R.layout.layout_hdxtneojgd);

        // The anonymous listener captures this local, so it must stay effectively final;
        // reassigning it would stop the code compiling.
        View targetObj = findViewById(R.id.zwagutsnnr);
        targetObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views
                // do not shift when one is hidden. Nothing here makes it visible again. A
                // recreated activity inflates the layout afresh, so the views return to whatever
                // visibility the layout declares.
                targetObj.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden and receives v, the clicked view. That is
                // the same object as targetObj because this listener is attached only to it.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This block and each one after it repeat the same hide-and-track pattern for another id.
        // The nineteen listeners are independent copies, so a change in behavior has to be made in
        // every one.
        View targetObj1 = findViewById(R.id.shtmbodhcq);
        targetObj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj1.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj2 = findViewById(R.id.pmhdbcgbct);
        targetObj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj2.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj3 = findViewById(R.id.befooxsuyb);
        targetObj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj3.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj4 = findViewById(R.id.regyknrrot);
        targetObj4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj4.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj5 = findViewById(R.id.gvudbpopoy);
        targetObj5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj5.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj6 = findViewById(R.id.jdajupiiic);
        targetObj6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj6.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj7 = findViewById(R.id.ovoxyczdvl);
        targetObj7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj7.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj8 = findViewById(R.id.mckmkzksjw);
        targetObj8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj8.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj9 = findViewById(R.id.budheljscp);
        targetObj9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj9.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj10 = findViewById(R.id.oghaeanqnk);
        targetObj10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj10.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj11 = findViewById(R.id.sccgsfyrrz);
        targetObj11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj11.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj12 = findViewById(R.id.qcxkpibpcj);
        targetObj12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj12.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj13 = findViewById(R.id.kngdgfohns);
        targetObj13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj13.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj14 = findViewById(R.id.xcrllfqseb);
        targetObj14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj14.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj15 = findViewById(R.id.glmgsnvpti);
        targetObj15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj15.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj16 = findViewById(R.id.kuredwdvnn);
        targetObj16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj16.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj17 = findViewById(R.id.shtqepwliz);
        targetObj17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj17.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View targetObj18 = findViewById(R.id.ggnkslocpp);
        targetObj18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetObj18.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final ToggleButton v = new ToggleButton(HideOnClickActivity.this);
        v.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown during onCreate. It therefore
        // appears on every creation, including each recreation after a configuration change, not
        // only on first launch.
        Toast.makeText(this, getString(R.string.jeixrytild), Toast.LENGTH_SHORT).show();
        // Reported last, after all listeners are attached, so the span between the pre and post
        // calls covers the whole of this setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre call runs before super.onDestroy and the post call after it has returned. If a
        // superclass method throws, the matching post call is skipped, since none of these
        // overrides use try/finally.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // onPause can be followed by onResume without onStop, so paused and resumed pairs can
        // repeat with no stopped pair between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // onResume also runs after the first onStart, so the first resumed pair follows the
        // created and started pairs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Started and stopped pairs can repeat many times within one instance, while the created
        // and destroyed pairs occur once each.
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
