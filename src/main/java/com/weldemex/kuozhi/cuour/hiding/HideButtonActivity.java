/*
 * Screen whose layout holds seventeen views that each disappear when tapped. onCreate looks each
 * one up by id and attaches a listener bound to that same view, so a click hides only the tapped
 * view. It also shows a short toast. Every lifecycle override reports to the monitor's lifecycle
 * manager just before and just after the framework callback, so the monitor sees each transition
 * bracketed.
 */
package com.weldemex.kuozhi.cuour.hiding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Reported before super.onCreate so the monitor sees creation start ahead of any framework
        // work; the matching post-created call is the last step of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be inflated before the lookups below, because findViewById returns null
        // for an id not in the current layout and the following setOnClickListener would then
        // throw a NullPointerException.
        setContentView(R.layout.layout_hinexllziy);

        View view = findViewById(R.id.bagmydysxr);
        // Listener $1 gets view, $2 gets view1, and so on up to $17 with view16; since the
        // listener stores the very view it is registered on, a tap hides that view itself.
        view.setOnClickListener(new HideButtonActivity$1(view));

        View view1 = findViewById(R.id.entizmcbvk);
        view1.setOnClickListener(new HideButtonActivity$2(view1));

        View view2 = findViewById(R.id.ccxkvwlail);
        view2.setOnClickListener(new HideButtonActivity$3(view2));

        View view3 = findViewById(R.id.vdqvcoginc);
        view3.setOnClickListener(new HideButtonActivity$4(view3));

        View view4 = findViewById(R.id.qfbopmsfsv);
        view4.setOnClickListener(new HideButtonActivity$5(view4));

        View view5 = findViewById(R.id.dfrsnsvgyc);
        view5.setOnClickListener(new HideButtonActivity$6(view5));

        View view6 = findViewById(R.id.pqkuujauoj);
        view6.setOnClickListener(new HideButtonActivity$7(view6));

        View view7 = findViewById(R.id.ffjpxbmkfw);
        view7.setOnClickListener(new HideButtonActivity$8(view7));

        View view8 = findViewById(R.id.apfrdxicwd);
        view8.setOnClickListener(new HideButtonActivity$9(view8));

        View view9 = findViewById(R.id.rgsloadtad);
        view9.setOnClickListener(new HideButtonActivity$10(view9));

        View view10 = findViewById(R.id.jdyvtrdncc);
        view10.setOnClickListener(new HideButtonActivity$11(view10));

        View view11 = findViewById(R.id.noaxeighbr);
        view11.setOnClickListener(new HideButtonActivity$12(view11));

        View view12 = findViewById(R.id.tchgumqjdm);
        view12.setOnClickListener(new HideButtonActivity$13(view12));

        View view13 = findViewById(R.id.kqripzjzmr);
        view13.setOnClickListener(new HideButtonActivity$14(view13));

        View view14 = findViewById(R.id.efpkvfiwue);
        view14.setOnClickListener(new HideButtonActivity$15(view14));

        View view15 = findViewById(R.id.vihtshjntn);
        view15.setOnClickListener(new HideButtonActivity$16(view15));

        View view16 = findViewById(R.id.zjtdqseswq);
        // Once hidden, a view stays invisible for the life of this activity, as no code here sets
        // it visible again.
        view16.setOnClickListener(new HideButtonActivity$17(view16));

        // Created but never added to the layout
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);

        // Runs on each creation, including recreation after a configuration change, so the toast
        // can show again then.
        Toast.makeText(this, getString(R.string.yvmfllczan), Toast.LENGTH_SHORT).show();

        // Kept after all setup so the post-created report covers the finished layout and
        // listeners.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre-hook, then the framework callback, then the post-hook; each lifecycle override below
        // keeps the same order.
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
