/*
 * Shows a layout of nineteen views that each turn invisible when tapped, and shows a short toast
 * once the screen is created. Each lifecycle callback is wrapped so that a monitoring manager's
 * singleton gets a pre event before the framework's super call and a post event after it. Click
 * handling reports every tap to a tracking helper after the view is hidden. The overrides are
 * final, so subclasses cannot change this bracketing.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TapToHideActivity extends Activity {
    @Override
    /**
     * Called when the activity is first created.
     */
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate so the monitor sees creation begin. Its
        // matching post hook is the last statement of this method, so any work added to onCreate
        // should go between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call. Otherwise each lookup returns
        // null and the following setOnClickListener throws a NullPointerException. The same
        // happens if any id below is missing from this layout.
        setContentView(R.layout.layout_kumurvistm);
        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.jidaqwisog);
        // The view is held in a final local so the anonymous listener can reach it. INVISIBLE
        // keeps the view's space in the layout, so siblings do not shift, and nothing here makes
        // the view visible again.
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Hiding comes before tracking, so the view is already invisible when it is
                // reported. v is the same object as firstView, because this listener is attached
                // to that view alone. A second tap does not arrive, since an invisible view gets
                // no touch events.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.dsbpciweqb);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.cswffpspds);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.fgbrhsmzst);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.lcuonrnnqz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.njbynemedo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.mogsfqryqv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.bpzqoorsxv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.zqkzkptrga);
        ninthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining blocks repeat the same pattern. No loop or list ties them together, so
        // adding a view means adding its id to the layout and writing another block here.
        final View tenthView = findViewById(R.id.rujouybhbz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.nhdeauhwxy);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.cliccrsfdv);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.sabosmevzq);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.ivrvfosexj);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.soeizoadmb);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.mnieulddjd);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventeenthView = findViewById(R.id.yzqiukwwmx);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighteenthView = findViewById(R.id.koccjojdlx);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View nineteenthView = findViewById(R.id.uxhcqumnnz);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                nineteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, so a configuration change that recreates the
        // activity shows it again. getString resolves the message from resources at that moment,
        // so it follows the current locale.
        Toast toast = Toast.makeText(TapToHideActivity.this, getString(R.string.mzgjfqditn), Toast.LENGTH_SHORT);
        toast.show();
        // The post-created hook runs only if every step above completed without throwing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all use the same order: pre hook, framework super
        // call, post hook. The super call must stay, because Android throws
        // SuperNotCalledException when an override skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause is bracketed so the monitor can time the framework's own pause work between the
        // two events.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // The post-resumed event fires only after super.onResume returns, marking when the
        // framework has finished resuming.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // Start follows the same pre, super, post order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop is bracketed the same way, and nothing here saves or releases state beyond what
        // super does.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
