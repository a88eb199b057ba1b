/*
 * Shows a screen of sixteen views that each make themselves invisible when clicked, reporting
 * every click to CdpAutoTrackHelper. Each lifecycle callback it overrides is wrapped in a matching
 * pre and post notification to the shared EnhancedActivityLifeCycleManager instance, with the
 * super call in between. Setup in onCreate runs in a fixed order: first the pre-create notice,
 * then the layout and all listeners, then a toast, and last the post-create notice.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot drop or reorder the lifecycle notifications around
 * the super calls.
 */
public class ButtonHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice is sent before super.onCreate, so the manager hears of creation
        // before any framework or view work; its matching post-create call is the final statement
        // of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, and every id looked up must exist
        // in it: findViewById returns null otherwise, and the following setOnClickListener call
        // would throw a NullPointerException.
        setContentView(R.layout.layout_cdfpmyneag);

        // All sixteen blocks share one pattern: look up a view, then on click make that same view
        // INVISIBLE and report the click. INVISIBLE keeps the view's space, so the other views do
        // not move, and an invisible view stops receiving touches, so each handler normally fires
        // at most once per activity instance.
        View firstView = findViewById(R.id.nyizcmrzfs);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener uses the captured local rather than v; both are the same view,
                // because this listener is attached only to firstView.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the view is already invisible when
                // it is reported.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.jifnxinpar);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.vffxflfitq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.rcfqowvmty);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.lmdatmwqwi);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.tslsxqnvpf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.aeuybhpomy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.unehykrjlk);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.qflksmgrfi);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.fizokmuscw);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.yryvmkhbti);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.xvmooxwakk);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.msgewssirs);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.yvihyvjmpx);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.bqnebjmjpk);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.ylroqukncu);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This button is never added to the layout.
        Button detachedButton = new Button(this);
        detachedButton.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown on every onCreate, including a
        // recreation after a configuration change.
        Toast.makeText(this, getString(R.string.nhgrwyiqvh), Toast.LENGTH_SHORT).show();
        // Because the post-create notice comes last, it follows the layout, all sixteen listeners
        // and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    
    @Override
    public final void onDestroy() {
        // Pre-destroy is sent before super.onDestroy and post-destroy after it, so the manager is
        // told on both sides of the framework's own teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    
    @Override
    public final void onPause() {
        // Pause, resume, start and stop follow the same order: the pre notice, then the super
        // call, then the post notice.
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
