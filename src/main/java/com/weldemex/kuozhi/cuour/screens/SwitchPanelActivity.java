/*
 * An Activity that shows one layout and wires fifteen views in it, each to its own numbered
 * listener built with that same view, so a click hides the clicked view. After the wiring it shows
 * a short Toast with a string resource. Each overridden lifecycle method, from onCreate through
 * onDestroy, wraps the matching super call between a pre and a post call on the shared
 * EnhancedActivityLifeCycleManager instance. All these methods are final, so subclasses cannot
 * change the order of those hooks.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SwitchPanelActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so the manager sees the creation before the
        // Activity does any setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById; otherwise each lookup returns null
        // and the setOnClickListener call that follows throws.
        setContentView(R.layout.layout_hbhtqbrsyz);
        // Each view is passed both as the click target and as the listener's constructor argument,
        // so the listener hides the same view that was clicked.
        View siyapcwsynView = findViewById(R.id.siyapcwsyn);
        siyapcwsynView.setOnClickListener(new SwitchPanelActivity$1(siyapcwsynView));
        View gcusuwggbfView = findViewById(R.id.gcusuwggbf);
        gcusuwggbfView.setOnClickListener(new SwitchPanelActivity$2(gcusuwggbfView));
        View njwennqacdView = findViewById(R.id.njwennqacd);
        njwennqacdView.setOnClickListener(new SwitchPanelActivity$3(njwennqacdView));
        View nuxfyphunpView = findViewById(R.id.nuxfyphunp);
        nuxfyphunpView.setOnClickListener(new SwitchPanelActivity$4(nuxfyphunpView));
        View efkktkujyvView = findViewById(R.id.efkktkujyv);
        efkktkujyvView.setOnClickListener(new SwitchPanelActivity$5(efkktkujyvView));
        View ehsqmxolqcView = findViewById(R.id.ehsqmxolqc);
        ehsqmxolqcView.setOnClickListener(new SwitchPanelActivity$6(ehsqmxolqcView));
        View zbctefialgView = findViewById(R.id.zbctefialg);
        zbctefialgView.setOnClickListener(new SwitchPanelActivity$7(zbctefialgView));
        View lqoaxuwdyaView = findViewById(R.id.lqoaxuwdya);
        lqoaxuwdyaView.setOnClickListener(new SwitchPanelActivity$8(lqoaxuwdyaView));
        View ubzwfwhxelView = findViewById(R.id.ubzwfwhxel);
        ubzwfwhxelView.setOnClickListener(new SwitchPanelActivity$9(ubzwfwhxelView));
        View yllejujjzmView = findViewById(R.id.yllejujjzm);
        yllejujjzmView.setOnClickListener(new SwitchPanelActivity$10(yllejujjzmView));
        View pbitwoqhbyView = findViewById(R.id.pbitwoqhby);
        pbitwoqhbyView.setOnClickListener(new SwitchPanelActivity$11(pbitwoqhbyView));
        View yabafsoxoxView = findViewById(R.id.yabafsoxox);
        yabafsoxoxView.setOnClickListener(new SwitchPanelActivity$12(yabafsoxoxView));
        View ahuojsgmaoView = findViewById(R.id.ahuojsgmao);
        ahuojsgmaoView.setOnClickListener(new SwitchPanelActivity$13(ahuojsgmaoView));
        View tczwypokpwView = findViewById(R.id.tczwypokpw);
        tczwypokpwView.setOnClickListener(new SwitchPanelActivity$14(tczwypokpwView));
        View azuvhrxdpiView = findViewById(R.id.azuvhrxdpi);
        // The fifteenth and last of the pairs; each ID must exist in this layout, or the lookup
        // yields null and onCreate fails here.
        azuvhrxdpiView.setOnClickListener(new SwitchPanelActivity$15(azuvhrxdpiView));
        {
            // Created but never attached to the layout.
            Switch useSw=new Switch(this);
            useSw.setVisibility(View.VISIBLE);
        }
        // The Toast is shown once per onCreate, so it appears again whenever the Activity is
        // recreated.
        Toast.makeText(this,getString(R.string.nkiofnmesr),Toast.LENGTH_SHORT).show();
        // The post hook comes last, after the layout, listeners and Toast are all set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre and post destroy hooks bracket super.onDestroy, matching the pattern of every
        // other lifecycle method here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause hooks surround super.onPause in the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same bracketing, with the manager told before and after
        // super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way around super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop hooks wrap super.onStop, the last of the bracketed pairs before destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
