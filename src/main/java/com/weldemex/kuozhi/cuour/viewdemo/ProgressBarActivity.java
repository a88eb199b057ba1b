/*
 * Inflates a layout and attaches click listeners to fourteen of its views; each listener hides its
 * own view and then reports the click to CdpAutoTrackHelper. Every lifecycle callback is bracketed
 * by EnhancedActivityLifeCycleManager, with a pre hook before the super call and a post hook after
 * it. The manager therefore observes creation, start, resume, pause, stop and destruction on both
 * sides of the framework's handling. onCreate finishes with a short toast and the post-create
 * hook.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressBarActivity extends Activity {

    /**
     * All fourteen lookups depend on setContentView having run first. Any id absent from the
     * inflated layout gives a null view, and the setOnClickListener call on it throws
     * NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying the manager before super.onCreate lets it see the Activity before any
        // framework or layout work has happened.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bmrlayrhej);

        View firstView = findViewById(R.id.xudnqkbqqn);
        // The listener captures the local firstView, which must stay effectively final. INVISIBLE
        // hides the view but keeps its layout slot, so the other thirteen views stay where they
        // are. Because an invisible view gets no further taps and nothing restores it, each
        // listener handles at most one tap per creation of the screen.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
				// The view is hidden before the click is tracked, so the tracker always receives a
				// view that is already invisible.
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second through fourteenth lookups repeat this pattern; each listener refers only to
        // the view it is attached to, so a tap hides exactly one view.
        View secondView = findViewById(R.id.leyqqsynxl);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.cozohzsbgv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.fxewakddaj);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.fypqqkibqz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.fcsjpjixxf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.mnldgefqol);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.jigqhnwjab);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.nquuzrcpin);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.emwjxctjjc);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The hide and the track call run in the same order as in the earlier listeners; v and
        // eleventhView are the same object.
        View eleventhView = findViewById(R.id.tuyxquanjg);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.xsikmdqwbw);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.jbaxrvotfc);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The last listener is registered before the toast, so all fourteen handlers exist by the
        // time the post-create hook fires.
        View fourteenthView = findViewById(R.id.xwlkvdxraw);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

		ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // The text comes from a string resource, so a missing id makes getString throw
        // Resources.NotFoundException before any toast is shown. LENGTH_SHORT selects the
        // platform's short display duration.
        Toast.makeText(this,getString(R.string.zeqwyfjmfp),Toast.LENGTH_SHORT).show();
        // The post-create hook runs as the final step, so the manager sees the screen with its
        // layout, listeners and toast request in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * Destruction is bracketed the same way: pre hook, framework cleanup in super, then post hook.
	 */
	@Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pausing calls the pre hook before super.onPause and the post hook after it, matching the
     * other callbacks.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resuming follows the same pre, super, post order.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Starting follows the same pre, super, post order.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stopping follows the same order. Like the other overrides it is final, so no subclass can
     * change where the hooks fall relative to super.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
