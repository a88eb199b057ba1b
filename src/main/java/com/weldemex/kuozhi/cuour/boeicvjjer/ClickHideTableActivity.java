/*
 * Activity that inflates a layout with seven views, makes each one hide itself when tapped, and
 * shows a short toast on creation. Each of the six overridden lifecycle callbacks puts its super
 * call between a pre and a post notice to a shared lifecycle manager. Hidden views come back only
 * when the activity is recreated and its layout is inflated again.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideTableActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must come before the lookups below; an id missing from this layout yields null, and the
        // following setOnClickListener would throw.
        setContentView(R.layout.layout_rjyrqqtkeb);
        
        View firstView = findViewById(R.id.zgkezovfqa);
        // The view is both the listener's target and its click source, so tapping a view hides
        // that same view.
        firstView.setOnClickListener(new ClickHideTableActivity$1(firstView));
        View secondView = findViewById(R.id.mstguryxpn);
        secondView.setOnClickListener(new ClickHideTableActivity$2(secondView));
        View thirdView = findViewById(R.id.jtupyvsfnr);
        thirdView.setOnClickListener(new ClickHideTableActivity$3(thirdView));
        View fourthView = findViewById(R.id.mkrfjrrlgv);
        fourthView.setOnClickListener(new ClickHideTableActivity$4(fourthView));
        View fifthView = findViewById(R.id.hsgashfgje);
        fifthView.setOnClickListener(new ClickHideTableActivity$5(fifthView));
        View sixthView = findViewById(R.id.dzvpmrdxsm);
        sixthView.setOnClickListener(new ClickHideTableActivity$6(sixthView));
        View seventhView = findViewById(R.id.duoesaedwf);
        seventhView.setOnClickListener(new ClickHideTableActivity$7(seventhView));
        new TableLayout(this).setVisibility(TableLayout.VISIBLE);
        // Runs on every onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.cmnyihamjw), Toast.LENGTH_SHORT).show();
        // Sent after all setup, so the post notice closes the whole creation stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    
    @Override
    public final void onResume() {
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    
    @Override
    public final void onDestroy() {
        // The pre notice goes before super.onDestroy, and the post notice after it is this
        // instance's last call to the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
