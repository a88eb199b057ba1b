/*
 * Activity that loads its layout and finds twelve views by id. Each view gets a listener built
 * with that same view, so a click hides the clicked view while keeping its layout space. It then
 * shows a short toast. Every overridden lifecycle callback sends a pre notification to the shared
 * lifecycle manager, calls the superclass and then sends a post notification, so the monitor is
 * told before and after each framework step. All callbacks are final, which keeps this order fixed
 * for subclasses.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToggleButtonDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate, so the monitor hears of creation before any framework or
        // layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This must come before the lookups, since findViewById returns null for ids missing from
        // the current content and setOnClickListener would then throw.
        setContentView(R.layout.layout_fptxvtdwhr);
        View view = findViewById(R.id.flznxnjmjg);
        // Each listener receives the view it is attached to, so clicking one of the twelve views
        // hides only that view, and this activity never restores it.
        view.setOnClickListener(new ToggleButtonDemoActivity$1(view));
        View view2 = findViewById(R.id.pavawbcyia);
        view2.setOnClickListener(new ToggleButtonDemoActivity$2(view2));
        View view3 = findViewById(R.id.tfxeoudupu);
        view3.setOnClickListener(new ToggleButtonDemoActivity$3(view3));
        View view4 = findViewById(R.id.rcxarjgwan);
        view4.setOnClickListener(new ToggleButtonDemoActivity$4(view4));
        View view5 = findViewById(R.id.alftuyzpnl);
        view5.setOnClickListener(new ToggleButtonDemoActivity$5(view5));
        View view6 = findViewById(R.id.ycyawcdhgk);
        view6.setOnClickListener(new ToggleButtonDemoActivity$6(view6));
        View view7 = findViewById(R.id.ybdglmfgnf);
        view7.setOnClickListener(new ToggleButtonDemoActivity$7(view7));
        View view8 = findViewById(R.id.lqlrnebfdn);
        view8.setOnClickListener(new ToggleButtonDemoActivity$8(view8));
        View view9 = findViewById(R.id.xehyoxfjob);
        view9.setOnClickListener(new ToggleButtonDemoActivity$9(view9));
        View view10 = findViewById(R.id.lfrkcykquq);
        view10.setOnClickListener(new ToggleButtonDemoActivity$10(view10));
        View view11 = findViewById(R.id.qbdlvmcfmw);
        view11.setOnClickListener(new ToggleButtonDemoActivity$11(view11));
        View view12 = findViewById(R.id.bbktapviql);
        view12.setOnClickListener(new ToggleButtonDemoActivity$12(view12));
        new ToggleButton(this).setVisibility(View.VISIBLE);
        // The message comes from a string resource and uses the short toast duration.
        Toast.makeText(this, getString(R.string.qlyciwnkqk), Toast.LENGTH_SHORT).show();
        // Sent only after all twelve listeners and the toast are set up, closing the creation
        // phase for the monitor.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre before the superclass call and post after it, in the same order as onCreate, here
        // and in every callback below.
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
