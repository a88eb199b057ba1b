/*
 * Shows a layout of nineteen views that each hide themselves when tapped, and passes every tapped
 * view to a click tracking helper. onCreate inflates the layout, looks up each view by id and
 * attaches a listener that sets that view INVISIBLE and then hands it to the tracker, then shows a
 * short toast. Each overridden lifecycle callback is wrapped so a shared lifecycle manager
 * singleton gets a pre hook before the superclass call and a post hook after it. The manager
 * therefore sees every transition in order, placed around the framework's own work.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overridden callbacks are final, so a subclass cannot drop or reorder the manager hooks
 * around the superclass calls.
 */
public class TapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager is notified before the
        // framework restores any saved state; savedInstanceState is null on a first launch and
        // non-null on recreation, and is passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Every id looked up below must exist in this layout: findViewById returns null for a
        // missing id, and the setOnClickListener call that follows would then throw a
        // NullPointerException, ending onCreate before the post-create hook.
        setContentView(R.layout.layout_bktmpulkba);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.lusauwguyt);
        // The anonymous listener captures firstView, which is effectively final; v is the same
        // object, since this listener is attached only to that view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so the other views do not shift when
                // one hides; a view that is not visible no longer receives touches, and nothing
                // here shows it again.
                firstView.setVisibility(View.INVISIBLE);
                // The view is hidden before tracking, so the tracker sees it already INVISIBLE,
                // and the view stays hidden even if the tracking call throws.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining eighteen blocks repeat the same pattern, each with its own id and its own
        // captured local, so each listener hides only the view it was attached to.
        View secondView = findViewById(R.id.nggpjvrzrh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.gzhcwdfegp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.ixewiwkhgs);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.frjwguoqkz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.lbaccukkiw);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.dovdwtrras);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.lfxenmwtdu);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.ukumkcsank);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.hhorbavbkd);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.wuqsnvnfqh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.fkdqdzvlvi);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.kwlghwarkg);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.vxltztiqsm);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.fkizqdohae);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.diuppbqzkz);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.xcqhmutufc);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighteenthView = findViewById(R.id.mpdzjfngol);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nineteenthView = findViewById(R.id.yeycqosltl);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                nineteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);

        // The toast is built from a string resource and shown on every onCreate, including each
        // recreation after a configuration change.
        Toast.makeText(this, getString(R.string.frhbruykph), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after all listeners are attached, so it runs only if
        // every lookup above succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre and post hooks bracket super.onDestroy with no try/finally, so if the superclass call
     * throws, the post hook is skipped for that transition.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post-destroy hook runs after the framework teardown has returned, which is the last
        // callback this activity instance makes to the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same bracketing as onDestroy: the pre-pause hook, then the framework pause, then the
        // post-pause hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The pre and post resume hooks wrap super.onResume in the same order as the other
        // callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks wrap super.onStart with the same pre-then-post ordering.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks wrap super.onStop in the same way, keeping the manager's view of stop
        // paired with the start hooks above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
