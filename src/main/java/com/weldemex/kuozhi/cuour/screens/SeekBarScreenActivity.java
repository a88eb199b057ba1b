/*
 * Builds a screen from R.layout.layout_vtmcwodjrj and gives eleven views a click handler that
 * hides the clicked view and then passes it to CdpAutoTrackHelper.trackViewOnClick. It then shows
 * a short Toast with R.string.kfzvcacrmt. Each lifecycle callback it overrides is bracketed by the
 * shared EnhancedActivityLifeCycleManager instance: a Pre call runs before the matching super call
 * and a Post call runs after it. No fields hold state; each listener captures its own view as a
 * final local.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot reorder or drop the Pre, super and Post
 * calls around each stage.
 */
public class SeekBarScreenActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager is called before the framework's creation
        // work; the matching Post call is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; each ID must exist in this
        // layout, or findViewById returns null and the following setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_vtmcwodjrj);
        // Kept in a final local so the anonymous listener can capture it; the same pattern repeats
        // for each view below, and each listener changes only the view it was attached to.
        final View xxhcyspxbhView = findViewById(R.id.xxhcyspxbh);
        xxhcyspxbhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when this one is hidden.
                xxhcyspxbhView.setVisibility(View.INVISIBLE);
                // Runs after the hide, so the view handed over is already INVISIBLE when it is
                // passed on.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View maixnksfoiView = findViewById(R.id.maixnksfoi);
        maixnksfoiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                maixnksfoiView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eptvfwhfwuView = findViewById(R.id.eptvfwhfwu);
        eptvfwhfwuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eptvfwhfwuView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View kvtnbvkbpfView = findViewById(R.id.kvtnbvkbpf);
        kvtnbvkbpfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                kvtnbvkbpfView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View txfnzhlsthView = findViewById(R.id.txfnzhlsth);
        txfnzhlsthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                txfnzhlsthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ubepmdvnfbView = findViewById(R.id.ubepmdvnfb);
        ubepmdvnfbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ubepmdvnfbView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View nzchtokyyrView = findViewById(R.id.nzchtokyyr);
        nzchtokyyrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                nzchtokyyrView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View oqxnefzrlmView = findViewById(R.id.oqxnefzrlm);
        oqxnefzrlmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                oqxnefzrlmView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tctqdigxbqView = findViewById(R.id.tctqdigxbq);
        tctqdigxbqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tctqdigxbqView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View vgcssdwcugView = findViewById(R.id.vgcssdwcug);
        vgcssdwcugView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                vgcssdwcugView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View aqsmlnolwcView = findViewById(R.id.aqsmlnolwc);
        aqsmlnolwcView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                aqsmlnolwcView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        (new SeekBar(this)).setVisibility(View.VISIBLE);
        // getString reads the text from resources at call time, so it follows the current
        // configuration; LENGTH_SHORT selects the shorter of Toast's two built-in durations.
        Toast.makeText(this, this.getString(R.string.kfzvcacrmt), Toast.LENGTH_SHORT).show();
        // Comes after every view and listener is set up, so the manager's post-create call runs
        // with the screen fully built.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same bracketing as onCreate: the Pre call runs before the activity is torn down by
     * super.onDestroy and the Post call after it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pre and Post calls sit on either side of super.onPause, so moving the super call would
     * change what state the activity is in when the manager runs.
     */
    @Override
    public final void onPause() {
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

    /**
     * Stop is bracketed the same way as the other stages; the order of the three calls must stay
     * as written.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
