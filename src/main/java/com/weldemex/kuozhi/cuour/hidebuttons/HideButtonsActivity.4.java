/*
 * Inflates a layout holding sixteen buttons and makes each one invisible when it is tapped,
 * reporting each tap through CdpAutoTrackHelper. onCreate looks up each view by id, keeps it in a
 * final local and attaches an anonymous listener that hides that same view; nothing here makes a
 * button visible again. A toast is shown once the listeners are attached. Every lifecycle callback
 * wraps its super call in Pre and Post calls to the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideButtonsActivity extends Activity {

    /**
     * All sixteen lookups depend on the layout set below, so setContentView must stay before the
     * first findViewById; an id missing from that layout returns null and the following
     * setOnClickListener throws NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Pre-created hook runs before super.onCreate, so the manager hears of creation ahead
        // of the framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kyrwfxqnzb);

        // The view is held in a final local so the anonymous listener can capture it; the listener
        // hides this captured view, which is the same object passed in as v.
        final View firstButton = findViewById(R.id.xlpbtxbabx);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the button's space in the layout, so the other buttons do not
                // shift; an invisible view no longer receives taps, so further taps on this button
                // are not delivered.
                firstButton.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so an exception inside trackViewOnClick cannot stop
                // the button from disappearing.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This block repeats the first button's pattern with its own captured view; changing how
        // buttons hide means editing all sixteen listeners.
        final View secondButton = findViewById(R.id.ucjzwluorj);
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdButton = findViewById(R.id.dyxbxgvuqa);
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthButton = findViewById(R.id.nfwglinkyn);
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthButton = findViewById(R.id.dppwaqewyo);
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthButton = findViewById(R.id.oncvjgvfda);
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhButton = findViewById(R.id.uzgnxxsfbm);
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthButton = findViewById(R.id.xgeuhckixn);
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each listener touches only its own view, so tapping buttons in any order hides exactly
        // the tapped ones.
        final View ninthButton = findViewById(R.id.itrwpcsghd);
        ninthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthButton = findViewById(R.id.hxywsuktpm);
        tenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhButton = findViewById(R.id.oypixcgkeq);
        eleventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthButton = findViewById(R.id.qfewwyulyu);
        twelfthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthButton = findViewById(R.id.lamrdcpnpy);
        thirteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthButton = findViewById(R.id.ujwgchrytn);
        fourteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthButton = findViewById(R.id.fsipnfsuyw);
        fifteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the sixteen buttons; adding another needs a new id in the layout plus a lookup
        // and listener block like this one.
        final View sixteenthButton = findViewById(R.id.hkfrocplyd);
        sixteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        LinearLayout hiddenContainer = new LinearLayout(this);
        hiddenContainer.setVisibility(View.VISIBLE);

        // The toast is shown after all listeners are attached; getString reads the message from
        // resources and the LENGTH_SHORT display does not block onCreate.
        Toast.makeText(this, getString(R.string.njmcnaafax), Toast.LENGTH_SHORT).show();
        // The Post-created hook is the final step, so the manager is called only after the layout
        // and all listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The Pre hook comes before super.onDestroy and the Post hook after it; every callback below
     * repeats this Pre, super, Post order.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause is reported on both sides of the framework's onPause, so the manager gets a call
     * before and after the pause handling.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume follows the same bracketing as pause; super must stay between the two hooks.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start is bracketed the same way; moving super outside the pair would put both hooks on the
     * same side of the framework's work.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop is the counterpart of onStart and follows the identical Pre, super, Post sequence.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
