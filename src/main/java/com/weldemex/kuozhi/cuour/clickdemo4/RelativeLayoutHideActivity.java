/*
 * Screen activity that loads one layout, registers on sixteen of its views a listener that hides
 * the tapped view, and shows a short toast once created. Every lifecycle override, onCreate and
 * the five others, first calls the lifecycle manager's pre hook, then the Activity super method,
 * then the matching post hook, so each pair of hooks encloses the framework call.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RelativeLayoutHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Pre hook runs before super.onCreate, ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Inflates the layout that every findViewById below searches; it must precede them.
        setContentView(R.layout.layout_xczciekonz);
        // All sixteen IDs must be in this layout, since a missing one gives null and the following
        // setOnClickListener throws.
        View view1 = findViewById(R.id.jlignzxfuw);
        // Each listener is built with the same view it is attached to, so tapping view1 hides
        // view1, and so on for all sixteen.
        view1.setOnClickListener(new RelativeLayoutHideActivity$1(view1));
        View view2 = findViewById(R.id.ibdrtarygd);
        view2.setOnClickListener(new RelativeLayoutHideActivity$2(view2));
        View view3 = findViewById(R.id.etsnpcvjcc);
        view3.setOnClickListener(new RelativeLayoutHideActivity$3(view3));
        View view4 = findViewById(R.id.fkymooxbvf);
        view4.setOnClickListener(new RelativeLayoutHideActivity$4(view4));
        View view5 = findViewById(R.id.yierwdglpz);
        view5.setOnClickListener(new RelativeLayoutHideActivity$5(view5));
        View view6 = findViewById(R.id.pxxaxhqvgm);
        view6.setOnClickListener(new RelativeLayoutHideActivity$6(view6));
        View view7 = findViewById(R.id.jbbkikzapr);
        view7.setOnClickListener(new RelativeLayoutHideActivity$7(view7));
        View view8 = findViewById(R.id.vugztrncta);
        view8.setOnClickListener(new RelativeLayoutHideActivity$8(view8));
        View view9 = findViewById(R.id.qgvbgzjldn);
        view9.setOnClickListener(new RelativeLayoutHideActivity$9(view9));
        View view10 = findViewById(R.id.ueqkrfypio);
        view10.setOnClickListener(new RelativeLayoutHideActivity$10(view10));
        View view11 = findViewById(R.id.ofrrquokwt);
        view11.setOnClickListener(new RelativeLayoutHideActivity$11(view11));
        View view12 = findViewById(R.id.erwwomddhd);
        view12.setOnClickListener(new RelativeLayoutHideActivity$12(view12));
        View view13 = findViewById(R.id.qxvdkfcqfr);
        view13.setOnClickListener(new RelativeLayoutHideActivity$13(view13));
        View view14 = findViewById(R.id.hlprikjgtq);
        view14.setOnClickListener(new RelativeLayoutHideActivity$14(view14));
        View view15 = findViewById(R.id.vcxqsozcun);
        view15.setOnClickListener(new RelativeLayoutHideActivity$15(view15));
        View view16 = findViewById(R.id.mbbubolgyu);
        view16.setOnClickListener(new RelativeLayoutHideActivity$16(view16));
        new RelativeLayout(this).setVisibility(View.VISIBLE);
        // Short toast with text from a string resource, shown each time onCreate runs, including
        // recreations.
        Toast.makeText(this, this.getString(R.string.tpcgohnmqp), Toast.LENGTH_SHORT).show();
        // Post hook runs only after every listener and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Activity demands every super lifecycle call; leaving one out makes the framework throw.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same pattern as onDestroy: pre hook, super call, post hook, in that order.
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
        // Post hook follows super.onStop, so it runs once the framework has stopped the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
