/*
 * Shows a layout in which eighteen views each hide themselves when tapped, and shows a short toast
 * once setup is done. A tap makes only the tapped view invisible, so the others stay visible and
 * the layout keeps its space. Nothing here shows a hidden view again. Every overridden lifecycle
 * callback wraps its super call between a pre and a post call to the shared
 * EnhancedActivityLifeCycleManager instance. Each click is reported to CdpAutoTrackHelper after
 * the hide.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ImageHideActivity extends Activity {

    /**
     * Runs setup in a fixed order: the pre-create call, the framework create, layout inflation,
     * wiring of the listeners, the toast, and then the post-create call. Because the method is
     * final, no subclass can reorder or skip these steps.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre call comes before super.onCreate, so the manager records the create step before
        // any framework or layout work starts.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below, because every id
        // is looked up in this content view.
        setContentView(R.layout.layout_qkuvfurwti);
        // Each view hides itself when clicked.
        {
            // Each view is held in a final local so the anonymous listener can capture it. The
            // listener is set on that same view, so v and view1 refer to the same object.
            final View view1 = findViewById(R.id.getfijuvcq);
            view1.setOnClickListener(new View.OnClickListener() {
                // Hides the tapped view first and reports the click after that, so the tracking
                // call runs with the view already invisible.
                @Override
                public final void onClick(View v) {
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other
                    // views do not shift when one is hidden.
                    view1.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // view2 through view18 repeat this same pattern with their own ids. Each listener
            // captures only its own variable, so a tap on one view never hides another.
            final View view2 = findViewById(R.id.gvxpgwczub);
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view2.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view3 = findViewById(R.id.enwojzhpdg);
            view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view3.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view4 = findViewById(R.id.jpshnkyhsw);
            view4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view4.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view5 = findViewById(R.id.rxeaklefxk);
            view5.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view5.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view6 = findViewById(R.id.snwagsugsh);
            view6.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view6.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view7 = findViewById(R.id.gthtizfxsz);
            view7.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view7.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view8 = findViewById(R.id.qvgwyldfmc);
            view8.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view8.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // No code in this class sets a hidden view back to VISIBLE. Each view stays hidden
            // until onCreate runs again and inflates a fresh layout, for example when the activity
            // is recreated.
            final View view9 = findViewById(R.id.totxgsuais);
            view9.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view9.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view10 = findViewById(R.id.qrzikfwrlj);
            view10.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view10.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view11 = findViewById(R.id.rlzshgkegp);
            view11.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view11.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view12 = findViewById(R.id.drgdryfzck);
            view12.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view12.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view13 = findViewById(R.id.zbbtmfzzud);
            view13.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view13.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view14 = findViewById(R.id.kjbexnsopm);
            view14.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view14.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view15 = findViewById(R.id.wtcekfmpnt);
            view15.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view15.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view16 = findViewById(R.id.qyzvmbrxly);
            view16.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view16.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view17 = findViewById(R.id.ecwdgcirgf);
            view17.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view17.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final View view18 = findViewById(R.id.oylzgzuebw);
            view18.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // This is the last of the eighteen views. Adding another one means a new id
                    // lookup and listener inside this block, before the toast and the post-create
                    // call.
                    view18.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and shows for the short duration. It appears
        // on every onCreate, including each recreation of the activity.
        Toast toast = Toast.makeText(this, getString(R.string.xbiywerlhx), Toast.LENGTH_SHORT);
        toast.show();
        // The post-create call is last, so the manager sees creation as finished only after the
        // content, all eighteen listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Start, resume, pause, stop and destroy all follow one shape: the pre call, then the super
     * call, then the post call.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        // The super call must stay between the two manager calls. If it moves, the pre and post
        // marks no longer enclose the framework's own work for this step.
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The resume step is bracketed in the same way, so the manager can mark exactly when the
     * framework's resume work begins and ends.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The stop step is bracketed the same way as start, in the reverse position of the lifecycle.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The destroy step is bracketed too; its post call is the last manager call this activity
     * instance makes.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause step keeps the same pre, super, post order as the other callbacks.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
}
