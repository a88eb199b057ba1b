/*
 * Builds a screen whose thirteen layout views each hide themselves when tapped, and shows a short
 * toast once setup is done. Each tap also passes the tapped view to the click-tracking helper.
 * Every lifecycle callback that is overridden here is wrapped by a matching pre and post
 * notification to the lifecycle manager singleton, placed around the superclass call. That keeps
 * the manager's view of the activity in step with the framework's order of events.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {
    /**
     * Every override is final, so a subclass cannot replace a callback and skip the pre and post
     * notifications around it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the manager hears of the
        // activity before the framework and the layout set it up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or each lookup returns null
        // and the following setOnClickListener throws.
        this.setContentView(R.layout.layout_babkezybcd);
        // If this id is missing from the layout, firstView is null and the app crashes on the next
        // line; the local is captured by the anonymous listener.
        View firstView = this.findViewById(R.id.wxlkrzgqsf);
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not move
                // when one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                // The view is hidden before the click is tracked, and v is the same object as
                // firstView.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same hide-then-track wiring repeats for each remaining view, and only the view id
        // changes.
        View secondView = this.findViewById(R.id.vmzgldqdpm);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = this.findViewById(R.id.wfzzdeleui);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = this.findViewById(R.id.xbzbtekesk);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = this.findViewById(R.id.ixemzsunhq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = this.findViewById(R.id.tacljiwjdc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = this.findViewById(R.id.gnvzdflkov);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = this.findViewById(R.id.npjhbvrmxx);
        eighthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = this.findViewById(R.id.roesdqgllx);
        ninthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = this.findViewById(R.id.krimhtfpgl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = this.findViewById(R.id.ggjipxouqo);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = this.findViewById(R.id.ywwzskpiic);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the thirteenth and last view given this listener, before the toast below.
        View thirteenthView = this.findViewById(R.id.wyhpydcfbl);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);

        // onCreate runs again whenever the activity is recreated, so the toast appears on each
        // creation and not just on first launch.
        Toast.makeText(HideOnClickActivity.this, HideOnClickActivity.this.getString(R.string.wtkavolphy), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, after the listeners and the toast, so it marks a
        // fully built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown follows the same pattern: the pre notice comes before super.onDestroy and the
        // post notice after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause notices wrap super.onPause, so the manager sees both edges of the pause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notices wrap super.onResume in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start notices wrap super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop notices wrap super.onStop, matching the start pair above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
