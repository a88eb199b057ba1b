/*
 * Inflates a layout and wires fourteen of its views so that a click makes the clicked view
 * invisible and then passes the click to CdpAutoTrackHelper. The fourteen listener blocks differ
 * only in the id they look up, and each listener acts only on its own view, so no state is shared
 * between them. Each lifecycle override brackets its platform call with pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton. onCreate finishes with a short toast from a string
 * resource and the post-created notice.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** Each view of the layout hides itself when it is clicked. */
public class HideOnClickTextActivity extends Activity {

    /**
     * Steps run in a fixed order: pre-created notice, platform onCreate, layout inflation,
     * fourteen listener registrations, toast, then the post-created notice. The lookups depend on
     * setContentView having run first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cyhnbwvnzg);
        {
            // If the id is absent from the inflated layout, findViewById returns null, and the
            // next line throws NullPointerException before any later view is wired.
            View view = findViewById(R.id.yaowphoovm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The captured local view and the argument v are the same object, since the
                    // listener is set on view. Hiding either one has the same effect.
                    view.setVisibility(View.INVISIBLE);
                    // The tracker is called after the visibility change, so it sees the view
                    // already INVISIBLE.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // The braces give each block its own scope, so every listener captures a different
            // local named view. This capture is legal because the local is effectively final.
            View view = findViewById(R.id.uzbkjjrxyo);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.nkzevxciwe);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's measured space, so neighbouring text does not
                    // reflow after a click.
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Registering a listener also makes the view clickable, so even views that are not
            // clickable by default respond to taps.
            View view = findViewById(R.id.pdrcreokzc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.uvqvknmkmz);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Once hidden, a view receives no further taps, so this handler runs at most
                    // once per tap sequence until something makes the view visible again; nothing
                    // in this class does.
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Each block holds a reference only to its own view, so clicking one never changes
            // another.
            View view = findViewById(R.id.usvvbvvuag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.dgcmvkrnmd);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.hnbgzvqtsn);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // To add or remove a hideable view, copy or delete a whole block. The rest of onCreate
            // does not depend on how many blocks there are.
            View view = findViewById(R.id.nbamdoocou);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.ugmudowzfk);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.lqxeyyddap);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.yqaayvwnxm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.ptjyerkxvg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // The fourteenth and last lookup. A failure in any earlier block would stop execution
            // before this point.
            View view = findViewById(R.id.hkeutsipsg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // Shown on every creation, so recreating the activity, for example on rotation, displays
        // it again.
        Toast.makeText(this, getString(R.string.qkbbovpnld), Toast.LENGTH_SHORT).show();
        // Sent last, and only if no earlier step threw.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Every lifecycle override calls the manager's pre method, then super, then the post method.
     * Moving super outside that pair would break the before and after ordering the manager
     * receives.
     */
    @Override
    public final void onDestroy() {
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
     * The same bracketing applies to stop, the last override in the class.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
