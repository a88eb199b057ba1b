/*
 * Shows a screen of sixteen views from one layout, and each view turns invisible when tapped and
 * reports that tap to an auto-tracking helper. Every lifecycle callback it overrides (create,
 * start, resume, pause, stop, destroy) calls the framework method between a matching pre and post
 * notice to a shared monitoring singleton. This way the monitor is told when each phase begins and
 * ends. All listener wiring happens once per onCreate, and nothing in the class makes a hidden
 * view visible again.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot change the order of pre notice, super call and
 * post notice.
 */
public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-created notice comes before super.onCreate, so the monitor hears of the create
        // phase before the framework does any of its own create work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the following setOnClickListener call would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_iqbngunfvq);

        // Each view hides itself when it is clicked.
        final View view1 = findViewById(R.id.eoslsslgng);
        // The view is held in a final local so the anonymous listener can refer to it. The
        // listener's own parameter is that same clicked view, and it is what goes to the tracker.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift
                // as they would with GONE. An invisible view also stops receiving touches, so this
                // listener can effectively run only once for each created view.
                view1.setVisibility(View.INVISIBLE);
                // The tap is reported after the view is hidden, and the tracker receives the view
                // that was clicked.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The same pattern repeats for the remaining fifteen ids. Each listener hides only its own
        // captured view, so tapping one never affects another.
        final View view2 = findViewById(R.id.ewuqfnltqh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.vsseisrthe);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.wierkknfjk);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.bsvsptvaee);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.falozbdbid);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.pqiyrmmztj);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.puhovoifpc);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.bnfjvxukkv);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.ztykpvpimg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.djwkfohcpl);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.iveskuodhg);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view13 = findViewById(R.id.otextnaehl);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view14 = findViewById(R.id.yxdqfegqbe);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view15 = findViewById(R.id.dakdrlqhzq);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view16 = findViewById(R.id.glvakhpdjb);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TableLayout tableLayout = new TableLayout(this); // 创建表格布局
        tableLayout.setVisibility(View.VISIBLE);

        // A short toast with a string resource appears every time onCreate runs, so it also
        // appears when the activity is created again.
        Toast.makeText(this, getString(R.string.khcsxphfgk), Toast.LENGTH_SHORT).show();
        // The post-created notice is sent last, so the monitor sees create finish only after all
        // sixteen listeners are set and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy uses the same bracket: the pre notice goes before super and the post notice
        // after it, so the two notices enclose the framework's teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause notices enclose super.onPause in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notices enclose super.onResume; the post notice is sent only after the
        // framework call returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start notices enclose super.onStart in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop notices enclose super.onStop, which completes the set of bracketed lifecycle
        // phases.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
