/*
 * Activity that inflates a layout holding fourteen views, makes each one hide itself when tapped,
 * and shows a short toast on creation. Each of the six overridden lifecycle callbacks wraps its
 * super call between a pre and a post notice to a shared lifecycle manager, so the manager sees
 * where each stage begins and ends. A recreated activity inflates a fresh layout, so views hidden
 * earlier start visible again.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideScrollActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notice goes out before super.onCreate so it comes ahead of all framework
        // work for this stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set first, because findViewById below searches it and returns null
        // for a missing id, which would make the next setOnClickListener throw.
        setContentView(R.layout.layout_rhnbyvzfpr);
        
        View firstView = findViewById(R.id.hhqkpjutjr);
        // Each listener gets the same view it is attached to, so a tap hides the tapped view
        // itself; an invisible view stops receiving taps, so each view fires at most once while it
        // stays hidden.
        firstView.setOnClickListener(new ClickHideScrollActivity$1(firstView));
        View secondView = findViewById(R.id.nbdtcvakil);
        secondView.setOnClickListener(new ClickHideScrollActivity$2(secondView));
        View thirdView = findViewById(R.id.anbrunbknv);
        thirdView.setOnClickListener(new ClickHideScrollActivity$3(thirdView));
        View fourthView = findViewById(R.id.vlgjvzxleg);
        fourthView.setOnClickListener(new ClickHideScrollActivity$4(fourthView));
        View fifthView = findViewById(R.id.jdopowttza);
        fifthView.setOnClickListener(new ClickHideScrollActivity$5(fifthView));
        View sixthView = findViewById(R.id.yqhmpwfljc);
        sixthView.setOnClickListener(new ClickHideScrollActivity$6(sixthView));
        View seventhView = findViewById(R.id.dmhjhytvsr);
        seventhView.setOnClickListener(new ClickHideScrollActivity$7(seventhView));
        View eighthView = findViewById(R.id.hqsbdvtpuh);
        eighthView.setOnClickListener(new ClickHideScrollActivity$8(eighthView));
        View ninthView = findViewById(R.id.mpbxfwdmon);
        ninthView.setOnClickListener(new ClickHideScrollActivity$9(ninthView));
        View tenthView = findViewById(R.id.fibwxyydej);
        tenthView.setOnClickListener(new ClickHideScrollActivity$10(tenthView));
        View eleventhView = findViewById(R.id.kkoaorwjve);
        eleventhView.setOnClickListener(new ClickHideScrollActivity$11(eleventhView));
        View twelfthView = findViewById(R.id.okhiusxxqw);
        twelfthView.setOnClickListener(new ClickHideScrollActivity$12(twelfthView));
        View thirteenthView = findViewById(R.id.bnjemxrgsl);
        thirteenthView.setOnClickListener(new ClickHideScrollActivity$13(thirteenthView));
        View fourteenthView = findViewById(R.id.mukahljydc);
        fourteenthView.setOnClickListener(new ClickHideScrollActivity$14(fourteenthView));
        new ScrollView(this).setVisibility(ScrollView.VISIBLE);
        // The toast appears on every onCreate, recreations included, since nothing here checks the
        // bundle.
        Toast.makeText(this, getString(R.string.wmsvjivwtt), Toast.LENGTH_SHORT).show();
        // Sent last, after the listeners and toast are set up, so the post notice marks the end of
        // all creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    
    @Override
    public final void onStart() {
        // Same pre, super, post order as onCreate; moving super outside the pair would change what
        // falls between the two notices.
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
        // The post-destroy notice that follows is the last call this instance makes to the
        // manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
