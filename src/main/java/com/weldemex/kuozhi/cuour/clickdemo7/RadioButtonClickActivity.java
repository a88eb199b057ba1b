/*
 * Shows a layout with twelve tappable views, each with its own listener that hides that view and
 * then reports the tap to CdpAutoTrackHelper. The views do not depend on each other: hiding one
 * leaves the other eleven visible and tappable. Each overridden lifecycle callback places its
 * super call between a pre and a post notification to the EnhancedActivityLifeCycleManager
 * singleton, so that listener sees every phase from both sides. A toast appears at the end of each
 * onCreate.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonClickActivity extends Activity {


    /**
     * Final, like every lifecycle override here, so subclasses cannot skip the notifications
     * around super. setContentView must come before the twelve lookups. Any id missing from the
     * layout makes findViewById return null, and the setOnClickListener call right after it
     * throws, which stops the rest of onCreate, including the post-created notification.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hmuanmruhk);
        // Each listener below uses its own local view variable, which must stay unassigned after
        // this so the anonymous class may capture it.
        View firstView = findViewById(R.id.quxvcgchxt);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // INVISIBLE keeps the view's space, so the neighbouring views do not shift. An
                // invisible view receives no more taps, and no code here shows it again.
                firstView.setVisibility(View.INVISIBLE);

                // Called after the view is hidden, with the tapped view, which is the same object
                // as firstView.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.jblptsqjck);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                secondView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.wzkchcsvfd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thirdView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.smvhbwonzc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fourthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.ouoztdjgyk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fifthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.vkdvxyhngr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the views above: hide the tapped view first, then track it.
                sixthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.lrrqhflxvt);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                seventhView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.jgttfqhixg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eighthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.nqlezosuis);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ninthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.jbhpgerfca);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.eynwfkydcw);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eleventhView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.capkokyqxi);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The twelfth and last listener. Adding another view means repeating the lookup,
                // the listener, the hide and the track call.
                twelfthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A detached radio button that is never added to the layout
        RadioButton radioButton = new RadioButton(RadioButtonClickActivity.this);
        // A freshly built RadioButton is already VISIBLE, so this call leaves its state as it was.
        radioButton.setVisibility(View.VISIBLE);

        // Runs every time onCreate runs, including when the activity is re-created with a saved
        // state.
        Toast.makeText(this, getString(R.string.pckebwavqo), Toast.LENGTH_SHORT).show();
        // Sent only after the layout, all twelve listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Every callback below follows the same order: pre notification, super, post notification.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre-paused notification arrives before the platform pauses the activity, and the
        // post one after.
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
        // The start and stop callbacks pair up the same way, so the listener sees a matching pre
        // and post for each.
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
