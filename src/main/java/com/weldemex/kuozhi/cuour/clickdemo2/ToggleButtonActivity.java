/*
 * Screen that inflates its layout and wires eighteen views, each looked up by its own id, so that
 * a click hides that one view and then reports the click to CdpAutoTrackHelper. It then builds a
 * ToggleButton, shows a short toast and sends the post-created notification. All lifecycle
 * callbacks are final and sandwich the super call between pre and post notifications to the shared
 * EnhancedActivityLifeCycleManager instance.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonActivity extends Activity  {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating must come before the eighteen lookups below; any id missing from this layout
        // makes findViewById return null, and the following setOnClickListener then throws.
        setContentView(R.layout.layout_dmquwngffk);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.tfkvgmtefm);
        // Each listener is its own anonymous class capturing one effectively final local, so a
        // click on firstView hides only firstView and leaves the other seventeen untouched.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so
                    // the remaining views keep their positions.
                    firstView.setVisibility(View.INVISIBLE);
                // Tracking is called after hiding, so the view passed in is already INVISIBLE when
                // it is reported.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as firstView; the order of these blocks only sets the order in which
        // listeners are attached, not any order of clicks.
        View secondView = findViewById(R.id.cjeomhiooc);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The views are independent: hiding thirdView does not change the visibility of any other
        // view.
        View thirdView = findViewById(R.id.euttyrogtx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.pevnbtpzbt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.osayntpbpt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Adding or removing a view means copying or deleting one whole block with its own local
        // name, since each anonymous class refers to its local by name.
        View sixthView = findViewById(R.id.xkyndmsqlb);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.jqlkqzfxie);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.cauebfromu);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // ninthView through eighteenthView repeat the identical lookup, hide, then track sequence.
        View ninthView = findViewById(R.id.beizjpvhze);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.kwegdkozyu);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.adrwcfmmpi);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each lookup is a separate findViewById call on the inflated hierarchy; none of the
        // results are kept in fields, so they live only as captured locals.
        View twelfthView = findViewById(R.id.cqzlajypbf);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.hpohadbgen);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.clwlelcywp);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.oqcrgfrhro);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.ohuacyhiyr);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventeenthView = findViewById(R.id.obgoclygvr);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The last of the eighteen listeners; after it, no further views from the layout are
        // wired.
        View eighteenthView = findViewById(R.id.theqivreck);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created with this activity as its Context; only its visibility is set here.
        ToggleButton view = new ToggleButton(ToggleButtonActivity.this);
        view.setVisibility(View.VISIBLE);

        // Shown on every onCreate, including recreation with a non-null savedInstanceState, so the
        // toast reappears after each recreation.
        Toast.makeText(this, getString(R.string.etjsufscow), Toast.LENGTH_SHORT).show();
        // The post-created notification is sent last, after all eighteen listeners and the toast
        // are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre and post destroy notifications bracket super.onDestroy, one on each side of the
        // framework's teardown call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
    // Pause, resume, start and stop below all follow the same pre, super, post order; keep super
    // in the middle when editing.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
    // getInstance() is called separately for each notification rather than cached in a field.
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
    // Stop mirrors start: the pre notification comes before super.onStop and the post notification
    // follows it.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
