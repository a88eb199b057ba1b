/*
 * Builds a screen of sixteen views from one layout and gives each a click listener that makes that
 * view invisible, then reports the click to CdpAutoTrackHelper. Every lifecycle callback is
 * wrapped in a pre and a post call on the EnhancedActivityLifeCycleManager singleton, so the
 * monitor is told of each stage on both sides of the framework's own handling. onCreate wires all
 * sixteen listeners and posts a short toast, and the post-create notice is the last thing it does.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All six lifecycle overrides are final, so a subclass cannot override them and drop the monitor
 * calls around them.
 */
public class HideSixteenViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
            // The pre-create notice comes before super.onCreate, so the monitor hears of the
            // activity before any framework or view setup runs; the matching post-create call is
            // at the end of this method.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);
            // Every lookup below depends on this layout. findViewById returns null for an id that
            // is not in it, and the setOnClickListener call that follows would then throw
            // NullPointerException and abort onCreate.
            setContentView(R.layout.layout_cszrrnssxj);
            // Each view hides itself when it is clicked.
            View firstView = findViewById(R.id.irhudvpdcd);
            // The anonymous listener can capture firstView because that local is never reassigned;
            // firstView and v are the same object here, since this listener is attached only to
            // that view.
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    // INVISIBLE keeps the view's space in the layout, so the other views do not
                    // shift; once hidden, the view stops receiving taps, so later taps never reach
                    // this listener.
                    firstView.setVisibility(View.INVISIBLE);
                    // The click is tracked after the view is hidden, using the clicked view v; the
                    // other fifteen listeners keep this same hide-then-track order.
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            // Views two through sixteen repeat the first one's pattern, each looked up by its own
            // id and hiding only itself, so a click on one never changes another.
            View secondView = findViewById(R.id.hmdoihheux);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View thirdView = findViewById(R.id.xvlptnigqr);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View fourthView = findViewById(R.id.cslilfysrh);
            fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View fifthView = findViewById(R.id.mvmfvghphz);
            fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View sixthView = findViewById(R.id.xkzjatlkfn);
            sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    sixthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View seventhView = findViewById(R.id.veomdknlxl);
            seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    seventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View eighthView = findViewById(R.id.rzyqwhznjf);
            eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    eighthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View ninthView = findViewById(R.id.lgzmhjpfri);
            ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    ninthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View tenthView = findViewById(R.id.fgvhehnqnw);
            tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    tenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View eleventhView = findViewById(R.id.ildetlrakn);
            eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    eleventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View twelfthView = findViewById(R.id.atwwzhhtla);
            twelfthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    twelfthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View thirteenthView = findViewById(R.id.jmkvlgmxix);
            thirteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    thirteenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View fourteenthView = findViewById(R.id.demiyhkqip);
            fourteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    fourteenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View fifteenthView = findViewById(R.id.xwmugglyyg);
            fifteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    fifteenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            View sixteenthView = findViewById(R.id.jmssqlflgv);
            sixteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {

                    sixteenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);

            }});
            
            RadioButton radioButton = new RadioButton(this);
            radioButton.setVisibility(View.VISIBLE);

            // The toast text comes from a string resource and shows for Toast.LENGTH_SHORT. The
            // post-create notice on the same line runs only after all sixteen listeners are
            // attached, which closes the bracket opened at the top of onCreate.
            Toast.makeText(HideSixteenViewsActivity.this, getString(R.string.sudejthhzp), Toast.LENGTH_SHORT).show();EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onStart() {
        // Each remaining callback keeps the same order of pre notice, super call, then post
        // notice, so the two notices fall on either side of the framework's work for that stage.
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

    @Override
    public final void onDestroy() {
        // Destruction keeps the same bracket; the post notice is the final call this activity
        // makes in its lifecycle.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
