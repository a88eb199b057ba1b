/*
 * Inflates R.layout.layout_view_hide_button and gives twelve views a click listener apiece; a
 * click makes that one view invisible and passes the clicked view to CdpAutoTrackHelper. Nothing
 * is shared between the listeners beyond the activity itself, so views disappear independently, in
 * whatever order the user taps them. A toast appears once per creation. Each of the six lifecycle
 * overrides is final and calls the EnhancedActivityLifeCycleManager singleton immediately before
 * and after its super call, so the manager's callbacks come in pre and post pairs around the
 * framework's work.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewHideButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creation order matters: pre hook, super.onCreate, setContentView, then the lookups;
        // calling findViewById before setContentView would find nothing and return null.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view_hide_button);
        // The twelve lookups run in order from first to twelfth; if any id is absent from the
        // layout, findViewById returns null and the call below throws, so later views get no
        // listener and the post hook is never reached.
        View firstView = findViewById(R.id.button_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // Setting INVISIBLE rather than GONE keeps the button's space, so the remaining buttons
        // hold their positions. Once invisible the view no longer takes touch input, so a tap
        // reaches this listener at most once until the layout is inflated again.
        firstView.setVisibility(View.INVISIBLE);
        // The argument passed to the helper is the view the framework dispatched the click to,
        // which is the same view just hidden.
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View secondView = findViewById(R.id.button_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        secondView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View thirdView = findViewById(R.id.button_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        thirdView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View fourthView = findViewById(R.id.button_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        fourthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View fifthView = findViewById(R.id.button_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        fifthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View sixthView = findViewById(R.id.button_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        sixthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View seventhView = findViewById(R.id.button_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        seventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View eighthView = findViewById(R.id.button_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        eighthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View ninthView = findViewById(R.id.button_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        ninthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View tenthView = findViewById(R.id.button_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        tenthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View eleventhView = findViewById(R.id.button_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        eleventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View twelfthView = findViewById(R.id.button_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // The twelfth listener follows the same hide-then-track order as the others; adding a
        // button means repeating the lookup, the listener and the layout id together.
        twelfthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        new Button(this).setVisibility(View.VISIBLE);
            // The toast is shown before the post hook, so it
            // counts inside the create span.
            Toast.makeText(this, getString(R.string.view_hide_button_toast), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy pre hook runs while the activity is still intact; the post hook follows
        // super.onDestroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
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
        // Resume, like start, pause and stop, passes only the activity to the manager; the Bundle
        // goes only to the create hooks.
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
