/*
 * Sets up a screen of ten views that each hide themselves when tapped, with each tap recorded
 * through CdpAutoTrackHelper. onCreate inflates the layout, fetches the ten views by ID and gives
 * each a listener bound to that one view. It also shows a short toast every time the activity is
 * created. Each lifecycle callback forwards a pre and a post event to the singleton
 * EnhancedActivityLifeCycleManager, placed directly before and after the superclass call.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarClickActivity extends Activity {


    /**
     * The pre-created and post-created events bracket the whole setup, so listeners on all ten
     * views are in place before the post event fires.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This notice goes out before super.onCreate, ahead of any create work done by the
        // Activity base class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view has to be set before the lookups. If an ID below is missing from this
        // layout, findViewById returns null and the listener assignment throws a
        // NullPointerException.
        setContentView(R.layout.layout_zruchognel);
        // The variable is final because the anonymous OnClickListener captures it and refers back
        // to it when clicked.
        final View firstView = findViewById(R.id.srecwdmdzx);
        firstView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                // Setting the view to INVISIBLE rather than GONE keeps its slot in the layout, so
                // the other nine views don't move. Once hidden, the view no longer receives touch
                // events.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking happens after hiding, so the tracked view's visibility is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The remaining nine views follow the same pattern. Each listener hides only its captured
        // view, so tapping one never hides another.
        final View secondView = findViewById(R.id.usuopfwxxc);
        secondView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.pxcvcrcvxe);
        thirdView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.uzutfnkmgb);
        fourthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.hvblnpmqnp);
        fifthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.hooxjlmekt);
        sixthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(R.id.idcjrlyhah);
        seventhView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(R.id.udibbcedun);
        eighthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView = findViewById(R.id.xxijmtufra);
        ninthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The tenth and last view gets the same listener, which makes ten tappable views in this
        // screen against nine in the frame-layout screen.
        final View tenthView = findViewById(R.id.ryjeelttnm);
        tenthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // The message comes from string resources through getString. It shows on every onCreate,
        // including a re-creation with saved state.
        Toast.makeText(this,getString(R.string.jjuziyuybf), Toast.LENGTH_SHORT).show();
        // The post-created notice is sent last, after the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The lifecycle overrides are final so subclasses can't skip the manager notices. Each one
     * sends its pre event, calls super, then sends its post event.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause events surround super.onPause in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post-resumed notice follows super.onResume, so it reports a resume that has already
        // happened.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is reported both before and after the framework's start handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop events wrap super.onStop, in keeping with the other lifecycle callbacks in this
        // class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


}
