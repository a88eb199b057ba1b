/*
 * Builds a screen of fourteen views that each hide themselves when tapped, and reports every tap
 * to an auto-tracking helper. onCreate inflates the layout, looks up each view by id and attaches
 * an anonymous listener that sets that view INVISIBLE and then passes it to
 * CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback, creation included, sits between
 * pre and post notifications to the shared EnhancedActivityLifeCycleManager singleton, with the
 * framework's own handling in between.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle methods are final, so a subclass cannot override them and drop the pre and post
 * notifications around the framework call.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, because every lookup below
        // searches this content view.
        setContentView(R.layout.layout_obmvtmqyhn);

        // Each view hides itself when it is tapped.
        View firstView = this.findViewById(R.id.picfaxecab);
        // The listener captures the effectively final local firstView, and v is that same view
        // because this listener is registered only on it.
        firstView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // INVISIBLE hides the view but keeps its space in the layout, so neighbouring
                // views do not shift, whereas GONE would collapse it.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the view handed to the helper is
                // already hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = this.findViewById(R.id.ncocawdwls);
        secondView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = this.findViewById(R.id.iqxscjxwne);
        thirdView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = this.findViewById(R.id.jzlwtiyfdz);
        fourthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = this.findViewById(R.id.ifrpfvbcez);
        fifthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = this.findViewById(R.id.funzbrxurh);
        sixthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = this.findViewById(R.id.xobbawilyk);
        seventhView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = this.findViewById(R.id.mwycecwlpc);
        eighthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = this.findViewById(R.id.jofgtryafd);
        ninthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = this.findViewById(R.id.zmfbgraspw);
        tenthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = this.findViewById(R.id.zztkybrjyr);
        eleventhView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = this.findViewById(R.id.bowlsnqpjb);
        twelfthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = this.findViewById(R.id.zctfjfpupz);
        thirteenthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the fourteen hide-on-tap views. Nothing here makes a hidden view
        // visible again, so it stays hidden until the activity is recreated and onCreate inflates
        // a fresh layout.
        View fourteenthView = this.findViewById(R.id.vfsnyrjfrr);
        fourteenthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);


        // The toast is shown on every onCreate, including each time the activity is recreated.
        Toast.makeText(this,this.getString(R.string.unmagbedhn),Toast.LENGTH_SHORT).show();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);}

    /**
     * Each lifecycle override keeps the same order: pre notification, then the framework method,
     * then post notification.
     */
    @Override public final void onDestroy(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);}

    @Override public final void onPause(){EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);super.onPause();EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);}

    @Override public final void onResume(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);super.onResume();EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);}

    @Override public final void onStart(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);super.onStart();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);}

    @Override public final void onStop(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);super.onStop();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);}}
