/*
 * Builds a screen from a layout resource and wires eighteen views so that each one hides itself
 * when clicked and reports the click to CdpAutoTrackHelper; it then shows a short toast. Every
 * lifecycle callback is bracketed by a pair of calls on
 * EnhancedActivityLifeCycleManager.getInstance(): a pre call before the superclass method and a
 * post call after it. In onCreate the post call comes last, so the bracket spans all view setup.
 * The lifecycle overrides are final, so subclasses cannot drop these paired calls. The eighteen
 * click handlers share no state, and each one captures only its own view.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EighteenButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call comes before super.onCreate, so the manager sees the activity before
        // any framework or layout work. savedInstanceState is passed through unchanged and is null
        // on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. Each lookup returns null if its id
        // is not in this layout, and the following setOnClickListener would then throw
        // NullPointerException.
        setContentView(R.layout.layout_aejaingeph);
        

        View firstView = findViewById(R.id.hjafujkpps);
        // The handler captures its view through a local variable, which Java requires to be
        // effectively final. Here view and firstView are the same object, because the listener is
        // registered on that view only.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other buttons do not
                // shift. An invisible view also stops receiving touches, so each button reports at
                // most one click until the layout is inflated again, for example when the activity
                // is recreated.
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden, and the clicked view itself is
                // the only argument the helper receives.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        // This block follows the same pattern as the first view, with its own id and its own
        // captured variable; no handler touches another button.
        View secondView = findViewById(R.id.jcuuooxpkt);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View thirdView = findViewById(R.id.zzblvrpzoo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View fourthView = findViewById(R.id.segpskmmos);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View fifthView = findViewById(R.id.yvroyoiksv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View sixthView = findViewById(R.id.zzuhopbpwj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View seventhView = findViewById(R.id.ztbbqukjar);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View eighthView = findViewById(R.id.auekgkibnv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View ninthView = findViewById(R.id.hmteadsuts);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View tenthView = findViewById(R.id.bazcftfxmt);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View eleventhView = findViewById(R.id.dlovscqdmc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View twelfthView = findViewById(R.id.ttnehmxhoy);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View thirteenthView = findViewById(R.id.gkthlqfiwh);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View fourteenthView = findViewById(R.id.moasxcphyp);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View fifteenthView = findViewById(R.id.ktopqivapr);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View sixteenthView = findViewById(R.id.ebzzzzpoxk);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        View seventeenthView = findViewById(R.id.yniduefmns);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        // This is the last of the eighteen blocks; after it every view is wired, and nothing here
        // counts how many views have been hidden.
        View eighteenthView = findViewById(R.id.eumcmnxwjz);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // getString resolves the text from resources for the current locale. The toast appears on
        // every onCreate, so it shows again whenever the activity is recreated, such as after a
        // rotation.
        Toast.makeText(this, getString(R.string.ppeuvvfllu), Toast.LENGTH_SHORT).show();
        // The post-create call is last, so it runs only after the layout, all eighteen listeners
        // and the toast are in place; if any lookup above throws, this call is never reached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Same bracket as onCreate: the pre call runs before super.onStart and the post call after
        // it, so the two manager calls enclose the framework's start work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed the same way; the post call runs only once super.onResume has
        // returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // Pause, stop and destroy keep the same pre-then-post order, so every callback reports to
        // the manager in matching pairs.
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // super.onDestroy runs between the two calls, so the pre call sees the activity before the
        // framework tears it down and the post call sees it afterwards.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
