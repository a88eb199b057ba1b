/*
 * Builds a screen from layout_oepigvzyir, finds fifteen views by ID and gives each one its own
 * listener, HideOnClickProgressActivity$1 through $15 in order, built with that same view, so a
 * click sets the clicked view INVISIBLE and reports it to CdpAutoTrackHelper. Creation then shows
 * a short toast. Every lifecycle callback from onCreate to onDestroy calls the object returned by
 * EnhancedActivityLifeCycleManager.getInstance() once before and once after its super call, so the
 * framework's work for each step sits between a pre and a post event.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickProgressActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the pre-create event precedes any framework or layout
        // work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; an ID missing from this layout makes findViewById
        // return null, and the next setOnClickListener call then throws NullPointerException.
        setContentView(R.layout.layout_oepigvzyir);

        View btn_eflxyvexkf = findViewById(R.id.eflxyvexkf);
        // Each pair passes the found view to its listener, so the listener hides the very view it
        // is attached to; one listener class is used per view.
        btn_eflxyvexkf.setOnClickListener(new HideOnClickProgressActivity$1(btn_eflxyvexkf));

        View btn_olwnrqrihg = findViewById(R.id.olwnrqrihg);
        btn_olwnrqrihg.setOnClickListener(new HideOnClickProgressActivity$2(btn_olwnrqrihg));

        View btn_xujgvqgjrc = findViewById(R.id.xujgvqgjrc);
        btn_xujgvqgjrc.setOnClickListener(new HideOnClickProgressActivity$3(btn_xujgvqgjrc));

        View btn_aiqzydvrhr = findViewById(R.id.aiqzydvrhr);
        btn_aiqzydvrhr.setOnClickListener(new HideOnClickProgressActivity$4(btn_aiqzydvrhr));

        View btn_dqbpxpryod = findViewById(R.id.dqbpxpryod);
        btn_dqbpxpryod.setOnClickListener(new HideOnClickProgressActivity$5(btn_dqbpxpryod));

        View btn_wntbdoommt = findViewById(R.id.wntbdoommt);
        btn_wntbdoommt.setOnClickListener(new HideOnClickProgressActivity$6(btn_wntbdoommt));

        View btn_evcqpswpuc = findViewById(R.id.evcqpswpuc);
        btn_evcqpswpuc.setOnClickListener(new HideOnClickProgressActivity$7(btn_evcqpswpuc));

        View btn_umgwuicxoh = findViewById(R.id.umgwuicxoh);
        btn_umgwuicxoh.setOnClickListener(new HideOnClickProgressActivity$8(btn_umgwuicxoh));

        View btn_slmloxixah = findViewById(R.id.slmloxixah);
        btn_slmloxixah.setOnClickListener(new HideOnClickProgressActivity$9(btn_slmloxixah));

        View btn_lugyszrieu = findViewById(R.id.lugyszrieu);
        btn_lugyszrieu.setOnClickListener(new HideOnClickProgressActivity$10(btn_lugyszrieu));

        View btn_abtxhbhroe = findViewById(R.id.abtxhbhroe);
        btn_abtxhbhroe.setOnClickListener(new HideOnClickProgressActivity$11(btn_abtxhbhroe));

        View btn_tmhdncedzn = findViewById(R.id.tmhdncedzn);
        btn_tmhdncedzn.setOnClickListener(new HideOnClickProgressActivity$12(btn_tmhdncedzn));

        View btn_xzmqtilkov = findViewById(R.id.xzmqtilkov);
        btn_xzmqtilkov.setOnClickListener(new HideOnClickProgressActivity$13(btn_xzmqtilkov));

        View btn_haeoerdqvo = findViewById(R.id.haeoerdqvo);
        btn_haeoerdqvo.setOnClickListener(new HideOnClickProgressActivity$14(btn_haeoerdqvo));

        View btn_igfxzotmyd = findViewById(R.id.igfxzotmyd);
        // Last of the fifteen pairs; adding a view means a new ID lookup plus a listener holding
        // that same view.
        btn_igfxzotmyd.setOnClickListener(new HideOnClickProgressActivity$15(btn_igfxzotmyd));


        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // Shown on every onCreate call, after all listeners are attached.
        Toast toast = Toast.makeText(this, getString(R.string.hjbqqhdwtt), Toast.LENGTH_SHORT);
        toast.show();

        // Sent last, after the toast, so the post-create event covers all setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final, like every callback here, so subclasses cannot alter this pre, super, post sequence.
     */
    @Override
    public final void onStart() {
        // Pre event goes out before super.onStart; the post event follows it, matching the order
        // used in onCreate.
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
        // Pre-destroy is sent while the activity is still intact, before super.onDestroy runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
