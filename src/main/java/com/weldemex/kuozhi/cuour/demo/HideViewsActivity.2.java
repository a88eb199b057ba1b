/*
 * Shows a layout in which eighteen views each hide themselves when clicked, keeping their space,
 * and reports every such click to CdpAutoTrackHelper. onCreate finds each view by id and attaches
 * an anonymous listener that sets it INVISIBLE and then tracks the click, and finally shows a
 * short toast. Each lifecycle override wraps its super call in a pre and a post call on the
 * EnhancedActivityLifeCycleManager singleton, so that manager sees every create, start, resume,
 * pause, stop and destroy event both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Holds no fields: each view reference lives only as a local captured by its own listener. Every
 * override is final, so a subclass cannot drop or reorder the pre and post notifications around
 * the super calls.
 */
public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate so the manager hears of creation ahead of the framework's own
        // handling; bundle is null on a fresh launch and holds saved state on recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must run before any findViewById below: without the inflated layout each lookup returns
        // null and the following setOnClickListener throws NullPointerException, as it would if
        // the layout lacked one of these ids.
        setContentView(R.layout.layout_ggfenpvzut);
        // Each of these views hides itself when clicked.
        View firstView = findViewById(R.id.xebbvfdniw);
        // The listener reads firstView from the enclosing method, which works because the local is
        // never reassigned. INVISIBLE rather than GONE keeps the view's space, so the other views
        // do not shift when one disappears.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {firstView.setVisibility(View.INVISIBLE);
                // Tracking follows the hide and receives the clicked view, which is the same
                // object as firstView because the listener is attached only to it.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.shiuovclly);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.igxpawuedm);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.mdhcmsxbnd);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.zxbtlfjioj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.wurfrzobpe);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.qrudcvaxrs);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.vsbijfyihu);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.ppcdxheytx);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.igyakwtlvo);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.venoiaadwr);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.pxctmehmvy);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.rhfxgtsykt);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.ikvjvufnvy);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Once hidden, a view stays invisible for the life of this activity instance, since
        // nothing here makes any of them visible again; visibility is not part of saved view
        // state, so a recreation such as a rotation inflates the layout afresh and undoes the
        // hides.
        View fifteenthView = findViewById(R.id.iflthtxzou);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.aeuzrciwcz);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthView = findViewById(R.id.lrzvtrikhk);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighteenthView = findViewById(R.id.xndbyuepou);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		EditText editText = new EditText(this);
		editText.setVisibility(View.VISIBLE);
		// Shown on every onCreate, so it appears again after each recreation; the text comes from
		// a string resource resolved for the current configuration.
		Toast.makeText(this, getString(R.string.axkbvwbaou), Toast.LENGTH_SHORT).show();
        // Sent last, after every listener is attached and the toast queued, so the post-create
        // notice covers the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    
    @Override
    public final void onDestroy() {
        // Destroy, pause and stop each notify the manager before and after super, mirroring the
        // create, start and resume overrides, so each event reaches it as a matched pre and post
        // pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Sent after super.onDestroy returns, when the activity is finishing or being recreated
        // and should not be touched further.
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
        // The framework calls onCreate, onStart and onResume in that order on the way in, and
        // onPause, onStop and onDestroy on the way out, so the manager's notices arrive in that
        // order too.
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
