/*
 * Sets up a screen of sixteen views from its layout, each wired to its own numbered listener built
 * with that same view, so tapping a view hides only that view and logs the click. onCreate also
 * shows a short toast. Every lifecycle callback is bracketed by pre and post notifications to the
 * lifecycle manager singleton around the super call, so the monitor is told when each phase begins
 * and ends.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle arg) {
        // The pre-created hook runs before super.onCreate, so the monitor is notified before any
        // framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated((Activity)this, arg);
        super.onCreate(arg);
        // Must come before the findViewById calls below; if the inflated layout lacks any of these
        // ids, findViewById returns null and the following setOnClickListener call throws.
        setContentView(R.layout.layout_dkyxkmwkwx);
         
        // Each view is passed to its own listener, so a tap hides the tapped view itself;
        // INVISIBLE keeps its space so the rest of the layout does not shift, and nothing here
        // makes it visible again.
        View view = findViewById(R.id.bbvvrggvpz);
        view.setOnClickListener(new HideOnClickActivity$1(view));
        View view1 = findViewById(R.id.etiljjikct);
        view1.setOnClickListener(new HideOnClickActivity$2(view1));
        View view2 = findViewById(R.id.jyvlbidksw);
        view2.setOnClickListener(new HideOnClickActivity$3(view2));
        View view3 = findViewById(R.id.udftpkxgjv);
        view3.setOnClickListener(new HideOnClickActivity$4(view3));
        View view4 = findViewById(R.id.ippjdauigf);
        view4.setOnClickListener(new HideOnClickActivity$5(view4));
        View view5 = findViewById(R.id.swjqlerevb);
        view5.setOnClickListener(new HideOnClickActivity$6(view5));
        View view6 = findViewById(R.id.rveichwdmw);
        view6.setOnClickListener(new HideOnClickActivity$7(view6));
        View view7 = findViewById(R.id.xowkrerded);
        view7.setOnClickListener(new HideOnClickActivity$8(view7));
        View view8 = findViewById(R.id.pzcaurccfz);
        view8.setOnClickListener(new HideOnClickActivity$9(view8));
        View view9 = findViewById(R.id.jptsfozkmn);
        view9.setOnClickListener(new HideOnClickActivity$10(view9));
        View view10 = findViewById(R.id.riorqutegj);
        view10.setOnClickListener(new HideOnClickActivity$11(view10));
        View view11 = findViewById(R.id.hruqbundyd);
        view11.setOnClickListener(new HideOnClickActivity$12(view11));
        View view12 = findViewById(R.id.duogjggjrt);
        view12.setOnClickListener(new HideOnClickActivity$13(view12));
        View view13 = findViewById(R.id.qpbdvwqenc);
        view13.setOnClickListener(new HideOnClickActivity$14(view13));
        View view14 = findViewById(R.id.pddbkhfewg);
        view14.setOnClickListener(new HideOnClickActivity$15(view14));
        View view15 = findViewById(R.id.etzmzqtolw);
        view15.setOnClickListener(new HideOnClickActivity$16(view15));
        RelativeLayout layout = new RelativeLayout(HideOnClickActivity.this);
        layout.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after a rotation.
        Toast.makeText(HideOnClickActivity.this, getString(R.string.wkhgawuwpi),Toast.LENGTH_SHORT).show();

		// Sent last, so the monitor treats creation as finished only after every listener is
		// attached and the toast is queued.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated((Activity)this, arg);
    }
    
    /**
     * Each override below keeps the same order of pre hook, super call, then post hook; keep the
     * super call between the two so the pair brackets the framework's own handling.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed((Activity)this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed((Activity)this);
    }
    
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused((Activity)this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused((Activity)this);
    }
    
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed((Activity)this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed((Activity)this);
    }
    
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted((Activity)this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted((Activity)this);
    }
    
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped((Activity)this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped((Activity)this);
    }

}
