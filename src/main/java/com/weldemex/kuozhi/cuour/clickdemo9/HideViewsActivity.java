/*
 * Builds a screen from one layout in which fifteen views each turn invisible when clicked, and
 * every click is passed to CdpAutoTrackHelper. Every lifecycle callback it overrides sends the
 * EnhancedActivityLifeCycleManager singleton a pre notice and a post notice, with the superclass
 * call between them, so the manager sees each phase begin and end. onCreate also shows a short
 * toast from a string resource once the listeners are attached. The listeners keep no state apart
 * from the view each one captures, so a click on one view never affects another.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overrides are final, so a subclass cannot drop or reorder the paired manager notices around
 * each lifecycle step.
 */
public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes before super.onCreate, so the manager hears of this creation
        // before any framework or layout work for it starts.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; a lookup returns null for an
        // id not in this layout, and the setOnClickListener call that follows would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_qdgehtappy);
        // Each view hides itself when clicked and reports the click.
        final View firstView = findViewById(R.id.jodtgjspgb);
        // The listener hides the captured view rather than v; they are the same view because this
        // listener is attached only to it. INVISIBLE keeps the view's space in the layout, so its
        // siblings do not shift.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
                // Tracking is called after the visibility change, so the tracker receives the view
                // already set to INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.yteucsqxmy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the views above; nothing in this class makes a hidden view visible
        // again, so each view can be hidden only once per activity instance.
        final View thirdView = findViewById(R.id.uhafeuezoz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.rznjmmlwku);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.swqljbzzcf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.vljmqnmefx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.zwbvjgfcvj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.ljcfmtevde);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.tjmvrzihhr);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.hyovhqdvth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.vvgrbmtgrt);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.wcnrtvpgaj);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.egyltupuzd);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.gmsiuxfhzk);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.uszutlffja);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);

        // The toast text is resolved through getString for the current configuration, and it is
        // shown on every onCreate, so it appears again when the activity is recreated.
        Toast.makeText(this, getString(R.string.tvyrkcfzey), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, after the listeners and the toast, so it marks the
        // end of all creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy uses the same pre, super, post order as creation, so the manager's notices
        // always surround the framework's own teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way; the manager is fetched through getInstance on each call
        // instead of being held in a field.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notices surround super.onResume, so the manager's post notice comes only
        // after the framework has finished resuming.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same pre, super, post order as every other callback here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is the last bracketed step before destroy, in the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
