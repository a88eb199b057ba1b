/*
 * Shows a screen of thirteen buttons that each hide themselves when clicked, and wraps every
 * lifecycle callback in paired monitor notifications. onCreate inflates the layout, looks up each
 * button by id and gives it its own listener built around that same button, so the stored view and
 * the clicked view are the same. A short toast is shown once per creation. Every overridden
 * callback calls the monitor's pre method, then the framework's super method, then the post
 * method. Each override is final, so subclasses cannot break that bracketing.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notify the monitor before the framework does any creation work, including restoring
        // state from savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, and every id below must exist in
        // it; otherwise findViewById returns null and setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_ddrwfsipnq);

        // Each button gets a separate listener holding that same button, so clicking the first
        // button sets only the first button to INVISIBLE, while the other twelve stay visible and
        // keep their layout space.
        View firstButton = findViewById(R.id.qmjcowcrec);
        firstButton.setOnClickListener(new HideButtonsListener1(firstButton));
        View secondButton = findViewById(R.id.ocljfvoqpg);
        secondButton.setOnClickListener(new HideButtonsListener2(secondButton));
        View thirdButton = findViewById(R.id.fnkdrgqtvd);
        thirdButton.setOnClickListener(new HideButtonsListener3(thirdButton));
        View fourthButton = findViewById(R.id.xyakdaujgd);
        fourthButton.setOnClickListener(new HideButtonsListener4(fourthButton));
        View fifthButton = findViewById(R.id.ceqotynunh);
        fifthButton.setOnClickListener(new HideButtonsListener5(fifthButton));
        View sixthButton = findViewById(R.id.oufokqneie);
        sixthButton.setOnClickListener(new HideButtonsListener6(sixthButton));
        View seventhButton = findViewById(R.id.xvbetxctzp);
        seventhButton.setOnClickListener(new HideButtonsListener7(seventhButton));
        View eighthButton = findViewById(R.id.kxihgdhibx);
        eighthButton.setOnClickListener(new HideButtonsListener8(eighthButton));
        View ninthButton = findViewById(R.id.swjlobtqah);
        ninthButton.setOnClickListener(new HideButtonsListener9(ninthButton));
        View tenthButton = findViewById(R.id.urouitrwiy);
        tenthButton.setOnClickListener(new HideButtonsListener10(tenthButton));
        View eleventhButton = findViewById(R.id.gcmpkltkyt);
        eleventhButton.setOnClickListener(new HideButtonsListener11(eleventhButton));
        View twelfthButton = findViewById(R.id.mldhwxdeck);
        twelfthButton.setOnClickListener(new HideButtonsListener12(twelfthButton));
        View thirteenthButton = findViewById(R.id.wwovtinpyu);
        thirteenthButton.setOnClickListener(new HideButtonsListener13(thirteenthButton));

        Switch switch_ = new Switch(this);
        switch_.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a rotation.
        Toast.makeText(this, getString(R.string.kacjoemsae), Toast.LENGTH_SHORT).show();

        // The post-create notification comes last, after the content, listeners and toast are in
        // place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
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
