/*
 * Inflates a layout with eleven views, and each one hides itself when clicked and reports that
 * click to CdpAutoTrackHelper. Once the listeners are wired, a short toast shows a string
 * resource. Every lifecycle callback sends a pre notice to the EnhancedActivityLifeCycleManager
 * singleton, runs the framework's super call, then sends a post notice. The manager therefore sees
 * create, start, resume, pause, stop and destroy in matched pairs around the framework work.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideRadioActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice must come before super.onCreate for the pair to bracket the
        // framework's creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout is set before any findViewById call. Each of the eleven ids must exist in it,
        // or the lookup yields null and the following setOnClickListener throws.
        setContentView(R.layout.layout_nrqtzenisd);

        View firstView = findViewById(R.id.zyxxmuekar);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so hiding the first view does not move
                // the other ten.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking follows the visibility change, so the helper receives the view already
                // hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.abwsporsuz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.idwgejnfuf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.eczqezfawx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The fifth through eleventh views repeat this pattern: each listener captures only its
        // own view, so clicks hide views one at a time and independently.
        View fifthView = findViewById(R.id.kjaxpteyww);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.plcxjpymtw);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.gphhhkpmff);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // As with the others, clicking the eighth view changes no view but itself.
        View eighthView = findViewById(R.id.onyqodbggq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.nuwbjilahv);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.cwwzqeximu);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The last of the eleven listeners; the set of hideable views is fixed by these eleven
        // lookups.
        View eleventhView = findViewById(R.id.sspudexiuc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // After all eleven views are clicked, every one is invisible but still holds its
                // space, so the layout keeps its size.
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never attached to the layout
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource, and it is shown after all listeners are
        // attached.
        Toast.makeText(this, this.getString(R.string.yzbudqcibl), Toast.LENGTH_SHORT).show();
        // The post-create notice is last in onCreate, closing the bracket opened by the pre-create
        // call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre destroy comes before super.onDestroy and post destroy after it, the same order used
        // in each callback below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause pair brackets super.onPause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume pair brackets super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start pair brackets super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop pair brackets super.onStop, matching the start pair above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
