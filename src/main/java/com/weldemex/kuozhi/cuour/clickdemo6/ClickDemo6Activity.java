/*
 * Sets up a screen on which each of sixteen views hides itself when tapped and reports that tap to
 * a click-tracking helper. A short toast is shown once the setup finishes. Every lifecycle
 * override wraps the framework's own handling between a "pre" and a "post" call to a shared
 * lifecycle-manager singleton, so the manager sees both sides of each transition. In onCreate,
 * setContentView has to run before any view lookup.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so subclasses cannot drop the manager notifications around
 * the superclass calls.
 */
public class ClickDemo6Activity extends Activity {


    /**
     * The order is pre-notify, then super, then post-notify. Moving a manager call to the other
     * side of super changes which side of the pause the manager observes.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Uses the same bracket as onPause. The post call runs only after super.onResume has finished.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Uses the same pre/super/post bracket, here around the start transition.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Uses the same pre/super/post bracket, here around the stop transition.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The post-destroyed call runs after super.onDestroy, which makes it the last point in this
     * class where the manager sees this activity.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pre-created call gets the same saved-state bundle as super. That bundle is null on a
     * fresh launch and non-null when the activity is recreated. The matching post-created call is
     * deferred to the very end, so it comes after all listener wiring and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below. Without an inflated layout the lookups
        // return null, and the setOnClickListener calls would throw.
        this.setContentView(R.layout.layout_qhilkferia);

        // The listener captures this final local and hides the same view it is attached to.
        // INVISIBLE keeps the view's space in the layout, so the surrounding views do not shift.
        // Taps are no longer delivered to it while it stays invisible.
        final View cbkkeletdjView = this.findViewById(R.id.cbkkeletdj);
        cbkkeletdjView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                cbkkeletdjView.setVisibility(View.INVISIBLE);
                // The view is hidden first and the tracker gets the tapped view afterwards. Here
                // that is the same object as the captured one.
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        // This repeats the pattern for another view: hide it on click, then report the click.
        final View tkunxddnokView = this.findViewById(R.id.tkunxddnok);
        tkunxddnokView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                tkunxddnokView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View hzlmppfsjoView = this.findViewById(R.id.hzlmppfsjo);
        hzlmppfsjoView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                hzlmppfsjoView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View nqusetefdeView = this.findViewById(R.id.nqusetefde);
        nqusetefdeView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                nqusetefdeView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View ohuxugauajView = this.findViewById(R.id.ohuxugauaj);
        ohuxugauajView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                ohuxugauajView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View gbbmevcbazView = this.findViewById(R.id.gbbmevcbaz);
        gbbmevcbazView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                gbbmevcbazView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        // Each block captures its own local view, so one view's listener never hides another view.
        final View tytqcoejpbView = this.findViewById(R.id.tytqcoejpb);
        tytqcoejpbView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                tytqcoejpbView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }

        });

        final View ngnsrjxhapView = this.findViewById(R.id.ngnsrjxhap);
        ngnsrjxhapView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                ngnsrjxhapView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }

        });

        final View ejcnbbkrljView = this.findViewById(R.id.ejcnbbkrlj);
        ejcnbbkrljView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                ejcnbbkrljView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View rbqcopvjbkView = this.findViewById(R.id.rbqcopvjbk);
        rbqcopvjbkView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                rbqcopvjbkView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View qkvgbtvbnvView = this.findViewById(R.id.qkvgbtvbnv);
        qkvgbtvbnvView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                qkvgbtvbnvView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        // Like the blocks before it, this lookup assumes the id exists in the inflated layout.
        final View yqkyscuzzpView = this.findViewById(R.id.yqkyscuzzp);
        yqkyscuzzpView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                yqkyscuzzpView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }

        });

        final View rwindzqfdyView = this.findViewById(R.id.rwindzqfdy);
        rwindzqfdyView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                rwindzqfdyView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        final View sshrophqkzView = this.findViewById(R.id.sshrophqkz);
        sshrophqkzView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                sshrophqkzView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }

        });

        final View eiyfdfznvjView = this.findViewById(R.id.eiyfdfznvj);
        eiyfdfznvjView.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View clickedView) {
                eiyfdfznvjView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }

        });

        // This is the last of the sixteen self-hiding views. It is wired the same way as the
        // first.
        final View ovmuiigranView = this.findViewById(R.id.ovmuiigran);
        ovmuiigranView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                ovmuiigranView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });

        RelativeLayout layout = new RelativeLayout(this);

        layout.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource. Because it sits in onCreate, it appears on
        // every creation, recreations included.
        Toast.makeText(this, this.getString(R.string.vnnzbdjpej), Toast.LENGTH_SHORT).show();
        // This runs last, so the post-created notification covers the whole setup above, including
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

}
