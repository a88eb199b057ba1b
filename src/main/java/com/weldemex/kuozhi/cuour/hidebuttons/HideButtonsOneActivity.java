/*
 * Shows a screen with eight views, each of which turns invisible when tapped, while a monitoring
 * manager is told about each lifecycle step. onCreate inflates the layout and pairs each view with
 * its own numbered listener class, which holds that same view. It then builds a ListView and shows
 * a short toast. Each lifecycle override puts the framework call between the manager's pre and
 * post hooks, so the monitor brackets the framework's work.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsOneActivity extends Activity {
    /* ---------------------------------------
     * Lifecycle
     * --------------------------------------- */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, so that the monitor records creation starting
        // ahead of the framework's own setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.layout_pcyikwimfn);

        // If this id is missing from the layout, findViewById returns null and setOnClickListener
        // on the next line throws.
        View hideExampleBtn1 = findViewById(R.id.ejvyyyefra);
        // Passing the button to its own listener means a tap hides that button. With eight views,
        // the numbered listeners 1 to 8 pair one to one with the eight ids.
        hideExampleBtn1.setOnClickListener(new HideButtonsOneActivity$1(hideExampleBtn1));

        View hideExampleBtn2 = findViewById(R.id.rfuhqrcbrn);
        hideExampleBtn2.setOnClickListener(new HideButtonsOneActivity$2(hideExampleBtn2));

        View hideExampleBtn3 = findViewById(R.id.vusddzjfem);
        hideExampleBtn3.setOnClickListener(new HideButtonsOneActivity$3(hideExampleBtn3));

        View hideExampleBtn4 = findViewById(R.id.nrvqwxjogh);
        hideExampleBtn4.setOnClickListener(new HideButtonsOneActivity$4(hideExampleBtn4));

        View hideExampleBtn5 = findViewById(R.id.iewfmbdzzx);
        hideExampleBtn5.setOnClickListener(new HideButtonsOneActivity$5(hideExampleBtn5));

        View hideExampleBtn6 = findViewById(R.id.cwwtypmlyt);
        hideExampleBtn6.setOnClickListener(new HideButtonsOneActivity$6(hideExampleBtn6));

        View hideExampleBtn7 = findViewById(R.id.gjvutjjyhn);
        hideExampleBtn7.setOnClickListener(new HideButtonsOneActivity$7(hideExampleBtn7));

        View hideExampleBtn8 = findViewById(R.id.uqmvuxwctb);
        hideExampleBtn8.setOnClickListener(new HideButtonsOneActivity$8(hideExampleBtn8));

        // never attached to the layout
        ListView _listView = new ListView(this);
        _listView.setVisibility(View.VISIBLE);

        // Shown each time onCreate runs, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.oupbrmrevb), Toast.LENGTH_SHORT).show();//add demo Toast

        // Runs after all setup above, so the monitored creation span includes the listener wiring
        // and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * All five remaining overrides use the same pre, super, post order. Being final, no subclass
     * can reorder the hooks or skip the super call.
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
