/*
 * Sets up a screen from one layout and wires nine views from it so that tapping any of them makes
 * that same view invisible and reports the click to an autotrack helper, then shows a short toast.
 * Each lifecycle callback it overrides is bracketed by a pre call and a post call on the shared
 * EnhancedActivityLifeCycleManager instance, with the framework's super call between them. The
 * manager therefore sees both edges of every onCreate, onStart, onResume, onPause, onStop and
 * onDestroy. The callbacks are final, so a subclass cannot change that bracketing.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class DatePickerScreenActivity extends Activity {

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_kqrnuqvdex);

        // Each of these views hides itself when clicked.
        View firstView = findViewById(R.id.xcwnuhleqs);
        // findViewById returns null when the layout has no view with that id, so a missing id
        // fails here with a NullPointerException before any later view is wired.
        firstView.setOnClickListener(new View.OnClickListener() {

            // The instance initializer below copies the captured local into this field, and the
            // listener is registered on that same object, so in onClick hiddenView and v refer to
            // one view.
            final View hiddenView;

            {
                this.hiddenView = firstView;
            }

            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. An invisible view also stops receiving touches, so a second tap on it
                // does not reach this listener.
                hiddenView.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and is given the clicked view v.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.nfdavrrrnb);
        secondView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = secondView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.gyoifomgpi);
        thirdView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = thirdView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.xdopbuwtcg);
        fourthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = fourthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.sjtfkgpnjn);
        fifthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = fifthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.uxatmsbqxi);
        sixthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = sixthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.rpbpffltaf);
        seventhView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = seventhView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.hansoxybeb);
        eighthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = eighthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.uogixwhwvy);
        ninthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = ninthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new DatePicker(this).setVisibility(View.VISIBLE);

        // The toast is shown on every onCreate, so a recreated activity, for example one with a
        // non-null savedInstanceState, shows it again. Nothing here stores which views were
        // hidden, so a new instance starts from the layout's own visibility.
        Toast.makeText(this, getString(R.string.vulnefqewj), Toast.LENGTH_SHORT).show();

        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining lifecycle override has the same shape: pre hook, super call, post hook. Keep
     * super between the two hooks when editing, so the manager's pre and post events stay on
     * either side of the framework's own work.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * onStop is reported like the others, so when the activity finishes the manager receives the
     * stop pair before the destroy pair.
     */
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
