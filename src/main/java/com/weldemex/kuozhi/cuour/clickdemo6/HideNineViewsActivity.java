/*
 * Builds a screen of nine views, and tapping any one of them sets that same view to INVISIBLE
 * before the click goes to CdpAutoTrackHelper.trackViewOnClick. Each lifecycle callback calls
 * EnhancedActivityLifeCycleManager.getInstance() twice, once before and once after the super call,
 * so the manager gets a pre and a post notice for every transition. All nine ids must exist in the
 * inflated layout, because findViewById returns null for a missing id and the next
 * setOnClickListener call would then throw a NullPointerException.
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
 * Declaring the lifecycle methods final keeps subclasses from replacing them and skipping the
 * manager notifications.
 */
public class HideNineViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
         // This notice must come first so that it is sent before super.onCreate runs;
         // onActivityPostCreated closes the method after all the listeners are set.
         EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be set before any lookup, since findViewById searches the content view
        // that this call inflates.
        setContentView(R.layout.layout_vubemdgtbd);
        View firstButton = findViewById(R.id.wefvbrqqar);
        // An instance initializer copies the button into the listener's target field; since the
        // listener is set on that same button, the view that is hidden is always the one that was
        // tapped.
        firstButton.setOnClickListener(new View.OnClickListener() {

            // Final field holding the view this listener hides, set once during construction.
            final View target;

            {
                this.target = firstButton;
            }

            @Override
            public final void onClick(View view) {
                // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the positions
                // of the other buttons stay the same. Because invisible views get no touch events,
                // later taps on that spot do nothing until other code shows the view again.
                this.target.setVisibility(View.INVISIBLE);
                // This call comes after the visibility change and takes the tapped view, so the
                // hide has already been applied by the time it runs.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The second through ninth buttons repeat the first one's wiring, each listener bound to
        // its own button only.
        View secondButton = findViewById(R.id.ojdawljkkj);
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

        View thirdButton = findViewById(R.id.wpjwdchpjc);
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

        View fourthButton = findViewById(R.id.anwqsamxgs);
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

        View fifthButton = findViewById(R.id.elizoougzg);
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

        View sixthButton = findViewById(R.id.ydlwudwxvv);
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

        View seventhButton = findViewById(R.id.lmavhvijas);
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

        View eighthButton = findViewById(R.id.kbgokkkznb);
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

        View ninthButton = findViewById(R.id.czilveeadt);
        ninthButton.setOnClickListener(new View.OnClickListener() {

            final View target;

            {
                this.target = ninthButton;
            }

            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // Because onCreate runs again on re-creation, for example after a rotation, this toast
        // shows again each time.
        Toast.makeText(this, getString(R.string.wstckuunxq), Toast.LENGTH_SHORT).show();
     EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
         // Destroy follows the same pre-then-super-then-post order used for create.
         EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
         // Pause, resume, start and stop use the same bracket: the manager hears of the transition
         // before and after the framework handles it.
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
