/*
 * Screen that inflates its layout and wires nineteen views so that each one, when clicked, makes
 * itself invisible and is reported to the click tracker by its listener. After wiring, it shows a
 * short toast built from a string resource. Every lifecycle callback is framed by pre and post
 * calls on the EnhancedActivityLifeCycleManager singleton, with the framework super call in the
 * middle.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook precedes super.onCreate, so it runs before any framework or layout
        // work done here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups below, because findViewById searches only
        // the hierarchy inflated here.
        setContentView(R.layout.layout_katcmecect);

        // Each lookup and listener pair stands alone; an id missing from the layout yields null
        // and makes the following setOnClickListener throw, which stops onCreate before later
        // views are wired.
        View view1 = findViewById(R.id.uxzyalpuys);
        // Listener class numbers match the view numbers one to one, and each listener is given the
        // very view it is attached to, so view1 hides itself when clicked.
        view1.setOnClickListener(new HideViewsActivity$1(view1));

        View view2 = findViewById(R.id.xcfyogdpis);
        view2.setOnClickListener(new HideViewsActivity$2(view2));

        View view3 = findViewById(R.id.qqxbngyggy);
        view3.setOnClickListener(new HideViewsActivity$3(view3));

        View view4 = findViewById(R.id.midogiqunl);
        view4.setOnClickListener(new HideViewsActivity$4(view4));

        View view5 = findViewById(R.id.zrrftbwcxo);
        view5.setOnClickListener(new HideViewsActivity$5(view5));

        View view6 = findViewById(R.id.hqbqlntzbl);
        view6.setOnClickListener(new HideViewsActivity$6(view6));

        View view7 = findViewById(R.id.utmmjkmtik);
        view7.setOnClickListener(new HideViewsActivity$7(view7));

        View view8 = findViewById(R.id.nbqoxtpjis);
        view8.setOnClickListener(new HideViewsActivity$8(view8));

        View view9 = findViewById(R.id.cyghmsfave);
        view9.setOnClickListener(new HideViewsActivity$9(view9));

        View view10 = findViewById(R.id.nqonmvwbqe);
        view10.setOnClickListener(new HideViewsActivity$10(view10));

        View view11 = findViewById(R.id.yplhtgxhjw);
        view11.setOnClickListener(new HideViewsActivity$11(view11));

        View view12 = findViewById(R.id.apvdnsoabq);
        view12.setOnClickListener(new HideViewsActivity$12(view12));

        View view13 = findViewById(R.id.chvfznqxec);
        view13.setOnClickListener(new HideViewsActivity$13(view13));

        View view14 = findViewById(R.id.wrqsevpazs);
        view14.setOnClickListener(new HideViewsActivity$14(view14));

        View view15 = findViewById(R.id.merdulekbo);
        view15.setOnClickListener(new HideViewsActivity$15(view15));

        View view16 = findViewById(R.id.afvmelvulb);
        view16.setOnClickListener(new HideViewsActivity$16(view16));

        View view17 = findViewById(R.id.awxkndrsxp);
        view17.setOnClickListener(new HideViewsActivity$17(view17));

        View view18 = findViewById(R.id.qergymdwca);
        view18.setOnClickListener(new HideViewsActivity$18(view18));

        View view19 = findViewById(R.id.oehouexemv);
        view19.setOnClickListener(new HideViewsActivity$19(view19));

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);

        // The toast is built in onCreate, so it appears again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.xyoscuhjqu), Toast.LENGTH_SHORT).show();
        // The post-create hook is the last statement, after all nineteen listeners and the toast,
        // so it closes the bracket opened before super.onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Pre hook, super call, post hook: this order repeats in each lifecycle method below, and
        // final keeps subclasses from altering it.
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
