/*
 * Activity that loads its layout, finds five views by id and gives each one a listener built with
 * that same view, so clicking a view hides it. It then shows a short toast from a string resource.
 * Every lifecycle override calls the shared EnhancedActivityLifeCycleManager instance's pre hook,
 * then super, then the post hook, so the manager sees both sides of each transition.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LinearLayoutHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This call must come before the findViewById calls, because until the content view is set
        // they find nothing.
        setContentView(R.layout.layout_bzdloavgmr);
        // findViewById returns null when the id is not in this layout, and the setOnClickListener
        // call on the next line would then throw NullPointerException.
        View firstView = findViewById(R.id.zmpwdsowcm);
        // The listener's target and the clicked view are the same object, so each view hides
        // itself; once hidden it keeps its place in the layout and stops receiving clicks.
        firstView.setOnClickListener(new LinearLayoutHideActivity$1(firstView));
        View secondView = findViewById(R.id.yuzbatgivb);
        secondView.setOnClickListener(new LinearLayoutHideActivity$2(secondView));
        View thirdView = findViewById(R.id.ltbnfmtawt);
        thirdView.setOnClickListener(new LinearLayoutHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.hjwerssxwd);
        fourthView.setOnClickListener(new LinearLayoutHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.aoctukjurf);
        fifthView.setOnClickListener(new LinearLayoutHideActivity$5(fifthView));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        int messageId = R.string.dishtnatki;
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
