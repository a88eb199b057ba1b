/*
 * Shows a screen of nineteen tappable views, each of which makes itself invisible when tapped and
 * then reports that tap to a click tracker. onCreate inflates the layout, looks up each view by
 * its id and attaches one anonymous listener per view. Every listener touches only the view it was
 * attached to, so the views share no state and can be tapped in any order. A short toast appears
 * once the listeners are in place. Each lifecycle callback is wrapped so a monitoring manager is
 * told just before and just after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot drop the pre and post monitoring calls
 * around them.
 */
public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      // Reported before super.onCreate, so the monitor sees creation begin before the framework
      // restores any saved state; savedInstanceState is null on a fresh launch and is passed
      // through unchanged.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because every lookup returns null until the
        // layout is inflated. Each id must also exist in this layout, or the matching
        // setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_bcerpygsle);

        View firstView=findViewById(R.id.wellcdpezc);
        // The listener reaches firstView through the captured local, which Java allows because the
        // variable is never reassigned. This listener is attached only to firstView, so v is that
        // same view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views stay where
                // they are, whereas GONE would let them shift. Taps are not dispatched to an
                // invisible view, so a hidden view gets no further taps on this screen.
                firstView.setVisibility(View.INVISIBLE);
                // The tracker is handed the view after its visibility has already changed.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same hide-then-track pattern repeats for each remaining id through the nineteenth
        // view. A new view needs its own lookup and listener in this form.
        View secondView=findViewById(R.id.hyaxcgorda);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView=findViewById(R.id.pmzouhoado);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView=findViewById(R.id.vtdecozfhw);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView=findViewById(R.id.wfranyigxy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView=findViewById(R.id.uocmbzqequ);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView=findViewById(R.id.kkbfsvlbqo);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView=findViewById(R.id.ixbqxqqkcp);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView=findViewById(R.id.pveaieoclr);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView=findViewById(R.id.zejtvhxvaa);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView=findViewById(R.id.dtfdwxoyyc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView=findViewById(R.id.gmjltqppmi);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView=findViewById(R.id.gkrqnbqhnk);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView=findViewById(R.id.eshnvgxagb);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView=findViewById(R.id.dxwjakingp);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView=findViewById(R.id.xcxqxilwlz);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventeenthView=findViewById(R.id.kvbsvyazqq);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighteenthView=findViewById(R.id.vskvchxuja);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last block in the sequence. Nothing counts the views, so adding or removing a block
        // affects only that one view.
        View nineteenthView=findViewById(R.id.jthzqwdcrv);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nineteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


            GridView gridView=new GridView(this);
            gridView.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a rotation, and not only on first launch.
        Toast.makeText(this,getString(R.string.ctnpkjuofp),Toast.LENGTH_SHORT).show();
        // Placed last, so the post-create notice comes only after the layout, all the listeners
        // and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Each pre and post pair brackets the super call, so the monitor sees where the
        // framework's step starts and where it ends. Moving either call to the other side of super
        // would break that bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause uses the same bracketing. The resume, start and stop overrides below keep the same
        // order: pre hook, super, post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume is reported around the framework call in the same way, each time the screen
        // returns to the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same order, and it runs again each time the activity becomes visible
        // after a stop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows the same order; the manager receives this activity instance in both calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
