/*
 * Shows a screen in which each of seventeen views disappears when tapped, and reports every such
 * tap to CdpAutoTrackHelper. onCreate inflates the layout, finds each view by id and gives it a
 * click listener. The listener sets the view INVISIBLE and then passes it to the tracker. onCreate
 * ends by showing a short toast. Each of the six lifecycle callbacks, onCreate through onDestroy,
 * wraps its super call between matching pre and post calls on the EnhancedActivityLifeCycleManager
 * singleton. The activity keeps no fields; each listener holds only the view it hides.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class LinearPanelActivity extends Activity {

    /**
     * setContentView has to come before every findViewById, because lookups search the inflated
     * hierarchy. An id absent from that layout returns null, and the next setOnClickListener call
     * then throws a NullPointerException. The pre-created hook precedes super.onCreate and the
     * post-created hook is the final statement, so the manager's created phase spans all listener
     * setup and the toast.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_drbeutqcbp);

        // Each tapped view hides itself.
        View firstView = findViewById(R.id.vezlruhuta);
        // The anonymous listener can read firstView from the enclosing method because the local is
        // never reassigned. It is the same object that arrives as view, since this listener is
        // registered on firstView alone. INVISIBLE keeps the view's space in the layout, so its
        // siblings do not move. An invisible view receives no further touches, so each view can be
        // hidden only once, and no code here makes it visible again.
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                firstView.setVisibility(View.INVISIBLE);
// The tracker is called after the hide, so it receives a view that is already INVISIBLE.
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.qxcefsafht);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                secondView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Every block down to the seventeenth repeats this pattern. When copying one, the listener
        // must hide its own variable; otherwise a tap on one view would hide another while the
        // tracker still records the tapped one.
        View thirdView = findViewById(R.id.wtlitvsrdn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                thirdView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.kjqjhxlrzh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                fourthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.lscktpgkhu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                fifthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.qhrdwhbyzk);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                sixthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.fkyvqclyar);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                seventhView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.lodvzmiowc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                eighthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.iegiibthmz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                ninthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.hwvvrghtpd);
        tenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                tenthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.psllwervqk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                eleventhView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = findViewById(R.id.oxncqbexvx);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                twelfthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = findViewById(R.id.nfauvtibds);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourteenthView = findViewById(R.id.oempwezueh);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifteenthView = findViewById(R.id.qktzwqlgrw);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixteenthView = findViewById(R.id.fxwhmocwzc);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventeenthView = findViewById(R.id.jqmqrrlsio);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        android.widget.LinearLayout layout = new LinearLayout(LinearPanelActivity.this);
        layout.setVisibility(View.VISIBLE);
        // Toast.LENGTH_SHORT shows the string resource briefly. It appears on every onCreate call,
        // whether savedInstanceState is null or holds a restored state.
        Toast.makeText(LinearPanelActivity.this, getString(R.string.zriswgeegp), Toast.LENGTH_SHORT)
                .show();
// Post-created fires last, so the manager sees the activity fully set up.
EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * onStart and the lifecycle overrides after it share one order: pre hook, super call, post
     * hook. The manager therefore observes each phase both before and after the framework's own
     * handling. All of them are final, so a subclass cannot reorder or drop the hooks.
     */
    @Override public final void onStart() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);      }

    @Override public final void onResume() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);      }

    @Override public final void onPause() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);      }

    @Override public final void onStop() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);      }

    /**
     * onActivityPostDestroyed is the last hook in the lifecycle order this activity reports to the
     * manager.
     */
    @Override public final void onDestroy() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);      }

}
