/*
 * Inflates a layout holding seventeen views and makes each one hide itself when tapped, while
 * keeping its space in the layout. Each click handler sets its own captured view to INVISIBLE and
 * then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle override is
 * final and places the super call between matching pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton. In onCreate the post call comes last, after all
 * listeners and a short toast are set up.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickFlipperActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout: findViewById returns null for a
        // missing id, and the setOnClickListener call after it would then throw
        // NullPointerException, ending onCreate before the post-create hook runs.
        setContentView(R.layout.layout_abcaygstkk);

        // Final so the anonymous listener can capture it; since the listener is attached only to
        // this view, view1 and the click parameter are the same object.
        final View view1 = findViewById(R.id.khlybziscf);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the other
                // views do not shift. A hidden view takes no further taps, and nothing here makes
                // it visible again until a new onCreate inflates the layout afresh.
                view1.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives the view that was
                // clicked.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Views two through seventeen repeat the same pattern, and each listener hides only the
        // view it is attached to, so hiding one leaves the others untouched.
        final View view2 = findViewById(R.id.pqqzmpqudc);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.logksniksp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.uosybxxlno);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.kabwivhhxl);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.snnbbcwyxs);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.rjnvvowwuc);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.iofjighhwx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.fxfzhxiqmg);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.xpnixhbeof);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.ybmncginqg);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.zgywvdefts);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view13 = findViewById(R.id.snstnjueaa);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view14 = findViewById(R.id.bvrgaoguye);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view15 = findViewById(R.id.aydkbvjkzj);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view16 = findViewById(R.id.iadgfxxowk);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the seventeen blocks; a new tappable view needs its own id in the layout and
        // another block of this shape.
        final View view17 = findViewById(R.id.kzorlsxkvh);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so recreating the activity, as on a configuration change such
        // as rotation, shows the toast again.
        Toast.makeText(this, getString(R.string.vqimvtihrl), Toast.LENGTH_SHORT).show();

   // Runs only after every listener and the toast are in place.
   EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final like the other overrides, so a subclass cannot drop the pre and post calls around
     * super.
     */
    @Override
    public final void onStart() {
     // Each lifecycle method below follows the same order of pre hook, then super, then post hook.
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
   // These destroy hooks are the last calls this activity makes to the manager in its lifecycle.
   EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();
       EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
