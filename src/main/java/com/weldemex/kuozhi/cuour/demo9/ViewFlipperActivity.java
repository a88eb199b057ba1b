/*
 * Inflates one layout, then looks up sixteen of its views and gives each the same click behaviour:
 * the tapped view turns invisible and the click is passed to CdpAutoTrackHelper. A toast follows
 * once all listeners are in place. Each lifecycle callback runs EnhancedActivityLifeCycleManager's
 * pre hook, the superclass method and the post hook in that order, so the hooks bracket the
 * framework's work. The sixteen handlers share no state, and each captures only its own view.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewFlipperActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook goes before super.onCreate and setContentView, so it runs before any of
        // this screen's views exist.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Every findViewById below depends on this call; before it the activity has no content and
        // each lookup would return null.
        setContentView(R.layout.layout_wnrhumrejd);
        // Each id must be present in this layout. A missing one gives null, and the
        // setOnClickListener call right after it throws, aborting onCreate.
        View hideableView1 = findViewById(R.id.fakrjfggtl);
        // The anonymous listener can read hideableView1 only because the local is never reassigned
        // (effectively final), so reusing one variable for all sixteen views would not compile.
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                // INVISIBLE keeps the view's layout space, so hiding one of the sixteen does not
                // shift the others; no code here restores visibility.
                hideableView1.setVisibility(View.INVISIBLE);
                // The view is tracked after it is hidden. targetView and hideableView1 are the
                // same object because the listener is attached to that view alone.
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        // This block repeats the pattern above: a lookup, then a listener that hides and tracks.
        // The sixteen blocks differ only in the id and the captured variable.
        View hideableView2 = findViewById(R.id.vpdfyvzzcw);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView3 = findViewById(R.id.jnipyrwjvj);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        // The order of registration does not matter, since each listener acts only on its own view
        // and a tap on one never hides another.
        View hideableView4 = findViewById(R.id.llgvdzsykt);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView5 = findViewById(R.id.wqpkckqnid);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView6 = findViewById(R.id.neqhltixjl);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView7 = findViewById(R.id.pgdhibqufi);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView8 = findViewById(R.id.vpmwnnbbtk);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView9 = findViewById(R.id.sbfmgvonkt);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        // If two ids named the same view, the later setOnClickListener would replace the earlier
        // listener, because a view holds a single click listener.
        View hideableView10 = findViewById(R.id.arzfdwwyhc);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView11 = findViewById(R.id.gxsaijwnjx);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView12 = findViewById(R.id.jxuiqnpepz);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView13 = findViewById(R.id.fuupbfuuub);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView14 = findViewById(R.id.rqsjvkckyv);
        hideableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView15 = findViewById(R.id.dahsblvucv);
        hideableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView16 = findViewById(R.id.phposdznge);
        hideableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView16.setVisibility(View.INVISIBLE);
                // This is the last of the sixteen handlers, and here too tracking runs after the
                // hide, so every click is reported with the view already invisible.
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);

        // The toast is shown only after all sixteen listeners are set, and again each time
        // onCreate runs; its text comes from resources, so it follows the locale.
        Toast.makeText(this,getString(R.string.yidvyjkwel),Toast.LENGTH_SHORT).show();
        // The post hook comes last so it sees the finished screen with every listener attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs before super.onDestroy and the post hook after it; pause, resume,
        // start and stop below repeat the same bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The super call must stay between the resume hooks, because omitting it makes the
        // framework throw.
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
        // Stop is bracketed the same way, and all six overridden callbacks are final, so
        // subclasses cannot reorder the hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
