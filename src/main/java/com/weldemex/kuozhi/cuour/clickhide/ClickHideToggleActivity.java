/*
 * Builds a screen of fifteen views that each hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback reports to the
 * EnhancedActivityLifeCycleManager singleton before and after the framework's super call, so the
 * monitor can measure the framework's part of each transition. The callbacks are final, so a
 * subclass cannot change this bracketing.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 组件点击隐藏模块 (15)
 */
public class ClickHideToggleActivity extends Activity {

    /**
     * The fifteen listeners are registered before the post-created event, so any view missing from
     * the layout throws here and the monitor never receives that event.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate. Moving it after the super call would leave the
        // framework's creation work outside the measured interval.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nyqsasuzem);
        // findViewById returns null when the layout lacks this id, and the setOnClickListener call
        // on the next line would then fail with a NullPointerException.
        View firstView=  findViewById(R.id.hwbsjqcqge);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the other fourteen views
                // keep their positions as views disappear. A hidden view receives no more taps, so
                // each listener fires once unless the view is shown again.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the tracker sees the view already invisible. It
                // is also given v, which is the same view the listener closes over.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each of the other fourteen blocks repeats this pattern. Every anonymous listener
        // captures its own local, so a tap hides only the view that was tapped.
        View secondView=  findViewById(R.id.wldftikxuc);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView=  findViewById(R.id.sdnulicbmn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView=  findViewById(R.id.jdjjnbcxmh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView=  findViewById(R.id.hteenklrxz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView=  findViewById(R.id.eybksxyxcf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView=  findViewById(R.id.suhnykaxvo);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView=  findViewById(R.id.sjqsaqzqfb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView=  findViewById(R.id.rteezylmtb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView=  findViewById(R.id.pshmyaroyo);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView=  findViewById(R.id.xxbrzyompx);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView=  findViewById(R.id.hgrhoftahw);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView=  findViewById(R.id.xvzzachyal);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView=  findViewById(R.id.vnwijxmulc);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fifteenth and last view follows the same rule. After all fifteen have been tapped,
        // nothing visible in this layout responds until the activity is recreated.
        View fifteenthView=  findViewById(R.id.mujmuzhcvm);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including recreation after a configuration change,
        // when a freshly inflated layout shows all fifteen views again.
        Toast.makeText(this, getString(R.string.eepckaxnbk), Toast.LENGTH_SHORT).show();
        // Sent last, after the listeners are set and the toast is queued, so the monitored
        // creation interval covers all of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);;
    }
    /**
     * Pre hook, super call, then post hook. An exception from super.onStart skips the post hook.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);;
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);;
    }

    /**
     * The same bracketing applies on resume, so the monitor can pair each pre-resumed event with
     * its post-resumed event.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);;
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);;
    }

    /**
     * The pre-paused event fires before the framework pauses the activity, and the post-paused
     * event fires after it has finished.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);;
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);;
    }

    /**
     * The stop events follow the same order, and the pre hook still runs before any framework
     * teardown.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);;
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);;
    }

    /**
     * The destroy hooks bracket super.onDestroy. The post-destroyed event is the last event the
     * monitor receives from this instance.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);;
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);;
    }

}
