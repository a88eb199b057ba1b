/*
 * Inflates a layout holding nine views, makes each view hide itself and report the click when
 * tapped, then briefly shows a toast. Every lifecycle callback it overrides is bracketed by a
 * matching pre and post call on the shared EnhancedActivityLifeCycleManager instance, with the
 * framework's super call in between. The nine click handlers share no state: each captures only
 * its own view, so hiding one leaves the other eight untouched.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class NineViewsActivity extends Activity {

    /**
     * Final, so a subclass cannot override it and drop the manager calls. The pre hook runs before
     * super.onCreate, and the post hook runs only after every listener is attached and the toast
     * is queued.
     */
    @Override
    public final void onCreate(Bundle bundle) {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // The layout must contain all nine ids looked up below, because findViewById returns null
        // for a missing id and the following setOnClickListener call would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_fzijpexknf);

        // Each view hides itself when tapped.
        View firstView = findViewById(R.id.ynhqgwzlwo);
        // The anonymous listener can read firstView because that local is never reassigned and so
        // is effectively final; the other eight views use the same pattern.
        firstView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // shift; no code in this activity makes any of them visible again.
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported after hiding, so the view passed on is already invisible
                // at that point.
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View secondView = findViewById(R.id.nkkqrujaod);
        secondView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View thirdView = findViewById(R.id.iaihkfxwji);
        thirdView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View fourthView = findViewById(R.id.zftwdfdesm);
        fourthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View fifthView = findViewById(R.id.idabvkossv);
        fifthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View sixthView = findViewById(R.id.qlolqelxux);
        sixthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View seventhView = findViewById(R.id.dqzfieyoyo);
        seventhView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View eighthView = findViewById(R.id.dkvpxwcobh);
        eighthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View ninthView = findViewById(R.id.sgpesftnky);
        ninthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);

        // This runs on every onCreate, so the short toast reappears whenever the activity is
        // created anew, for example after a configuration change that recreates it.
        Toast.makeText(this, getString(R.string.tfoqbyudos), Toast.LENGTH_SHORT).show();
    // This call comes last so that the post-created hook sees the activity fully set up.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
    }
    /**
     * Pre-destroyed is sent before super.onDestroy and post-destroyed after it returns; the four
     * callbacks below follow the same bracket.
     */
    @Override
    public final void onDestroy() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
   EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * Final like the other callbacks; the manager gets pre-paused before the framework pause and
     * post-paused once it finishes.
     */
    @Override
    public final void onPause() {
       EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
     EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    /**
     * The resume hooks bracket super.onResume in the same way.
     */
    @Override
    public final void onResume() {
     EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    /**
     * The start hooks bracket super.onStart in the same way.
     */
    @Override
    public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    /**
     * The stop hooks bracket super.onStop in the same way.
     */
    @Override
    public final void onStop() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
     EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
