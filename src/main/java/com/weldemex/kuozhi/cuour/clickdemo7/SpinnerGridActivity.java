/*
 * Shows a screen where each of seven views disappears when tapped, and every tap is reported to
 * CdpAutoTrackHelper. It follows the same listener and lifecycle pattern as LinearPanelActivity.
 * onCreate inflates the layout, attaches one hiding listener per view id, constructs a Spinner
 * with this activity as its context, and shows a short toast. Every lifecycle callback wraps its
 * super call in matching pre and post calls on the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerGridActivity extends Activity {

    /**
     * Lookups depend on layout_bfyjpvxvhi having been set first. Each of the seven ids must exist
     * in it, or setOnClickListener on a null result throws a NullPointerException.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bfyjpvxvhi);
        // Each tapped view hides itself.
        View firstView = findViewById(R.id.oockaedtcz);
        // Each listener hides its own captured view, which is identical to the view argument, then
        // reports the tap. INVISIBLE keeps the view's layout space and stops further touches, so a
        // view can be hidden once, and nothing here shows it again.
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                firstView.setVisibility(View.INVISIBLE);
// Tracking follows the hide, so the helper is handed an already invisible view.
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.wwfwaznyby);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                secondView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.xdgwajutlg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                thirdView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.uamiogkkjm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                fourthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.kljzxdiwlj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                fifthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.nkouqztxsz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                sixthView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.gjkmsgrmfe);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                seventhView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Spinner spinner = new Spinner(SpinnerGridActivity.this);
        spinner.setVisibility(View.VISIBLE);
        // The short toast shows a string resource on each onCreate call, including ones with
        // restored state.
        Toast.makeText(SpinnerGridActivity.this, getString(R.string.aegtwvmfcg), Toast.LENGTH_SHORT)
                .show();
// The post-created hook is the final statement, so the manager's created phase covers all the
// setup above.
EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre hook, super call, post hook is the order kept by this and each later lifecycle override.
     * The final modifier stops subclasses from changing that order.
     */
    @Override public final void onStart() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);      }

    @Override public final void onResume() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);      }

    @Override public final void onPause() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);      }

    @Override public final void onStop() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);      }

    /**
     * onActivityPostDestroyed closes the sequence of hooks this activity sends to the manager.
     */
    @Override public final void onDestroy() {
EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
 EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);      }

}
