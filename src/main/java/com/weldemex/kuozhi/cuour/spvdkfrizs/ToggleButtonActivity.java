/*
 * Looks up sixteen views in its layout and gives each its own numbered listener, which on click
 * makes that view invisible and reports the click to CdpAutoTrackHelper. Every lifecycle callback
 * is wrapped by EnhancedActivityLifeCycleManager hooks: the pre hook runs before the super call
 * and the post hook after it. onCreate also builds a ToggleButton in code and shows a short toast
 * from a string resource. The callbacks are final, so subclasses cannot reorder or drop the hooks.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToggleButtonActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook fires before super.onCreate, so the monitor records creation before
        // any framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each id below must exist in this layout: a missing one makes findViewById return null
        // and the following setOnClickListener throw NullPointerException.
        setContentView(R.layout.layout_jasnvjmlht);
        View firstView = findViewById(R.id.fncoyppceu);
        // Each listener is built with the same view it is attached to, so a click hides only the
        // clicked view, which keeps its layout space as INVISIBLE.
        firstView.setOnClickListener(new ViewHideClickListener1(firstView));
        View secondView = findViewById(R.id.ndmauypjeg);
        secondView.setOnClickListener(new ViewHideClickListener2(secondView));
        View thirdView = findViewById(R.id.njnjxqyeqs);
        thirdView.setOnClickListener(new ViewHideClickListener3(thirdView));
        View fourthView = findViewById(R.id.kdysbnovqo);
        fourthView.setOnClickListener(new ViewHideClickListener4(fourthView));
        View fifthView = findViewById(R.id.blgdqusmut);
        fifthView.setOnClickListener(new ViewHideClickListener5(fifthView));
        View sixthView = findViewById(R.id.xrybplqofr);
        sixthView.setOnClickListener(new ViewHideClickListener6(sixthView));
        View seventhView = findViewById(R.id.waiuvgivxv);
        seventhView.setOnClickListener(new ViewHideClickListener7(seventhView));
        View eighthView = findViewById(R.id.lqjenjifmq);
        eighthView.setOnClickListener(new ViewHideClickListener8(eighthView));
        View ninthView = findViewById(R.id.iswwnuxfap);
        ninthView.setOnClickListener(new ViewHideClickListener9(ninthView));
        View tenthView = findViewById(R.id.xbkfgetrcy);
        tenthView.setOnClickListener(new ViewHideClickListener10(tenthView));
        View eleventhView = findViewById(R.id.ctuwcpinvz);
        eleventhView.setOnClickListener(new ViewHideClickListener11(eleventhView));
        View twelfthView = findViewById(R.id.xvykpfifar);
        twelfthView.setOnClickListener(new ViewHideClickListener12(twelfthView));
        View thirteenthView = findViewById(R.id.hhjfhqqhhf);
        thirteenthView.setOnClickListener(new ViewHideClickListener13(thirteenthView));
        View fourteenthView = findViewById(R.id.wltpkiidkf);
        fourteenthView.setOnClickListener(new ViewHideClickListener14(fourteenthView));
        View fifteenthView = findViewById(R.id.jsjbjsbfeu);
        fifteenthView.setOnClickListener(new ViewHideClickListener15(fifteenthView));
        View sixteenthView = findViewById(R.id.tckyzjulno);
        sixteenthView.setOnClickListener(new ViewHideClickListener16(sixteenthView));
        
        // Created but never added to the layout.
        ToggleButton toggleButton1 = new ToggleButton(ToggleButtonActivity.this);
        toggleButton1.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including re-creation after a configuration change such as
        // rotation.
        Toast.makeText(ToggleButtonActivity.this, ToggleButtonActivity.this.getString(R.string.uxblrhnemc), Toast.LENGTH_SHORT).show();
        
        // The post-create hook comes last so it runs only after the layout, listeners and toast
        // are in place; an exception above skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The same pre, super, post order holds in every override below; the super call cannot be
        // removed, since Activity throws SuperNotCalledException when a subclass skips it.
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
