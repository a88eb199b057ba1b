/*
 * Builds a screen of eighteen tappable views that each hide themselves when tapped, and reports
 * every lifecycle transition to the monitor object returned by getInstance(). Each lifecycle
 * override calls the monitor's pre hook, then the Activity superclass, then the post hook, so the
 * monitor sees both edges of every transition. In onCreate the layout is inflated before any
 * lookup, then the listeners are attached, then a short toast is shown. The post-created hook runs
 * last, once all setup is done. Each tap first hides the view and then passes it to the click
 * tracker.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot drop the pre and post hooks around the
 * superclass call.
 */
public class ImageViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor sees creation begin before any framework work.
        // savedInstanceState is null on a fresh launch and non-null after recreation; it is passed
        // through unchanged to both hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below because the ids are resolved in this layout. A
        // missing id yields null, which would make the following setOnClickListener throw.
        setContentView(R.layout.layout_hflgckxruy);

        // The local is final so the anonymous listener can capture it. The listener hides this
        // captured view, which is the same object that arrives as v.
        final View firstView = findViewById(R.id.ahbccbhsyb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift when it disappears. Once invisible it receives no more taps, and nothing
                // in this class shows it again.
                firstView.setVisibility(View.INVISIBLE);
                // Called after hiding, so the tracker receives a view whose visibility is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same hide-then-track listener repeats for every remaining view below, with only the
        // id and the captured variable changing. A change to the pattern must therefore be made in
        // all eighteen blocks.
        final View secondView = findViewById(R.id.dcvogsoioj);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.pxgtmbhoeh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.waxoqwtfbl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.hqvupffspj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.gnbmbuegnn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.bwmxtughww);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.zvsbuacqyg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.hydxkmizur);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.ahtermcfau);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.acqcvsjugk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.qluehbdbel);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.lopucykoaa);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.uocummsfyb);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.xbkztqzghf);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.msnmgejfdj);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventeenthView = findViewById(R.id.luetlzhkdg);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighteenthView = findViewById(R.id.mrmzlegqgo);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The toast appears each time onCreate runs. That includes recreation after a
        // configuration change such as rotation, not only the first launch.
        Toast.makeText(this, getString(R.string.exwjblkwka), Toast.LENGTH_SHORT).show();
        // Runs last so the monitor's created edge covers inflation, all eighteen listeners and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy is bracketed like every other transition: pre hook, then framework teardown,
        // then post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause fires before stop and before destroy. When the screen closes, the monitor
        // therefore receives the pause, stop and destroy pairs in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows start, and each resumed pair here is later matched by a paused pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start runs after onCreate and again whenever the activity comes back from stopped. These
        // hooks can therefore fire many times per instance, unlike the created and destroyed
        // pairs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows pause, and the post-stopped hook runs only after the superclass has
        // finished stopping.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
