/*
 * Activity that inflates one layout, wires nineteen of its views so each hides itself when tapped,
 * and shows a short toast on creation. Each view gets its own numbered listener instance built
 * with that same view, so the clicked view and the hidden view are one object. Every lifecycle
 * override brackets the framework's super call with matching pre and post notifications to a
 * shared lifecycle manager singleton, so the manager is told both before and after each stage.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity  {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notification comes before super.onCreate, so the manager hears of
        // creation before the layout inflation and wiring below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before any findViewById call; otherwise each lookup returns null
        // and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.layout_knfnucvaua);
        View view1 = findViewById(R.id.luzchyctwj);
        // The listener receives the same view it is attached to, so a tap hides exactly the tapped
        // view; an id absent from this layout makes findViewById return null and fails here.
        view1.setOnClickListener(new HideOnClickActivity$1(view1));
        View view2 = findViewById(R.id.tuouoizxtc);
        view2.setOnClickListener(new HideOnClickActivity$2(view2));
        View view3 = findViewById(R.id.mzjiaslpom);
        view3.setOnClickListener(new HideOnClickActivity$3(view3));
        View view4 = findViewById(R.id.tfehmtnhui);
        view4.setOnClickListener(new HideOnClickActivity$4(view4));
        View view5 = findViewById(R.id.chblioudwl);
        view5.setOnClickListener(new HideOnClickActivity$5(view5));
        View view6 = findViewById(R.id.mvqtlifstc);
        view6.setOnClickListener(new HideOnClickActivity$6(view6));
        View view7 = findViewById(R.id.ldgtxjgbzt);
        view7.setOnClickListener(new HideOnClickActivity$7(view7));
        View view8 = findViewById(R.id.ohldxercfm);
        view8.setOnClickListener(new HideOnClickActivity$8(view8));
        View view9 = findViewById(R.id.htwccowxjf);
        view9.setOnClickListener(new HideOnClickActivity$9(view9));
        View view10 = findViewById(R.id.chivtnszlq);
        view10.setOnClickListener(new HideOnClickActivity$10(view10));
        View view11 = findViewById(R.id.qqrsipoegb);
        view11.setOnClickListener(new HideOnClickActivity$11(view11));
        View view12 = findViewById(R.id.hemqcgkkyx);
        view12.setOnClickListener(new HideOnClickActivity$12(view12));
        View view13 = findViewById(R.id.wiinpqgcdd);
        view13.setOnClickListener(new HideOnClickActivity$13(view13));
        View view14 = findViewById(R.id.ilavputlxs);
        view14.setOnClickListener(new HideOnClickActivity$14(view14));
        View view15 = findViewById(R.id.fdzxrhsjgu);
        view15.setOnClickListener(new HideOnClickActivity$15(view15));
        View view16 = findViewById(R.id.bnamfymqpr);
        view16.setOnClickListener(new HideOnClickActivity$16(view16));
        View view17 = findViewById(R.id.vziagdijzy);
        view17.setOnClickListener(new HideOnClickActivity$17(view17));
        View view18 = findViewById(R.id.ynlwbztbxf);
        view18.setOnClickListener(new HideOnClickActivity$18(view18));
        View view19 = findViewById(R.id.crtjcplbwr);
        view19.setOnClickListener(new HideOnClickActivity$19(view19));
        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.kirmrenofl), Toast.LENGTH_SHORT).show();
        // The post-create notification is the last step, after all listeners are attached and the
        // toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Same pre, super, post order as the other lifecycle methods, so the manager is told both
        // before and after the framework handles destruction.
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
