/*
 * Activity screen that inflates its layout and gives fifteen views a listener that hides each one
 * when it is clicked. It also shows a short toast on creation. Every lifecycle callback it
 * overrides sends pre and post notifications to the EnhancedActivityLifeCycleManager singleton,
 * with the superclass call between them, so the monitor sees where each stage starts and ends. The
 * overrides are final, so subclasses cannot change this bracketing.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollViewDemoActivity extends Activity {

    /**
     * The pre-created notice goes before super.onCreate and the post-created notice comes last.
     * The monitored span therefore covers the layout, the listeners and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The findViewById lookups below depend on this layout being set first. Without it they
        // return null and setOnClickListener throws.
        setContentView(R.layout.layout_urhkauanoh);
        View view0 = findViewById(R.id.xyealbmlad);
        // Each listener receives the same view it is registered on, so a click hides exactly that
        // view. The pattern repeats for all fifteen ids.
        view0.setOnClickListener(new ScrollViewDemoActivity$1(view0));
        View view1 = findViewById(R.id.kepwbhyfnu);
        view1.setOnClickListener(new ScrollViewDemoActivity$2(view1));
        View view2 = findViewById(R.id.qecnwdsxgm);
        view2.setOnClickListener(new ScrollViewDemoActivity$3(view2));
        View view3 = findViewById(R.id.lequhazfwv);
        view3.setOnClickListener(new ScrollViewDemoActivity$4(view3));
        View view4 = findViewById(R.id.ksdqlkzirz);
        view4.setOnClickListener(new ScrollViewDemoActivity$5(view4));
        View view5 = findViewById(R.id.arxftoqwiv);
        view5.setOnClickListener(new ScrollViewDemoActivity$6(view5));
        View view6 = findViewById(R.id.chnartwpql);
        view6.setOnClickListener(new ScrollViewDemoActivity$7(view6));
        View view7 = findViewById(R.id.xwfjimqdlt);
        view7.setOnClickListener(new ScrollViewDemoActivity$8(view7));
        View view8 = findViewById(R.id.tbvlspkrvg);
        view8.setOnClickListener(new ScrollViewDemoActivity$9(view8));
        View view9 = findViewById(R.id.vxbfscpabu);
        view9.setOnClickListener(new ScrollViewDemoActivity$10(view9));
        View view10 = findViewById(R.id.evkpmwoupu);
        view10.setOnClickListener(new ScrollViewDemoActivity$11(view10));
        View view11 = findViewById(R.id.ejwfathywv);
        view11.setOnClickListener(new ScrollViewDemoActivity$12(view11));
        View view12 = findViewById(R.id.uiddrbfeck);
        view12.setOnClickListener(new ScrollViewDemoActivity$13(view12));
        View view13 = findViewById(R.id.ajcpxentor);
        view13.setOnClickListener(new ScrollViewDemoActivity$14(view13));
        View view14 = findViewById(R.id.iglbxihrfu);
        view14.setOnClickListener(new ScrollViewDemoActivity$15(view14));
        ScrollView scrollView = new ScrollView(ScrollViewDemoActivity.this);
        scrollView.setVisibility(View.VISIBLE);
        // The text comes from a string resource. The toast is shown on every onCreate, including
        // re-creation after a configuration change.
        Toast.makeText(ScrollViewDemoActivity.this, getString(R.string.nknmtkueih), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * This method and onPause, onResume, onStart and onStop all follow the pre, super, post order.
     * Moving a notification across the super call would change what the bracketed span covers.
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
