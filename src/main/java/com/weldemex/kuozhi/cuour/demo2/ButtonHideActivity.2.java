/*
 * Builds a screen of eight views, each of which hides itself when tapped and then passes the
 * tapped view to CdpAutoTrackHelper.trackViewOnClick. onCreate inflates the layout, finds each
 * view by id and gives it its own anonymous listener, then constructs a Button, shows a short
 * toast from a string resource and signals the end of creation. Every lifecycle override wraps the
 * superclass call between a pre and a post callback on the shared EnhancedActivityLifeCycleManager
 * instance, always in the order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created callback runs before super.onCreate, so the manager hears of creation
        // before any platform or layout work. Like every lifecycle override here, onCreate is
        // final, so a subclass cannot drop or reorder these callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mmthbqbkgp);
        // If the layout has no view with this id, findViewById returns null and the next line
        // throws, so onCreate ends before the post-created callback. The same applies to all eight
        // lookups.
        View firstView = findViewById(R.id.fommmvbyfi);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the other
                // views do not shift. Nothing here makes it visible again, but a recreated
                // activity inflates a fresh layout in which all eight start visible.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.jivjqklblu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.lbqiwuzlqb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.jjoybzgizb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.tiymojjjou);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.rxkarefxtx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.dvjzwrjqtl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.kdigfdeixw);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The button is never attached to the layout.
        Button btn = (new Button(this));
        btn.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including each recreation after a configuration
        // change.
        Toast.makeText(this, getString(R.string.wvnbtzpwdt), Toast.LENGTH_SHORT).show();
        // Placed last so the created phase spans the layout, the listeners and the toast above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The remaining overrides repeat the same pattern: pre callback, superclass method, post
     * callback. Moving a call out of that order would stop the pair from bracketing the platform's
     * own work for that phase.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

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
