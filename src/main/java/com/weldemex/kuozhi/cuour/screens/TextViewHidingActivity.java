/*
 * Sets up a screen from one layout in which each of eleven views hides itself when tapped, then
 * shows a short toast. Each lifecycle callback calls the EnhancedActivityLifeCycleManager
 * singleton before and after the superclass method, so the manager sees every stage begin and end.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle overrides are final, so a subclass cannot replace one and lose its paired manager
 * calls.
 */
public class TextViewHidingActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups below need this inflated layout; before it, findViewById returns null.
        setContentView(R.layout.layout_mjhxfzvezr);
        // Every id must exist in this layout, or findViewById returns null and setOnClickListener
        // throws NullPointerException, aborting onCreate.
        View frxtvcinxv = this.findViewById(R.id.frxtvcinxv);
        // Each listener holds the view it is attached to, so a tap hides the tapped view, which
        // then stops receiving touches.
        frxtvcinxv.setOnClickListener(new TextViewHidingActivity$1(frxtvcinxv));
        View ertxbvrzyd = this.findViewById(R.id.ertxbvrzyd);
        ertxbvrzyd.setOnClickListener(new TextViewHidingActivity$2(ertxbvrzyd));
        View bloohhggsl = this.findViewById(R.id.bloohhggsl);
        bloohhggsl.setOnClickListener(new TextViewHidingActivity$3(bloohhggsl));
        View pfdljvqdvx = this.findViewById(R.id.pfdljvqdvx);
        pfdljvqdvx.setOnClickListener(new TextViewHidingActivity$4(pfdljvqdvx));
        View kzkplrinjq = this.findViewById(R.id.kzkplrinjq);
        kzkplrinjq.setOnClickListener(new TextViewHidingActivity$5(kzkplrinjq));
        View tltsnrtuwj = this.findViewById(R.id.tltsnrtuwj);
        tltsnrtuwj.setOnClickListener(new TextViewHidingActivity$6(tltsnrtuwj));
        View itskfxerqu = this.findViewById(R.id.itskfxerqu);
        itskfxerqu.setOnClickListener(new TextViewHidingActivity$7(itskfxerqu));
        View xeubtnphfv = this.findViewById(R.id.xeubtnphfv);
        xeubtnphfv.setOnClickListener(new TextViewHidingActivity$8(xeubtnphfv));
        View buipioxnwp = this.findViewById(R.id.buipioxnwp);
        buipioxnwp.setOnClickListener(new TextViewHidingActivity$9(buipioxnwp));
        View iogdmqugyf = this.findViewById(R.id.iogdmqugyf);
        iogdmqugyf.setOnClickListener(new TextViewHidingActivity$10(iogdmqugyf));
        View kenbpfnnow = this.findViewById(R.id.kenbpfnnow);
        kenbpfnnow.setOnClickListener(new TextViewHidingActivity$11(kenbpfnnow));
        TextView textView =
                new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // Shown each time onCreate runs, including on recreation of the activity.
        Toast.makeText(this, getString(R.string.aqzwuhvnqq), Toast.LENGTH_SHORT).show();
        // Reported last, after layout and all eleven listeners are set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre hook runs before the framework teardown in super, the post hook after it.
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

    /**
     * Pause, resume, start and stop all keep this pre, super, post order.
     */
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
