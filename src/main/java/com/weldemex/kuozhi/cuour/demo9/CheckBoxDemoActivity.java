/*
 * Builds a screen of twelve views that each hide themselves when tapped, and shows a short toast
 * once on creation. onCreate sets the layout, looks up each view by ID and gives it its own
 * listener, with that same view as both click source and target. Every lifecycle callback wraps
 * its super call in pre and post calls to EnhancedActivityLifeCycleManager, so the manager sees
 * each phase start and finish in order. All callbacks are final, so subclasses cannot change that
 * order.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class CheckBoxDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate so the manager records the start of
        // creation ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Each of the twelve IDs must
        // exist in it, or findViewById returns null and setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_iotcpwpuxl);

        View firstView = findViewById(R.id.tfvyvwzpxx);
        // Because the same view is passed as target, a tap hides the tapped view itself. INVISIBLE
        // keeps its space in the layout, so the other views do not shift.
        firstView.setOnClickListener(new CheckBoxDemoHideClick1(firstView));

        View secondView = findViewById(R.id.eudszgkrvh);
        secondView.setOnClickListener(new CheckBoxDemoHideClick2(secondView));

        View thirdView = findViewById(R.id.xnudndhoih);
        thirdView.setOnClickListener(new CheckBoxDemoHideClick3(thirdView));

        View fourthView = findViewById(R.id.scjjfdoidz);
        fourthView.setOnClickListener(new CheckBoxDemoHideClick4(fourthView));

        View fifthView = findViewById(R.id.xsmmujrvlc);
        fifthView.setOnClickListener(new CheckBoxDemoHideClick5(fifthView));

        View sixthView = findViewById(R.id.wirscfzler);
        sixthView.setOnClickListener(new CheckBoxDemoHideClick6(sixthView));

        View seventhView = findViewById(R.id.ydxvbguafd);
        seventhView.setOnClickListener(new CheckBoxDemoHideClick7(seventhView));

        View eighthView = findViewById(R.id.xgyjoiqnre);
        eighthView.setOnClickListener(new CheckBoxDemoHideClick8(eighthView));

        View ninthView = findViewById(R.id.icsbrsvbes);
        ninthView.setOnClickListener(new CheckBoxDemoHideClick9(ninthView));

        View tenthView = findViewById(R.id.uvtdbyvcsv);
        tenthView.setOnClickListener(new CheckBoxDemoHideClick10(tenthView));

        View eleventhView = findViewById(R.id.mpuhirstvy);
        eleventhView.setOnClickListener(new CheckBoxDemoHideClick11(eleventhView));

        View twelfthView = findViewById(R.id.lecerjmwfn);
        twelfthView.setOnClickListener(new CheckBoxDemoHideClick12(twelfthView));

        // Create a check box and set its visibility to visible
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);

        // Show a toast message
        Toast.makeText(this, getString(R.string.dkkyaqepzq), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last so the manager's creation span covers layout inflation,
        // listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each remaining callback follows the same order: call the pre hook, let the framework run
        // the phase, then call the post hook.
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
