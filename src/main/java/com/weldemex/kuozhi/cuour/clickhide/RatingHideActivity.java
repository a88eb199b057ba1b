/*
 * Activity whose screen holds views that hide themselves when clicked. onCreate inflates
 * layout_pmsgprcnfm, looks up eighteen views by id and gives each its own listener class holding
 * that same view, so a click turns the view INVISIBLE and reports the click to CdpAutoTrackHelper.
 * It then shows a short toast built from a string resource. Every lifecycle override wraps its
 * super call between matching pre and post calls on the EnhancedActivityLifeCycleManager
 * singleton.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate and the post-create hook is the very last
        // step, so the manager observes the whole creation, including layout inflation and
        // listener setup, between the two calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pmsgprcnfm);

        // findViewById returns null when the id is absent from the inflated layout, and the next
        // line would then throw a NullPointerException, so every id looked up here must exist in
        // layout_pmsgprcnfm.
        View view1 = findViewById(R.id.goplcdngnq);
        // Each listener receives the view it is attached to, so a click hides the clicked view
        // itself; an INVISIBLE view gets no touch events, and nothing here makes it visible again.
        view1.setOnClickListener(new RatingHideActivity$1(view1));

        View view2 = findViewById(R.id.yuuxsplipa);
        view2.setOnClickListener(new RatingHideActivity$2(view2));

        View view3 = findViewById(R.id.dnrpgostvu);
        view3.setOnClickListener(new RatingHideActivity$3(view3));

        View view4 = findViewById(R.id.zkwfwsqolj);
        view4.setOnClickListener(new RatingHideActivity$4(view4));

        View view5 = findViewById(R.id.eogicaiuyg);
        view5.setOnClickListener(new RatingHideActivity$5(view5));

        View view6 = findViewById(R.id.xzsydqqyee);
        view6.setOnClickListener(new RatingHideActivity$6(view6));

        View view7 = findViewById(R.id.thssefryrf);
        view7.setOnClickListener(new RatingHideActivity$7(view7));

        View view8 = findViewById(R.id.sljgrzyhgk);
        view8.setOnClickListener(new RatingHideActivity$8(view8));

        View view9 = findViewById(R.id.ajzaxpnfeg);
        view9.setOnClickListener(new RatingHideActivity$9(view9));

        View view10 = findViewById(R.id.jcjlmkfqny);
        view10.setOnClickListener(new RatingHideActivity$10(view10));

        View view11 = findViewById(R.id.jmatwuxskq);
        view11.setOnClickListener(new RatingHideActivity$11(view11));

        View view12 = findViewById(R.id.rbsbkizmhw);
        view12.setOnClickListener(new RatingHideActivity$12(view12));

        View view13 = findViewById(R.id.ttdwknyltb);
        view13.setOnClickListener(new RatingHideActivity$13(view13));

        View view14 = findViewById(R.id.qoajayjzbk);
        view14.setOnClickListener(new RatingHideActivity$14(view14));

        View view15 = findViewById(R.id.whsmuenebr);
        view15.setOnClickListener(new RatingHideActivity$15(view15));

        View view16 = findViewById(R.id.nrgkozksua);
        view16.setOnClickListener(new RatingHideActivity$16(view16));

        View view17 = findViewById(R.id.usztdohfhf);
        view17.setOnClickListener(new RatingHideActivity$17(view17));

        View view18 = findViewById(R.id.sghjrdoyuw);
        view18.setOnClickListener(new RatingHideActivity$18(view18));

        // Detached widget, never added to the layout
        new RatingBar(this).setVisibility(View.VISIBLE);
        // The toast is shown on every onCreate, including re-creation after a configuration
        // change, because savedInstanceState is never checked.
        Toast.makeText(this, this.getString(R.string.oriyprxvhp), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // Each lifecycle override keeps the same order of manager pre hook, then super, then
        // manager post hook; new code should go inside that bracket so the hooks surround the
        // framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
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
