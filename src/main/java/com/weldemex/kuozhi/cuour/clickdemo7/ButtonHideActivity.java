/*
 * Sets up a screen where fourteen views from one layout each hide themselves when tapped and
 * report the tap to a click tracker. Each view is looked up by id and given its own listener built
 * with that same view, so the clicked view and the hidden view are the same. A short toast appears
 * each time the screen is created. Each lifecycle callback notifies the shared
 * EnhancedActivityLifeCycleManager singleton before and after the matching super call.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity extends Activity{
    
        @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification comes before super.onCreate, so the monitor's timing also
        // covers the framework's own setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call; otherwise each lookup returns
        // null and setOnClickListener throws.
        setContentView(R.layout.layout_zjavgkqhat);
        
        View view1 = findViewById(R.id.eyjcbefigz);
        // Passing view1 to its own listener means a tap hides exactly the view that was tapped; an
        // id missing from the layout would fail here with a NullPointerException.
        view1.setOnClickListener(new ButtonHideListener1(view1));
        
        View view2 = findViewById(R.id.ffkdritiku);
        view2.setOnClickListener(new ButtonHideListener2(view2));
        
        View view3 = findViewById(R.id.dopvezfvib);
        view3.setOnClickListener(new ButtonHideListener3(view3));
        
        View view4 = findViewById(R.id.gitujucvwv);
        view4.setOnClickListener(new ButtonHideListener4(view4));
        
        View view5 = findViewById(R.id.mktiycbbnp);
        view5.setOnClickListener(new ButtonHideListener5(view5));
        
        View view6 = findViewById(R.id.lkkdhzelmj);
        view6.setOnClickListener(new ButtonHideListener6(view6));
        
        View view7 = findViewById(R.id.wzrbwldzjr);
        view7.setOnClickListener(new ButtonHideListener7(view7));
        
        View view8 = findViewById(R.id.gwhuvvywjw);
        view8.setOnClickListener(new ButtonHideListener8(view8));
        
        View view9 = findViewById(R.id.lhnhatnnww);
        view9.setOnClickListener(new ButtonHideListener9(view9));
        
        View view10 = findViewById(R.id.ezxkzzwkyd);
        view10.setOnClickListener(new ButtonHideListener10(view10));
        
        View view11 = findViewById(R.id.cbuwxagbpc);
        view11.setOnClickListener(new ButtonHideListener11(view11));
        
        View view12 = findViewById(R.id.noqewfhshl);
        view12.setOnClickListener(new ButtonHideListener12(view12));
        
        View view13 = findViewById(R.id.vrrbcjfoar);
        view13.setOnClickListener(new ButtonHideListener13(view13));
        
        View view14 = findViewById(R.id.ikbaoppllq);
        view14.setOnClickListener(new ButtonHideListener14(view14));
        
        // Created but never added to the layout
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
        

        // Because this runs inside onCreate, the toast appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(this,getString(R.string.yywwrqcxkd), Toast.LENGTH_SHORT).show();
        
        // This is sent last, so the post notification marks the end of all the view setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each of these final overrides keeps the same pre, super, post order; because they are
        // final, a subclass cannot skip the notifications.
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
