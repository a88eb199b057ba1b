/*
 * Builds a screen where nine views from one layout each become invisible when tapped, and each tap
 * is reported to a click tracker. Each view gets its own listener holding that same view, and a
 * short toast shows on every creation. Each lifecycle callback notifies the
 * EnhancedActivityLifeCycleManager singleton before and after the matching super call.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageHideActivity extends Activity{
    
        @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification precedes super.onCreate, so the monitor also measures the
        // framework's own setup work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and the
        // listener registration throws.
        setContentView(R.layout.layout_ekazuvisle);
        
        View view1 = findViewById(R.id.zhsmuvlmcp);
        // The listener keeps a reference to view1 itself, so the hidden view is the tapped one;
        // INVISIBLE still keeps its space in the layout.
        view1.setOnClickListener(new ImageHideListener1(view1));
        
        View view2 = findViewById(R.id.qkakeukbeu);
        view2.setOnClickListener(new ImageHideListener2(view2));
        
        View view3 = findViewById(R.id.guklxcfoyl);
        view3.setOnClickListener(new ImageHideListener3(view3));
        
        View view4 = findViewById(R.id.ynxkqlhyek);
        view4.setOnClickListener(new ImageHideListener4(view4));
        
        View view5 = findViewById(R.id.alpzvdbbfo);
        view5.setOnClickListener(new ImageHideListener5(view5));
        
        View view6 = findViewById(R.id.npaknfikyw);
        view6.setOnClickListener(new ImageHideListener6(view6));
        
        View view7 = findViewById(R.id.vmvfuimwug);
        view7.setOnClickListener(new ImageHideListener7(view7));
        
        View view8 = findViewById(R.id.saxrqnjhfa);
        view8.setOnClickListener(new ImageHideListener8(view8));
        
        View view9 = findViewById(R.id.gisgxfjhvj);
        view9.setOnClickListener(new ImageHideListener9(view9));
        
        // Created but never added to the layout
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        

        // Shown from onCreate, so the toast repeats whenever the activity is recreated, such as
        // after a configuration change.
        Toast.makeText(this,getString(R.string.urfulabiqj), Toast.LENGTH_SHORT).show();
        
        // Sent after all listeners are attached, so it marks the end of the whole creation step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The remaining final overrides share this pre, super, post order, and subclasses cannot
        // override them to skip it.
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
