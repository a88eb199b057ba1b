/*
 * Presents a layout of eighteen views that each become INVISIBLE when tapped, with every tap also
 * passed to CdpAutoTrackHelper. onCreate sets the content view, registers eighteen independent
 * anonymous listeners that each capture the one view they hide, creates a ViewFlipper and shows a
 * short toast. Each lifecycle callback is bracketed by pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton around the super method, so the manager sees every
 * transition in framework order.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Extends the plain framework Activity, and its final lifecycle overrides keep subclasses from
 * skipping the monitor hooks.
 */
public class TapToHideFlipperActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook must come first, before super.onCreate, or the manager would miss
        // the start of creation.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All eighteen lookups below resolve against this layout, so it must be set first; a
        // lookup before it would return null.
        setContentView(R.layout.layout_ccsevniyeu);
        {
            // If this id is missing from the layout, the next line throws NullPointerException,
            // leaving the activity half built and the post-create hook uncalled.
            final View view1 = this.findViewById(R.id.ajeofynrke);
            // Registering replaces any listener the view already had; each anonymous class holds a
            // reference to the activity and to its captured view.
            view1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    // Hides only this view; INVISIBLE, unlike GONE, keeps its measured space so
                    // neighbouring views stay where they were.
                    view1.setVisibility(View.INVISIBLE);
                    // The event is reported after the visibility change, so the v passed here is
                    // already INVISIBLE.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Second of eighteen identical blocks; only the id and the captured local differ, so a
            // change to the tap behavior has to be repeated in each.
            final View view2 = this.findViewById(R.id.mjpqedzzal);
            view2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view2.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view3 = this.findViewById(R.id.xfzpdyzvuf);
            view3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view3.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view4 = this.findViewById(R.id.tpbzlzqtqg);
            view4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view4.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view5 = this.findViewById(R.id.bsqhfuaidi);
            view5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    // Because each view hides itself once and an invisible view takes no taps,
                    // eighteen distinct taps hide all eighteen views and produce eighteen tracking
                    // calls; further taps reach none of them.
                    view5.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view6 = this.findViewById(R.id.ubxbhstqcd);
            view6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view6.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view7 = this.findViewById(R.id.itdbbsazaq);
            view7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view7.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view8 = this.findViewById(R.id.oizkoozkih);
            view8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view8.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view9 = this.findViewById(R.id.dckwahzgue);
            view9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    // Nothing in this activity makes a hidden view visible again, so the hidden
                    // state lasts until the activity is recreated and the layout inflated afresh.
                    view9.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view10 = this.findViewById(R.id.smhefyhvnj);
            view10.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view10.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view11 = this.findViewById(R.id.ucsrqqsucn);
            view11.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view11.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view12 = this.findViewById(R.id.vtlagydlxe);
            view12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    // The captured local must be final or effectively final for the anonymous
                    // class to use it.
                    view12.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view13 = this.findViewById(R.id.jwknoggnvy);
            view13.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view13.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view14 = this.findViewById(R.id.bebjofphcx);
            view14.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view14.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view15 = this.findViewById(R.id.zxrunujxlv);
            view15.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view15.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view16 = this.findViewById(R.id.kfvmzisltk);
            view16.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view16.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view17 = this.findViewById(R.id.hibnjanerj);
            view17.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view17.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Eighteenth and last listener; views in the layout without one of these ids get no
            // click handler from this class.
            final View view18 = this.findViewById(R.id.btdtuydymf);
            view18.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v) {
                    view18.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);

        // getString resolves the message for the current locale each time; the toast is queued on
        // every onCreate, including recreation.
        Toast.makeText(this, getString(R.string.njykfjoxrr), Toast.LENGTH_SHORT).show();


        // Post-create hook is last, so an exception anywhere in the setup above leaves the manager
        // with a pre call and no matching post call.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // onStart, onResume, onPause, onStop and onDestroy all follow one shape: pre hook, super
        // call, post hook; the framework throws SuperNotCalledException if the super call is
        // removed.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // Pausing is bracketed like the rest; the post hook runs only after the framework has
        // finished its pause work.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // Destruction is bracketed the same way, so the manager sees both sides of the activity's
        // final transition.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
