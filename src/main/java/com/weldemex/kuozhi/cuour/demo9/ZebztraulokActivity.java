/*
 * Screen that inflates its layout, wires sixteen views to listeners that hide them on click, and
 * shows a short toast. Every lifecycle override calls the monitor's pre hook, then the superclass
 * method, then the post hook. This lets the monitor see the moments just before and just after the
 * framework's own work. Each listener is built with the same view it is registered on.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ZebztraulokActivity extends Activity {
    /**
     * The pre hook is called before super.onCreate, so the monitor is notified ahead of the
     * framework's own create work.
     */
    @Override public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and setOnClickListener throws.
        setContentView(R.layout.layout_ebztraulok);
        // each view hides itself when clicked
        View view = findViewById(R.id.gpgegbvqem);
        // Passing the same view to the constructor and to setOnClickListener makes the clicked
        // view the one that is hidden; for example, tapping view5 hides only view5.
        view.setOnClickListener(new ZebztraulokActivity$1(view));
        View view1 = findViewById(R.id.kzonkzluzk);
        view1.setOnClickListener(new ZebztraulokActivity$2(view1));
        View view2 = findViewById(R.id.qljzftqrhy);
        view2.setOnClickListener(new ZebztraulokActivity$3(view2));
        View view3 = findViewById(R.id.qfnnkajeib);
        view3.setOnClickListener(new ZebztraulokActivity$4(view3));
        View view4 = findViewById(R.id.rbmljmhfiq);
        view4.setOnClickListener(new ZebztraulokActivity$5(view4));
        View view5 = findViewById(R.id.ypxtkqdjjt);
        view5.setOnClickListener(new ZebztraulokActivity$6(view5));
        View view6 = findViewById(R.id.ziokwkrzkn);
        view6.setOnClickListener(new ZebztraulokActivity$7(view6));
        View view7 = findViewById(R.id.gkyuabaumi);
        view7.setOnClickListener(new ZebztraulokActivity$8(view7));
        View view8 = findViewById(R.id.flqdsefcjj);
        view8.setOnClickListener(new ZebztraulokActivity$9(view8));
        View view9 = findViewById(R.id.pkjkajzygd);
        view9.setOnClickListener(new ZebztraulokActivity$10(view9));
        View view10 = findViewById(R.id.idbsasctgf);
        view10.setOnClickListener(new ZebztraulokActivity$11(view10));
        View view11 = findViewById(R.id.daumssypzb);
        view11.setOnClickListener(new ZebztraulokActivity$12(view11));
        View view12 = findViewById(R.id.rrkozajbcf);
        view12.setOnClickListener(new ZebztraulokActivity$13(view12));
        View view13 = findViewById(R.id.uzxjhaxvpi);
        view13.setOnClickListener(new ZebztraulokActivity$14(view13));
        View view14 = findViewById(R.id.ihmhglmgwn);
        view14.setOnClickListener(new ZebztraulokActivity$15(view14));
        View view15 = findViewById(R.id.lqawybwzcg);
        view15.setOnClickListener(new ZebztraulokActivity$16(view15));
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // getString resolves the resource at runtime, so the message follows the device locale.
        Toast.makeText(this, getString(R.string.vjtfsjgccv), Toast.LENGTH_SHORT).show();

        // The post-create hook runs last, after every listener and the toast are set up, so it is
        // reported only once all of onCreate's work is done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Each override below keeps the same order of pre hook, super call, then post hook. The super
     * call must stay between the two hooks, and Android requires that super call in every one.
     */
    @Override public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
