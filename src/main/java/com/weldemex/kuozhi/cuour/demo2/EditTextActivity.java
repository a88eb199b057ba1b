/*
 * Hosts a screen that inflates a layout and gives nine of its views the same click handling: the
 * clicked view hides itself and then reports the click to CdpAutoTrackHelper. A short toast is
 * shown at the end of onCreate. Create, start, resume, pause, stop and destroy are each bracketed
 * by pre and post calls to the EnhancedActivityLifeCycleManager singleton around the superclass
 * method. Because these callbacks are final, they cannot be overridden to skip the calls.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the pre hook is the first thing recorded for this
        // instance; savedInstanceState is null on a fresh launch and holds the saved state on
        // recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All nine ids looked up below must exist in this layout, or findViewById returns null and
        // the listener call throws.
        setContentView(R.layout.layout_ngueesklnw);
        final View firstView = findViewById(R.id.tncexmdixh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Hiding with 4, View.INVISIBLE, leaves a gap in the layout rather than collapsing
                // it, and an invisible view receives no further clicks.
                firstView.setVisibility(4);
                // Tracking runs after the view is hidden, each listener passing the view it was
                // invoked for.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.kwpaixdmin);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.guendijmgu);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each remaining block repeats the same pattern with its own id; a new view needs its own
        // final local so its listener hides that view and not another.
        final View fourthView = findViewById(R.id.lavdldjgyi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.kbeelvrzqz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.aczyjzjgfh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.zabgipnghl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.eyaxgsgoze);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.tyypqoilxw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.toopkybfhp), Toast.LENGTH_SHORT).show();
        // Called only after the content view, listeners and toast are set up, so the post hook
        // sees a fully built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The superclass call sits between the two hooks in every callback below, keeping the pre
        // hook strictly before and the post hook strictly after the framework's handling.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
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
