/*
 * Shows a layout of thirteen clickable views, each of which hides itself when tapped, and reports
 * every lifecycle step to a monitoring manager. onCreate inflates the layout, looks up each view
 * by id and attaches a listener that makes that same view invisible and then passes it to
 * CdpAutoTrackHelper for click tracking. Every lifecycle override wraps its super call between a
 * pre and a post notification to the EnhancedActivityLifeCycleManager singleton, so the manager is
 * told before and after the framework handles each transition.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideRelativeButtonsActivity extends Activity {
    /**
     * Steps run in a fixed order: pre-create notification, framework setup, layout inflation,
     * listener wiring, a toast, then the post-create notification.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager is notified before any framework or layout
        // work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since the lookups search this content view.
        setContentView(R.layout.layout_qrtipejakb);
        // Each id must exist in this layout; otherwise findViewById returns null and
        // setOnClickListener throws, aborting onCreate before the post-create notification is
        // sent.
        View firstView = findViewById(R.id.nvrpltuqql);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift;
                // an invisible view receives no further taps, so this listener effectively runs
                // once per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking happens after hiding, and v is the same view captured above, so the
                // recorded click is for the view just hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining twelve blocks repeat this pattern with different ids; each listener
        // captures only its own local view, so a tap hides just that one.
        View secondView = findViewById(R.id.sawifhnusf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.xbxnturitg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.qvtzrbwjmf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.nggglvxlup);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.wagxhiqzui);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.jrhkwlwvgq);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.uqfkokqpqf);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.suuxpjaaor);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.hugqxgtcya);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.bowynugpkz);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.emfichbvdt);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.xzogmpllui);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RelativeLayout displayLayout = new RelativeLayout(this);
        displayLayout.setVisibility(View.VISIBLE);
        // Shows a short toast from a string resource each time the screen is created, before the
        // post-create notification.
        Toast.makeText(this, getString(R.string.itcsfihxxa), Toast.LENGTH_SHORT).show();
        // Sent last, so the manager hears that creation finished only after every listener was
        // attached without throwing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * This and the following overrides share one pattern: pre notification, super call, post
     * notification; the super call must stay, since Activity throws if an override skips it.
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
