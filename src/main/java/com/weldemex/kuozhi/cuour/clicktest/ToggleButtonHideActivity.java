/*
 * Activity that loads its layout, finds seven views by id and gives each one a listener built with
 * that same view, so clicking any of them hides it. It then shows a short toast from a string
 * resource. Each lifecycle override runs the shared EnhancedActivityLifeCycleManager instance's
 * pre hook, then super, then the post hook, so the manager sees both sides of each transition.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToggleButtonHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This call must come before the findViewById calls, because until the content view is set
        // they find nothing.
        setContentView(R.layout.layout_iystdnpowe);
        // findViewById returns null for an id missing from this layout, and the setOnClickListener
        // call on the next line would then throw NullPointerException.
        View firstView = findViewById(R.id.zfqewfbxue);
        // Target and click source are the same view, so it hides itself on the first click and
        // then stops receiving clicks.
        firstView.setOnClickListener(new ToggleButtonHideActivity$1(firstView));
        View secondView = findViewById(R.id.zdlhstxwli);
        secondView.setOnClickListener(new ToggleButtonHideActivity$2(secondView));
        View thirdView = findViewById(R.id.pcowrzpybm);
        thirdView.setOnClickListener(new ToggleButtonHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.atjtntkllr);
        fourthView.setOnClickListener(new ToggleButtonHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.xuzaeiunop);
        fifthView.setOnClickListener(new ToggleButtonHideActivity$5(fifthView));
        View sixthView = findViewById(R.id.pbaoxmciyv);
        sixthView.setOnClickListener(new ToggleButtonHideActivity$6(sixthView));
        View seventhView = findViewById(R.id.ozzpxbusjg);
        // Each of the seven ids gets its own listener class, though all seven classes act the same
        // way.
        seventhView.setOnClickListener(new ToggleButtonHideActivity$7(seventhView));
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
        int messageId = R.string.cwtxxhlokq;
        // Shown on each creation, including recreation with saved state.
        Toast toast = Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT);
        toast.show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final overrides keep subclasses from bypassing the hook pairs.
     */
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
