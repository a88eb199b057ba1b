/*
 * Builds a screen from a layout in which thirteen views each hide themselves when tapped, then
 * shows a short toast. Each listener object is handed the same view it is attached to, so a tap on
 * one view hides only that view. Every lifecycle method wraps its super call between a pre and a
 * post notification to the shared EnhancedActivityLifeCycleManager instance. The order is always
 * pre, then framework, then post, for create, start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.taptohide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TapToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager records the create before any framework or
        // layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise every lookup
        // returns null.
        setContentView(R.layout.layout_mritfdwehk);
        final View view1 = findViewById(R.id.dvxhtprapf);
        // If an id is absent from the inflated layout, findViewById returns null and this call
        // throws, ending onCreate.
        view1.setOnClickListener(new TapToHideActivity$1(view1));
        final View view2 = findViewById(R.id.eojayskyis);
        view2.setOnClickListener(new TapToHideActivity$2(view2));
        final View view3 = findViewById(R.id.ajlzdfvhsi);
        view3.setOnClickListener(new TapToHideActivity$3(view3));
        final View view4 = findViewById(R.id.jaaxlmshmr);
        view4.setOnClickListener(new TapToHideActivity$4(view4));
        final View view5 = findViewById(R.id.svdawqudnz);
        view5.setOnClickListener(new TapToHideActivity$5(view5));
        final View view6 = findViewById(R.id.jtftjwpemq);
        view6.setOnClickListener(new TapToHideActivity$6(view6));
        final View view7 = findViewById(R.id.bmfaamfvar);
        view7.setOnClickListener(new TapToHideActivity$7(view7));
        final View view8 = findViewById(R.id.ehdhfzmnwe);
        view8.setOnClickListener(new TapToHideActivity$8(view8));
        final View view9 = findViewById(R.id.dnfhepaxxm);
        view9.setOnClickListener(new TapToHideActivity$9(view9));
        final View view10 = findViewById(R.id.pnartrsuby);
        view10.setOnClickListener(new TapToHideActivity$10(view10));
        final View view11 = findViewById(R.id.qlhdswkugu);
        view11.setOnClickListener(new TapToHideActivity$11(view11));
        final View view12 = findViewById(R.id.lnfvluxwcx);
        view12.setOnClickListener(new TapToHideActivity$12(view12));
        final View view13 = findViewById(R.id.sgopalenbd);
        view13.setOnClickListener(new TapToHideActivity$13(view13));
        ViewFlipper flipper= new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
        // Shown each time onCreate runs, after all thirteen listeners are attached.
        Toast.makeText(this, getString(R.string.affbrwfpjy), Toast.LENGTH_SHORT).show();

        // Sent last, after all view setup and the toast, so it marks the end of creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onPause() {
        // Pause and the callbacks below follow the same order: pre notification, framework call,
        // post notification.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
