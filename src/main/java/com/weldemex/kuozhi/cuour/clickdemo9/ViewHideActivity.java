/*
 * Hides each of eighteen views in its layout as soon as that view is tapped, and reports every tap
 * and every lifecycle step to two tracking helpers. onCreate inflates the layout, looks up each
 * view by id and gives it its own anonymous listener that captures that same view, so a tap hides
 * only the view that was tapped. Each lifecycle override wraps the framework call between a pre
 * and a post notice sent to the shared EnhancedActivityLifeCycleManager instance. The activity
 * keeps no fields; its only state is the visibility of the views themselves.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice goes out before super.onCreate, so the manager hears of the
        // activity before the framework restores any saved state; savedInstanceState is null on a
        // fresh launch and non-null on recreation, and it is passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise each lookup returns null
        // and the next setOnClickListener throws NullPointerException, which also happens if any
        // of the eighteen ids is absent from this layout.
        setContentView(R.layout.layout_ejvcaollvd);
        View firstView = findViewById(R.id.qddfqfczpw);
        // The listener hides firstView rather than its argument v; both are the same object here,
        // and the local can be captured only because it is never reassigned.
        firstView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift,
                // whereas GONE would collapse it; an invisible view no longer receives taps, so
                // tapping the same spot again does nothing.
                firstView.setVisibility(View.INVISIBLE);
               // Tracking runs after hiding, so the helper receives a view that is already
               // INVISIBLE.
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        // The second through eighteenth blocks repeat the first with a different id; adding
        // another hide-on-tap view takes the same steps: look it up, attach a listener, hide the
        // view and then track it.
        View secondView = findViewById(R.id.zknwcmgtqx);
        secondView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View thirdView = findViewById(R.id.gqowhcvzte);
        thirdView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View fourthView = findViewById(R.id.unoaypfwmf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View fifthView = findViewById(R.id.pitpdpucbi);
        fifthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View sixthView = findViewById(R.id.euxvaqcxfv);
        sixthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View seventhView = findViewById(R.id.knumxiihub);
        seventhView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View eighthView = findViewById(R.id.yndijoryvr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View ninthView = findViewById(R.id.xxvwogvyzb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View tenthView = findViewById(R.id.taarriicdo);
        tenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View eleventhView = findViewById(R.id.hxnaaedwkz);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View twelfthView = findViewById(R.id.yphisltmtp);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View thirteenthView = findViewById(R.id.jhjkcdcmto);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View fourteenthView = findViewById(R.id.yfhhugtnif);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View fifteenthView = findViewById(R.id.ajtsgwtcgr);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View sixteenthView = findViewById(R.id.trdcttxqdy);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View seventeenthView = findViewById(R.id.hukkeaworm);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        View eighteenthView = findViewById(R.id.ohsturkxtj);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(v);}
        });
        LinearLayout detachedLayout = new LinearLayout(this);
        detachedLayout.setVisibility(View.VISIBLE);
        // The toast text is read from a string resource for the current locale, and it shows on
        // every onCreate, including the recreation that follows a configuration change such as
        // rotation.
        Toast.makeText(this,getString(R.string.egkvlhbhmd),Toast.LENGTH_SHORT).show();
        // The post-created notice comes last, so the manager sees the activity only after every
        // listener is attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * Each lifecycle override keeps the same order: pre notice, framework call, post notice, so
     * the framework transition always sits between the two notices the manager receives.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pausing is the first step when the activity leaves the foreground; the post notice fires
     * once the framework has finished its own pause work.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is the last step before the user can tap the views, so the post-resumed notice marks
     * the point where taps become possible.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start runs before resume on each return to the screen; the views keep whatever visibility
     * earlier taps gave them.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * After onStop the activity is no longer visible, and either onStart or onDestroy may come
     * next.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
