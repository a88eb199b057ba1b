/*
 * Builds a screen of eight views, each wired so that tapping a view makes that same view invisible
 * and then passes the tap to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback is
 * bracketed by a pre call and a post call on the shared EnhancedActivityLifeCycleManager instance,
 * with the super call in between, so the manager hears of each transition both before and after
 * the framework handles it. The layout must contain all eight ids, or setting a listener throws a
 * NullPointerException.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the pre and post reports around the
 * super calls.
 */
public class HideEightViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
         // The pre-create report comes before super.onCreate, so it precedes all framework work
         // for this activity; the matching post-create report is the last statement of the method.
         EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Views can only be looked up after setContentView has inflated the layout; before it,
        // findViewById finds nothing.
        setContentView(R.layout.layout_wugxshuwmm);
        View firstButton = findViewById(R.id.fgnzzknyoq);
        // The listener keeps its own reference to the button in target, filled by the instance
        // initializer from the effectively final local, so target and the clicked view are the
        // same object.
        firstButton.setOnClickListener(new View.OnClickListener() {

            // Assigned once, when the listener is built, to the view the listener is attached to.
            final View target;

            {
                this.target = firstButton;
            }

            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other buttons do not
                // move; an invisible view also stops receiving touches, so this handler does not
                // run again for it unless the view is shown again.
                this.target.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide and gets the clicked view, so an exception thrown
                // here comes after the view is already hidden.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern as the first button, so each remaining listener hides only its own button.
        View secondButton = findViewById(R.id.frjgyilrxc);
        secondButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = secondButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdButton = findViewById(R.id.cqtarbrjat);
        thirdButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = thirdButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthButton = findViewById(R.id.aeqjtfidjk);
        fourthButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = fourthButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthButton = findViewById(R.id.usrvxjlxek);
        fifthButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = fifthButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthButton = findViewById(R.id.fhcsipjyrw);
        sixthButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = sixthButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhButton = findViewById(R.id.kupybxpaku);
        seventhButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = seventhButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthButton = findViewById(R.id.tghrtaezey);
        eighthButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = eighthButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // A short toast with a string resource appears on every onCreate, including when the
        // activity is re-created after a configuration change.
        Toast.makeText(this, getString(R.string.lyasduxiqg), Toast.LENGTH_SHORT).show();
     EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
         // Destroy is reported around super.onDestroy in the same pre-then-post order as create.
         EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
         // Pause, resume, start and stop all keep this order: pre report, then the super call,
         // then the post report.
         EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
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
         EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
