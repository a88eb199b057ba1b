/*
 * Sets up a screen from one layout and gives each of nineteen views its own click listener, which
 * makes that same view invisible when it is tapped, then shows a short toast. Each of the six
 * overridden lifecycle methods is wrapped so that EnhancedActivityLifeCycleManager's singleton
 * gets a pre call before the super call and a post call after it. The activity keeps no state of
 * its own, because each listener holds only the view it hides.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle overrides are all final, so a subclass cannot replace them and lose the manager's
 * pre and post calls.
 */
public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook runs before super.onCreate, so no views exist yet when it is called. The
        // same bundle, which is null on a fresh launch, goes to both hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout. Otherwise findViewById returns null
        // and the next setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_namlawhaqe);

        /*点击隐藏的view*/
        View mwsgoeumgq_view = findViewById(R.id.mwsgoeumgq);
        // Each view is passed to its own listener as the target, so a tap hides exactly that view.
        // For example, tapping this first view makes only it INVISIBLE, and the other eighteen
        // stay shown.
        mwsgoeumgq_view.setOnClickListener(new ViewHideListener1(mwsgoeumgq_view));

        View uvfzcwlwkn_view = findViewById(R.id.uvfzcwlwkn);
        uvfzcwlwkn_view.setOnClickListener(new ViewHideListener2(uvfzcwlwkn_view));
        View vanovhcquq_view = findViewById(R.id.vanovhcquq);
        vanovhcquq_view.setOnClickListener(new ViewHideListener3(vanovhcquq_view));
        View lmpbsoczql_view = findViewById(R.id.lmpbsoczql);
        lmpbsoczql_view.setOnClickListener(new ViewHideListener4(lmpbsoczql_view));
        View gicnnongps_view = findViewById(R.id.gicnnongps);
        gicnnongps_view.setOnClickListener(new ViewHideListener5(gicnnongps_view));
        View jedvvtyfej_view = findViewById(R.id.jedvvtyfej);
        jedvvtyfej_view.setOnClickListener(new ViewHideListener6(jedvvtyfej_view));
        View lqviycgcuj_view = findViewById(R.id.lqviycgcuj);
        lqviycgcuj_view.setOnClickListener(new ViewHideListener7(lqviycgcuj_view));
        View btvyrxzojy_view = findViewById(R.id.btvyrxzojy);
        btvyrxzojy_view.setOnClickListener(new ViewHideListener8(btvyrxzojy_view));
        View dhqrcmbhib_view = findViewById(R.id.dhqrcmbhib);
        dhqrcmbhib_view.setOnClickListener(new ViewHideListener9(dhqrcmbhib_view));
        View eyjlmoclde_view = findViewById(R.id.eyjlmoclde);
        eyjlmoclde_view.setOnClickListener(new ViewHideListener10(eyjlmoclde_view));
        View fqfqvsrnij_view = findViewById(R.id.fqfqvsrnij);
        fqfqvsrnij_view.setOnClickListener(new ViewHideListener11(fqfqvsrnij_view));
        View eejbhkdrya_view = findViewById(R.id.eejbhkdrya);
        eejbhkdrya_view.setOnClickListener(new ViewHideListener12(eejbhkdrya_view));
        View btuisgortu_view = findViewById(R.id.btuisgortu);
        btuisgortu_view.setOnClickListener(new ViewHideListener13(btuisgortu_view));
        View baqupwcing_view  = findViewById(R.id.baqupwcing);
        baqupwcing_view.setOnClickListener(new ViewHideListener14(baqupwcing_view));
        View gpzrlgwhms_view = findViewById(R.id.gpzrlgwhms);
        gpzrlgwhms_view.setOnClickListener(new ViewHideListener15(gpzrlgwhms_view));
        View tmjzofrjge_view = findViewById(R.id.tmjzofrjge);
        tmjzofrjge_view.setOnClickListener(new ViewHideListener16(tmjzofrjge_view));
        View tddzcuhiwm_view = findViewById(R.id.tddzcuhiwm);
        tddzcuhiwm_view.setOnClickListener(new ViewHideListener17(tddzcuhiwm_view));
        View nkqwxyrmtu_view = findViewById(R.id.nkqwxyrmtu);
        nkqwxyrmtu_view.setOnClickListener(new ViewHideListener18(nkqwxyrmtu_view));
        View vqlgmoxcos_view = findViewById(R.id.vqlgmoxcos);
        vqlgmoxcos_view.setOnClickListener(new ViewHideListener19(vqlgmoxcos_view));

        new LinearLayout(this).setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown on every onCreate. It therefore
        // appears again whenever the activity is recreated, for example after a configuration
        // change.
        Toast.makeText(this, getString(R.string.fmbhadkmnh), Toast.LENGTH_SHORT).show();

        // The post hook is called last, after every listener is attached and the toast is queued,
        // so it sees the fully built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * This and the remaining overrides only place the super call between the manager's matching
     * pre and post hooks, in that order.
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
