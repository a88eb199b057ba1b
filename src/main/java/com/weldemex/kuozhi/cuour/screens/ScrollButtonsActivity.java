/*
 * Screen that shows one layout, wires seven views in it to click listeners and then shows a short
 * toast. Every lifecycle callback it overrides calls a pre method on the shared
 * EnhancedActivityLifeCycleManager singleton, then super, then the matching post method. This lets
 * the manager see each transition both before and after the framework's own handling. The
 * callbacks are final, so a subclass cannot drop these notifications by overriding them. All setup
 * happens in onCreate; the other callbacks only notify the manager around super.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollButtonsActivity extends Activity {

    /**
     * The pre call must come before super.onStart and the post call after it; swapping them would
     * report the start as finished before the framework has run it. The callbacks below keep the
     * same order.
     */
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
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pre-created is sent first and post-created last, so layout inflation, listener wiring and
     * the toast all fall inside the bracket the manager sees. savedInstanceState is passed to both
     * and is null on a fresh launch.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, since they look up ids inside this
        // layout. An id missing from it would return null, and the following setOnClickListener
        // call would throw.
        setContentView(R.layout.layout_hgvbscespc);

        // Each view hides itself when clicked and reports the click.
        View firstView = findViewById(R.id.digcuxegpm);
        firstView.setOnClickListener(new View.OnClickListener(){
            // Holds the view whose visibility this listener changes; init sets it once and onClick
            // reads it.
            View target;

            // Returns the listener itself, so it can be created, given its view and passed to
            // setOnClickListener in one expression.
            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE hides the view but keeps its space, so the layout does not reflow when
                // one disappears.
                target.setVisibility(View.INVISIBLE);

                // Receives v, the clicked view; because each listener is registered on the view it
                // stores, v and target are the same object here.
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(firstView));
        // The second through seventh views repeat this pattern with a fresh listener each, so
        // every listener changes only its own view.
        View secondView = findViewById(R.id.zrogkbzkzr);
        secondView.setOnClickListener(new View.OnClickListener(){
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(secondView));
        View thirdView = findViewById(R.id.gaelzvgtet);
        thirdView.setOnClickListener(new View.OnClickListener(){
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(thirdView));
        View fourthView = findViewById(R.id.hbbdbwfvdk);
        fourthView.setOnClickListener(new View.OnClickListener(){
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(fourthView));
        View fifthView = findViewById(R.id.bocvqvalwk);
        fifthView.setOnClickListener(new View.OnClickListener(){
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(fifthView));
        View sixthView = findViewById(R.id.kjuacgvjfg);
        sixthView.setOnClickListener(new View.OnClickListener(){
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(sixthView));
        View seventhView = findViewById(R.id.bcxbexujmp);
        seventhView.setOnClickListener(new View.OnClickListener(){
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(seventhView));
        new ScrollView(this).setVisibility(View.VISIBLE);
        // Queued after all listeners are set, showing the string resource for Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.plwdufhnir), Toast.LENGTH_SHORT).show();
        // Sent last, so the manager sees creation finish only after the content and listeners are
        // in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
}
