/*
 * Builds a screen from one layout in which fourteen views each turn invisible when tapped, and
 * each tap is reported to CdpAutoTrackHelper. Every lifecycle callback it overrides is wrapped in
 * the same order: the EnhancedActivityLifeCycleManager singleton's pre hook, then the framework
 * method, then the matching post hook. onCreate also shows a short toast once all listeners are
 * attached. All overridden callbacks are final, so a subclass cannot change this wrapping.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class MultiViewHideActivity  extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager sees the activity before the framework's own
        // creation work; savedInstanceState is null on a first launch and is handed on as
        // received.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because until a layout is set there is no
        // view hierarchy and each lookup would return null.
        setContentView(R.layout.layout_axzolnarcr);
        // each view hides itself when clicked
        View firstView = findViewById(R.id.xcsizgpskd);
        // The id must exist in this layout, since a null lookup makes setOnClickListener throw;
        // inside the listener firstView and v are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout so its neighbours do not move,
                // and an invisible view receives no further touches; nothing in this class makes
                // it visible again.
                firstView.setVisibility(View.INVISIBLE);
                // Called after the visibility change, and the tapped view itself is passed, not
                // its id.
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        // Same pattern as the first view: look up by id, hide on tap, report the tap.
        View secondView = findViewById(R.id.ohpccheykf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View thirdView = findViewById(R.id.dezfzqvvam);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View fourthView = findViewById(R.id.zgzqaeekax);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        // Each block uses its own local because an anonymous listener may only capture effectively
        // final locals, and this way each listener hides exactly the view it is attached to.
        View fifthView = findViewById(R.id.xznlskgaah);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View sixthView = findViewById(R.id.qdcjxjclvt);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View seventhView = findViewById(R.id.rpbqfmsnxg);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View eighthView = findViewById(R.id.jhcuzrdvpp);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View ninthView = findViewById(R.id.ygntnpjlkd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View tenthView = findViewById(R.id.nbbjyucpte);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View eleventhView = findViewById(R.id.bxzceiocqo);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View twelfthView = findViewById(R.id.ayfocluegl);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        View thirteenthView = findViewById(R.id.csvtxgflyo);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        // Last of the fourteen views; adding another means copying this block with a new id taken
        // from the layout.
        View fourteenthView = findViewById(R.id.lmkizvvbdt);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick( v );
            }
        });

        ProgressBar progressBar  = new ProgressBar(MultiViewHideActivity.this);
        progressBar.setVisibility( View.VISIBLE );

        // Shown after all fourteen listeners are attached; the text comes from a string resource,
        // so it follows the device locale.
        Toast.makeText(this, getString(R.string.zvofxhoyiy), Toast.LENGTH_SHORT).show();

        // The post hook is reached only if every step above succeeded, so an exception from a
        // missing view skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // The destroy hooks bracket super.onDestroy, so the manager sees the activity both before
        // and after the framework tears it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

    }

    @Override
    public final void onPause() {
        // Pause can happen many times for one instance, once each time the activity leaves the
        // foreground, so both hooks may fire repeatedly.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

    }

    @Override
    public final void onResume() {
        // Resume pairs with pause, and the post hook runs once the framework has made the activity
        // interactive.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

    }

    @Override
    public final void onStart() {
        // Start and stop follow the same pre, super, post order as the other callbacks.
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
