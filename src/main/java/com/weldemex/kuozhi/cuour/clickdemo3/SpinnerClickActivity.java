/*
 * Shows a layout with eighteen tappable views, each of which hides itself when tapped and reports
 * the tap to the click tracker, then shows a short toast. The eighteen listeners share no state,
 * because each anonymous class captures only its own local view. Every lifecycle callback calls
 * the shared EnhancedActivityLifeCycleManager instance before and after its super call. onCreate
 * is bracketed the same way, so the manager sees the whole setup, including all eighteen lookups,
 * between its pre-created and post-created events.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // On a fresh launch savedInstanceState is null. The same reference goes to both the
        // pre-created and post-created hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);

        // The content must be set first, because every lookup below searches this inflated layout.
        setContentView(R.layout.layout_mbjulescex);
        View firstView = this.findViewById(R.id.mfwswfxpia);
        // If mfwswfxpia is missing from the layout, firstView is null and this call throws before
        // any of the other seventeen listeners are set.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                // INVISIBLE, rather than GONE, keeps the view's layout slot, so the remaining
                // views hold their positions as others disappear.
                firstView.setVisibility(View.INVISIBLE);
                        // Here the view parameter is the same object as firstView, because this
                        // listener is registered only on that view.
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // The lookups do not depend on each other, so the order of these blocks matters only when
        // a lookup fails and stops the rest.
        View secondView = this.findViewById(R.id.oseifkyken);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View thirdView = this.findViewById(R.id.frbkesowfq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                // Hiding and tracking both run on the main thread inside the click dispatch, so
                // the tracker receives the view already invisible.
                thirdView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View fourthView = this.findViewById(R.id.ufvmnjprme);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View fifthView = this.findViewById(R.id.clkoddszfj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Views are hidden in whatever order they are tapped. After all eighteen are tapped, they
        // are all invisible but still take up their space.
        View sixthView = this.findViewById(R.id.pswgsyujcs);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View seventhView = this.findViewById(R.id.xwiaopeiit);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View eighthView = this.findViewById(R.id.ktnmtieddb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                // Once this view is invisible, its parent sends it no further touch events, so a
                // second tap on its empty slot reports nothing.
                eighthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View ninthView = this.findViewById(R.id.futczffmhk);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Nothing in this activity makes a view visible again, so a hidden view stays hidden for
        // as long as this activity instance lives.
        View tenthView = this.findViewById(R.id.sdmkrxiqjb);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View eleventhView = this.findViewById(R.id.mgijfimykj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // The tracker call comes after the visibility change, so if the tracker throws, the view
        // has still been hidden.
        View twelfthView = this.findViewById(R.id.vepvqsruln);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View thirteenthView = this.findViewById(R.id.vrxxfclzdf);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View fourteenthView = this.findViewById(R.id.csnvbpvsqv);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View fifteenthView = this.findViewById(R.id.lxmsxcgelk);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Like the other blocks, this one adds one listener to one view. A duplicate id lookup
        // would return the same view, and the later setOnClickListener would replace the earlier
        // listener.
        View sixteenthView = this.findViewById(R.id.yztszevypo);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View seventeenthView = this.findViewById(R.id.lchkojxllv);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // This is the last lookup. onCreate reaches the toast and the post-created hook only if
        // all eighteen ids resolve.
        View eighteenthView = this.findViewById(R.id.brjevzdylx);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource. show() queues the toast and returns at
        // once, so onCreate carries on to its post hook without waiting.
        Toast.makeText(this, getString(R.string.oxkqvvnskx), Toast.LENGTH_SHORT).show();
        // Runs only after every listener above is registered, so the manager's post-created event
        // follows a fully wired screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Destroy is bracketed like the other callbacks: the pre hook runs before super.onDestroy
        // and the post hook after it.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // Pause follows the same pre, super, post order, so anything the framework does in
        // super.onPause falls between the manager's two events.
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        // Resume mirrors pause, so each resume pair here can be matched against the pause pair
        // above it.
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        // Because these callbacks are final, a subclass cannot run code outside the manager's pre
        // and post brackets for start or any other phase.
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        // Stop closes the visible phase that start opened, and it uses the same bracket order as
        // every other callback.
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
