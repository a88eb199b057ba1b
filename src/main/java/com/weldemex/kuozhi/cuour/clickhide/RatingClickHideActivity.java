/*
 * Shows a screen of seven tappable views that each hide themselves when tapped, and passes every
 * tap to CdpAutoTrackHelper for tracking. onCreate inflates the layout, registers one listener per
 * view, and finishes with a short toast. Every lifecycle callback surrounds its super call with a
 * pre and a post notification to the EnhancedActivityLifeCycleManager singleton. All callbacks are
 * final, so those notifications cannot be skipped or reordered by a subclass.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying the manager before super.onCreate, and again only at the very end of this
        // method, means the pair spans framework setup, layout inflation, all seven listeners and
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_eoceniyxrj);

        // The layout set above must contain every id looked up in this method. A missing id makes
        // findViewById return null, and setOnClickListener then throws a NullPointerException.
        View firstView = findViewById(R.id.axoarsheqr);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Captures the view this listener is attached to, copied from the effectively final
            // local by the initializer below. Because the listener is registered on that view
            // alone, clickedView and v are the same object when onClick runs.
            private final View clickedView;

            {
                this.clickedView = firstView;
            }

            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE leaves the view's space reserved, so the remaining
                // views keep their positions. This class never restores the view's visibility.
                clickedView.setVisibility(View.INVISIBLE);
                // Tracking happens after the view has been hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.vyxqhsjdea);
        secondView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = secondView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.xriegubfyc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = thirdView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.pyrruyfiva);
        fourthView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = fourthView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.ztwbhfrrji);
        fifthView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = fifthView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.pvotbaamvm);
        sixthView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = sixthView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.vfpwacuejd);
        // The seventh view follows the same pattern as the first six. Adding another view means
        // repeating this block with an id that exists in the layout.
        seventhView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = seventhView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never attached to the layout.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);

        // The toast is shown on every onCreate, so it reappears whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.adgstebxkx), Toast.LENGTH_SHORT).show();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // The pre call goes before super.onStart and the post call after it, matching the pairing
        // used in every other callback here.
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
        // The post-destroyed notification is made only after super.onDestroy has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
