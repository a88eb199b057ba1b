/*
 * Inflates a layout and attaches a click listener to seven of its views. Each listener sets its
 * own view invisible and then reports the click to CdpAutoTrackHelper, and a short toast is shown
 * afterward. Every lifecycle callback sends EnhancedActivityLifeCycleManager a pre notice before
 * the framework's super call and a post notice after it. The post-create notice is held until all
 * seven listeners and the toast are in place.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Every lifecycle override is final, so the manager's pre and post notices cannot be skipped by a
 * subclass.
 */
public class RatingBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The manager hears about creation before super.onCreate. On a first launch the bundle is
        // null; after recreation it is non-null. Either way it is forwarded untouched.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All seven lookups depend on this inflation having happened. A missing id returns null,
        // and the listener call on it throws a NullPointerException.
        this.setContentView(R.layout.layout_atpbdzpgnd);
        // Each listener hides its own view when clicked.
        final View firstView = findViewById(R.id.tbnpagyjvk);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Holds the view captured from the enclosing method. It is the same object that
            // receives the click, so the listener hides itself.
            final View targetView;

            {
                this.targetView = firstView;
            }

            @Override
            public final void onClick(View root) {
                // INVISIBLE leaves the hidden view's space reserved, so the rest of the layout
                // does not move when it disappears.
                targetView.setVisibility(View.INVISIBLE);
                // The report happens after the visibility change, and it passes the clicked view.
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The second view gets a separate listener instance, so hiding it leaves the first view
        // untouched.
        final View secondView = findViewById(R.id.ayfxenmlvc);
        secondView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = secondView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The third view is wired identically. A view hidden this way stops receiving touches, so
        // repeated taps on it do nothing.
        final View thirdView = findViewById(R.id.rpkcmmyssq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = thirdView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The fourth view has the same setup.
        final View fourthView = findViewById(R.id.jjnuzilbyl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = fourthView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The fifth view: hide on click, then report.
        final View fifthView = findViewById(R.id.hxptznrgde);
        fifthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = fifthView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);
            }
        });

        // The sixth view follows the same pattern.
        final View sixthView = findViewById(R.id.afecroaxkz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = sixthView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The seventh and last view to be wired. After all seven are tapped, every wired view is
        // invisible, and nothing in this class shows any of them again.
        final View seventhView = findViewById(R.id.lnpxohajez);
        seventhView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = seventhView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // Detached widget, never added to the layout.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);

        // The toast text comes from string resources. It is queued while creation is still
        // underway and lasts the platform's short duration.
        Toast.makeText(this, getString(R.string.rybrvoglrk), Toast.LENGTH_SHORT).show();

        // This post notice is the final step of onCreate, after all seven registrations.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The remaining callbacks repeat the same order: pre notice, then super, then post notice.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The destroy pair wraps super.onDestroy, so the manager sees the moments just before and just
     * after teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
