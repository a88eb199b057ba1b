/*
 * Wires eighteen views from one layout so that a click on any of them makes that same view
 * invisible and reports the click through CdpAutoTrackHelper, using a separate listener class for
 * each view. Every lifecycle override puts its super call between a pre and a post notification to
 * the EnhancedActivityLifeCycleManager singleton, so the tracker sees each phase begin and end.
 * The overrides are final, so a subclass cannot change that order. A short toast is shown once per
 * creation.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

/**
 * 隐藏按钮-当前页面
 */
public class HideButtonsActivity extends Activity {

    /**
     * Order matters here: the pre-created hook runs before super.onCreate, the layout is set
     * before any findViewById, and the post-created hook runs last. If the layout lacks one of the
     * ids, findViewById returns null and the following setOnClickListener call throws a
     * NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mhnbjjtquh);
        final View view_rirbgsldft = findViewById(R.id.rirbgsldft);
        // Each listener is given the view it is attached to, so clicking a button hides that
        // button itself; INVISIBLE keeps its space in the layout, so nothing around it shifts.
        view_rirbgsldft.setOnClickListener(new HideOnClickListener1(view_rirbgsldft));
        final View view_egacnzswww = findViewById(R.id.egacnzswww);
        view_egacnzswww.setOnClickListener(new HideOnClickListener2(view_egacnzswww));
        final View view_ysgmadvhar = findViewById(R.id.ysgmadvhar);
        view_ysgmadvhar.setOnClickListener(new HideOnClickListener3(view_ysgmadvhar));
        final View view_bhbaypqhyi = findViewById(R.id.bhbaypqhyi);
        view_bhbaypqhyi.setOnClickListener(new HideOnClickListener4(view_bhbaypqhyi));
        final View view_eqmwsnemra = findViewById(R.id.eqmwsnemra);
        view_eqmwsnemra.setOnClickListener(new HideOnClickListener5(view_eqmwsnemra));
        final View view_hojlqfojup = findViewById(R.id.hojlqfojup);
        view_hojlqfojup.setOnClickListener(new HideOnClickListener6(view_hojlqfojup));
        final View view_wszegojvwa = findViewById(R.id.wszegojvwa);
        view_wszegojvwa.setOnClickListener(new HideOnClickListener7(view_wszegojvwa));
        final View view_ceeqxofpzt = findViewById(R.id.ceeqxofpzt);
        view_ceeqxofpzt.setOnClickListener(new HideOnClickListener8(view_ceeqxofpzt));
        final View view_akxzrancew = findViewById(R.id.akxzrancew);
        view_akxzrancew.setOnClickListener(new HideOnClickListener9(view_akxzrancew));
        final View view_hvcwzrijxf = findViewById(R.id.hvcwzrijxf);
        view_hvcwzrijxf.setOnClickListener(new HideOnClickListener10(view_hvcwzrijxf));
        final View view_uctowpavdg = findViewById(R.id.uctowpavdg);
        view_uctowpavdg.setOnClickListener(new HideOnClickListener11(view_uctowpavdg));
        final View view_uomjxvfvdk = findViewById(R.id.uomjxvfvdk);
        view_uomjxvfvdk.setOnClickListener(new HideOnClickListener12(view_uomjxvfvdk));
        final View view_lpppoblymy = findViewById(R.id.lpppoblymy);
        view_lpppoblymy.setOnClickListener(new HideOnClickListener13(view_lpppoblymy));
        final View view_aivvvbkemn = findViewById(R.id.aivvvbkemn);
        view_aivvvbkemn.setOnClickListener(new HideOnClickListener14(view_aivvvbkemn));
        final View view_icsnlkecdd = findViewById(R.id.icsnlkecdd);
        view_icsnlkecdd.setOnClickListener(new HideOnClickListener15(view_icsnlkecdd));
        final View view_kwvztjcjxr = findViewById(R.id.kwvztjcjxr);
        view_kwvztjcjxr.setOnClickListener(new HideOnClickListener16(view_kwvztjcjxr));
        final View view_tkxrfxglfa = findViewById(R.id.tkxrfxglfa);
        view_tkxrfxglfa.setOnClickListener(new HideOnClickListener17(view_tkxrfxglfa));
        final View view_kxwpoztchy = findViewById(R.id.kxwpoztchy);
        // The eighteen lookup and listener pairs do not depend on each other, so their order has
        // no effect on behaviour.
        view_kxwpoztchy.setOnClickListener(new HideOnClickListener18(view_kxwpoztchy));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including after recreation; hiding is not stored anywhere, so
        // recreated views come back with the visibility the layout gives them.
        Toast.makeText(this, this.getString(R.string.weqzyxbtcg), Toast.LENGTH_SHORT).show();
        // Sent only after the views are wired and the toast is queued, so the tracked creation
        // span covers all of that setup.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy notifications surround super.onDestroy in the same pre, super, post pattern as
     * creation.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start, resume, pause and stop follow the same bracket, so every phase gets a matching pre
     * and post event.
     */
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
