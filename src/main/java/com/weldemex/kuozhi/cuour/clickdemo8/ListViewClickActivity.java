/*
 * Shows a layout in which nine views each hide themselves when tapped and then report the tap to
 * CdpAutoTrackHelper. Each overridden lifecycle callback calls a pre hook on the
 * EnhancedActivityLifeCycleManager singleton, then the super method, then a post hook. The manager
 * therefore hears of every transition both before and after the framework handles it. onCreate
 * attaches the listeners and shows a short Toast before its post hook, which runs last. The
 * callbacks are final, so a subclass cannot drop or reorder the hook pairs.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ListViewClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        {
            // The pre-created hook runs before super.onCreate so the manager sees the activity
            // ahead of the framework's creation work. The super call itself is required, or the
            // platform throws.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);

        }
        // The content view has to be set before any findViewById call. Every id looked up below
        // must exist in this layout, because a missing one returns null and the following
        // setOnClickListener throws.
        setContentView(R.layout.layout_lzxcuwdbbo);

        View view = findViewById(R.id.zvpoyldppa);
        // The anonymous listener can capture the local view only because that variable is never
        // reassigned. INVISIBLE hides the view but keeps its layout space, so neighbouring views
        // do not shift.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view.setVisibility(View.INVISIBLE);

                // v is the view this listener was registered on, so the tracker receives it
                // already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same hide-then-track listener repeats for eight more ids, with only the id and the
        // captured local changing. A change to the pattern must be made in each copy.
        View view2 = findViewById(R.id.knerfvzhtt);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.hfkiegqnzn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ddfotfndtl);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.kmooxsqvyp);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.kgdrhwotcn);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.lubmziyqre);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.rtrsuvvrvb);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.ewuujbjnrj);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = new ListView(this);
        view11.setVisibility(View.VISIBLE);

        // The Toast is raised only after all listeners are attached. getString throws a resource
        // exception if the string id is absent.
        Toast.makeText(this, getString(R.string.kemgqarjpn), Toast.LENGTH_SHORT).show();
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

        }
    }

    /**
     * super.onDestroy sits between the two hooks, so the post hook fires after the framework has
     * finished tearing the activity down.
     */
    @Override
    public final void onDestroy() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

        }
    }

    /**
     * Pause, resume, start and stop keep the same pre, super, post order. Moving a hook to the
     * other side of the super call would change which side of the transition the manager observes.
     */
    @Override
    public final void onPause() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

        }
    }

    @Override
    public final void onResume() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

        }
    }

    @Override
    public final void onStart() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

        }
    }

    @Override
    public final void onStop() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

        }
    }

}
