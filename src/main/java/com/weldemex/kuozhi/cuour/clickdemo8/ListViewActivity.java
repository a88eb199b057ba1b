/*
 * Shows a layout of eight views, each of which hides itself on a click and then passes that click
 * to CdpAutoTrackHelper, and shows a short toast once setup is done. Each lifecycle override sends
 * EnhancedActivityLifeCycleManager a pre event, calls the framework's version, then sends a post
 * event. Because every override is final, subclasses cannot break that ordering, and no state is
 * shared between the listeners or callbacks.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewActivity extends Activity {

    /**
     * Called for each new instance, including recreation with a non-null bundle after a
     * configuration change, so the listeners and toast are rebuilt every time.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);

        // Must run before any findViewById below, since the ids are looked up in this inflated
        // layout; an absent id returns null and the next line then throws NullPointerException.
        setContentView(R.layout.layout_fhwlotfwup);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.mzozwrqokt);
        // The anonymous listener keeps a reference to firstView, which is the same object as the
        // view argument it receives.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                // INVISIBLE, unlike GONE, keeps the view's layout space so its neighbours stay
                // put; once hidden it receives no more touch clicks from its parent, so this
                // listener normally runs once.
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported after the hide, with the view already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.ghjiktgsry);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.wukwgyghwv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.dkakcantgu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.tqlbftjwxq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.yldgrlwurc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.kolvrofcji);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The eighth and last view repeats the same find, listen, hide and track steps as the
        // seven above.
        View eighthView = findViewById(R.id.xiqgkyyddv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Created but never attached to the layout
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
        // Appears on each creation, with its text read from a string resource.
        Toast.makeText(this, getString(R.string.hfnznhlasx), Toast.LENGTH_SHORT).show();
        // Sent last, after every listener and the toast are set up, matching the pre hook at the
        // start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, like resume, start, stop and destroy, wraps its super call between a pre and a post
     * event.
     */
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
