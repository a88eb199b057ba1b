/*
 * Screen that shows one layout, gives fourteen views in it click listeners and then shows a short
 * toast. Each overridden lifecycle callback calls a pre method on the
 * EnhancedActivityLifeCycleManager singleton, then super, then the matching post method. The
 * manager therefore observes every transition on both sides of the framework's work. All callbacks
 * are final, which keeps subclasses from skipping those calls. All wiring is done in onCreate
 * between pre-created and post-created, and the listeners share no state with each other or with
 * the activity.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarButtonsActivity extends Activity {

    /**
     * The order pre, super, post is what lets the manager tell the moment before a start from the
     * moment after. The four callbacks that follow keep the same order.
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

    /**
     * Even after super.onDestroy returns, the manager is still handed this instance in the
     * post-destroyed call.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * savedInstanceState is forwarded unchanged to the pre-created call, super.onCreate and the
     * post-created call; it is null on a fresh launch.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id below is looked up in this layout, so it has to be set first. findViewById
        // returns null for an id the layout lacks, and the next setOnClickListener would then
        // throw a NullPointerException.
        setContentView(R.layout.layout_yrbqhtgoeq);

        // Each view hides itself when clicked and reports the click.
        View firstView = findViewById(R.id.sevqbsuaox);
        // Built as an anonymous class whose init gives it its view and returns the same instance,
        // so creation, setup and registration fit in one call.
        firstView.setOnClickListener(new View.OnClickListener(){
            // Must be set by init before any click, since onClick dereferences it.
            View target;

            public View.OnClickListener init(View tempView){
                this.target = tempView;
                return this;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the layout does not reflow
                // when one view is hidden.
                target.setVisibility(View.INVISIBLE);

                // Tracking runs after the view is hidden. v is the clicked view, which here is the
                // same object as target.
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        }.init(firstView));
        // Same pattern as the first view. Each of the fourteen views gets its own listener
        // instance, so hiding one never affects another.
        View secondView = findViewById(R.id.yudvcyjahi);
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
        View thirdView = findViewById(R.id.gfhrlvofsa);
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
        View fourthView = findViewById(R.id.zbhrcdaqrw);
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
        // Registration order does not matter, since each listener touches only the view it was
        // given.
        View fifthView = findViewById(R.id.uaujfjsnoj);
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
        View sixthView = findViewById(R.id.yilqhpoyvu);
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
        View seventhView = findViewById(R.id.sdoheyqafo);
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
        // Views eight through fourteen follow the same steps. Adding a view means repeating the
        // lookup, the listener and the init call with the new id.
        View eighthView = findViewById(R.id.nrwhlnjjos);
        eighthView.setOnClickListener(new View.OnClickListener(){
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
        }.init(eighthView));
        View ninthView = findViewById(R.id.wtuyouisbk);
        ninthView.setOnClickListener(new View.OnClickListener(){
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
        }.init(ninthView));
        View tenthView = findViewById(R.id.tmbufgfwhm);
        tenthView.setOnClickListener(new View.OnClickListener(){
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
        }.init(tenthView));
        View eleventhView = findViewById(R.id.sqpqnxaugy);
        eleventhView.setOnClickListener(new View.OnClickListener(){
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
        }.init(eleventhView));
        // setOnClickListener also marks the view clickable, so any view type in the layout can
        // receive these clicks.
        View twelfthView = findViewById(R.id.onutoafcks);
        twelfthView.setOnClickListener(new View.OnClickListener(){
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
        }.init(twelfthView));
        View thirteenthView = findViewById(R.id.qzieycejit);
        thirteenthView.setOnClickListener(new View.OnClickListener(){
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
        }.init(thirteenthView));
        // The last of the fourteen views; like the others, its onClick is called by the framework
        // on the main thread.
        View fourteenthView = findViewById(R.id.cuixxisipi);
        fourteenthView.setOnClickListener(new View.OnClickListener(){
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
        }.init(fourteenthView));
        new SeekBar(this).setVisibility(View.VISIBLE);
        // Shown after all fourteen listeners are set, using the string resource for
        // Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.ruzyrcpnxs), Toast.LENGTH_SHORT).show();
        // Sent last, once the layout, listeners and toast are in place, closing the bracket opened
        // by pre-created.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
}
