/*
 * Shows the hide-buttons layout and gives each of its eleven buttons a listener built with that
 * same button, so a tap hides the tapped button. A DatePicker is created and set visible, and a
 * short toast is shown. Every lifecycle callback is wrapped in pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton: pre hook, framework call, then post hook.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook comes before super.onCreate, ahead of all framework and layout work here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hide_buttons);
        // These lookups depend on setContentView having run; a missing id yields null and the
        // following setOnClickListener throws.
        View firstHideButton = findViewById(R.id.first_hide_button);
        // The same view is both the click source and the target, so the first button hides itself;
        // the ten pairs below follow the same rule.
        firstHideButton.setOnClickListener(new HideButtonsFirstHideOnClickListener(firstHideButton));
        View secondHideButton = findViewById(R.id.second_hide_button);
        secondHideButton.setOnClickListener(new HideButtonsSecondHideOnClickListener(secondHideButton));
        View thirdHideButton = findViewById(R.id.third_hide_button);
        thirdHideButton.setOnClickListener(new HideButtonsThirdHideOnClickListener(thirdHideButton));
        View fourthHideButton = findViewById(R.id.fourth_hide_button);
        fourthHideButton.setOnClickListener(new HideButtonsFourthHideOnClickListener(fourthHideButton));
        View fifthHideButton = findViewById(R.id.fifth_hide_button);
        fifthHideButton.setOnClickListener(new HideButtonsFifthHideOnClickListener(fifthHideButton));
        View sixthHideButton = findViewById(R.id.sixth_hide_button);
        sixthHideButton.setOnClickListener(new HideButtonsSixthHideOnClickListener(sixthHideButton));
        View seventhHideButton = findViewById(R.id.seventh_hide_button);
        seventhHideButton.setOnClickListener(new HideButtonsSeventhHideOnClickListener(seventhHideButton));
        View eighthHideButton = findViewById(R.id.eighth_hide_button);
        eighthHideButton.setOnClickListener(new HideButtonsEighthHideOnClickListener(eighthHideButton));
        View ninthHideButton = findViewById(R.id.ninth_hide_button);
        ninthHideButton.setOnClickListener(new HideButtonsNinthHideOnClickListener(ninthHideButton));
        View tenthHideButton = findViewById(R.id.tenth_hide_button);
        tenthHideButton.setOnClickListener(new HideButtonsTenthHideOnClickListener(tenthHideButton));
        View eleventhHideButton = findViewById(R.id.eleventh_hide_button);
        eleventhHideButton.setOnClickListener(new HideButtonsEleventhHideOnClickListener(eleventhHideButton));
        new DatePicker(this).setVisibility(DatePicker.VISIBLE);
        Toast.makeText(this, getString(R.string.hide_buttons_toast), Toast.LENGTH_SHORT).show();
        // The post hook is the last statement, after all eleven listeners and the toast are set
        // up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final methods stop a subclass from skipping the hooks.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same order as onDestroy: pre hook, super call, post hook.
     */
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
