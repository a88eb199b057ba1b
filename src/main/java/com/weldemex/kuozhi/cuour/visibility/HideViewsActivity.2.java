/*
 * Shows a screen of nine views that each hide themselves when tapped, and reports each lifecycle
 * phase to a monitoring manager. onCreate inflates its layout, then registers nine listeners that
 * each hold the view they are attached to. A tap sets that view to INVISIBLE and then passes the
 * click to a tracking helper. When setup is done a short toast appears, and each lifecycle
 * override wraps its framework call in the manager's pre and post hooks.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The overrides are final, which keeps the order hook, framework call, hook fixed for any
 * subclass.
 */
public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reporting pre-create before super.onCreate lets the monitor time the whole creation,
        // including layout inflation.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // All ids looked up below must exist in this layout; a missing one makes findViewById
        // return null and the next setOnClickListener throw.
        setContentView(R.layout.layout_kitscnmlpl);
        View firstView = findViewById(R.id.vgnozpeszk);
        // The initializer block stores the view in target when the listener is built, so each
        // listener is bound to exactly one view, the one it is set on.
        firstView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = firstView;
            }
            @Override
            public final void onClick(View view) {
                // The view stays in the layout with its space reserved, so tapping, for example,
                // the third of nine views leaves a gap and does not move the other eight.
                this.target.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives the clicked view itself.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each following block repeats the first with its own id and local, giving nine
        // independent listeners.
        View secondView = findViewById(R.id.chjpjxzqif);
        secondView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = secondView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.zinqbizrht);
        thirdView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = thirdView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.oitbhczvre);
        fourthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = fourthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.xkdnghhvaz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = fifthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.yixwdjkrsk);
        sixthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = sixthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.eqoluqlzxt);
        seventhView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = seventhView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.geywbjjcem);
        eighthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = eighthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.rmtevssabu);
        ninthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = ninthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        new TextView(this).setVisibility(View.VISIBLE);
        // The toast text is read from a string resource on each creation, so a recreated activity
        // shows it again.
        Toast.makeText(this, getString(R.string.swrncqdcxj), Toast.LENGTH_SHORT).show();

        // The post-create call comes after every listener is attached and the toast is queued,
        // closing the span opened by the pre-create call.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy keeps the same bracket: pre hook, framework method, post hook, each with this
        // activity as the argument.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreDestroyed(this);

        super.onDestroy();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Only the activity is passed to the pause hooks; unlike create, there is no bundle.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPrePaused(this);

        super.onPause();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post-resume hook runs after super.onResume has returned, when the framework has
        // finished resuming.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreResumed(this);

        super.onResume();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks follow the same order as the others, so the monitor receives matching
        // pre and post calls for every phase.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreStarted(this);

        super.onStart();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks mirror the start hooks, and destroy is reported separately afterwards.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreStopped(this);

        super.onStop();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostStopped(this);
    }
}
