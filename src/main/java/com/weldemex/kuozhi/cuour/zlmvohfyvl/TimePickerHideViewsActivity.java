/*
 * Shows a screen of fifteen views that each hide themselves when tapped, plus a short toast, and
 * reports each lifecycle step to a shared monitor singleton. Every lifecycle override sends the
 * monitor a pre event, calls the platform method, then sends the post event. onCreate inflates the
 * layout, then walks the views in a fixed order, giving each its own click listener that sets the
 * view INVISIBLE and then records the click with the tracking helper. The only state is each
 * view's visibility, held by the views themselves; since INVISIBLE keeps a view's space, the
 * others keep their positions as views disappear.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerHideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pre-create goes out before super.onCreate, so the monitor's create window includes the
        // framework's setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null otherwise
        // and the setOnClickListener call would throw, ending onCreate before the toast and the
        // post-create event.
        setContentView(R.layout.layout_gszhlwlihk);
        {
            // Each block declares its own target, so the anonymous listener captures that one
            // view; the variable is never reassigned, which Java requires for the capture.
            View target = findViewById(R.id.qybjfvvbct);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    // The click is tracked after hiding, with vw being the view this listener was
                    // registered on, so the record names the view just hidden.
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // This view hides independently of the first, so tapping views in any order hides
            // exactly the ones tapped.
            View target = findViewById(R.id.ksyiaplbil);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.vzlcrxnvhj);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // The blocks share nothing: deleting or reordering one changes only which views
            // respond to taps, not how the others behave.
            View target = findViewById(R.id.qgzlinwzds);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.inafhqhufb);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.quowdtuvhq);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // Hiding uses INVISIBLE rather than GONE, so the hidden view keeps its space and its
            // neighbours stay where they are.
            View target = findViewById(R.id.rypumoebby);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.abuancveov);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.ogjkxcxvax);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // The tenth view; a wrong id in any one block affects only that view's listener,
            // unless the id is absent from the layout, which stops onCreate.
            View target = findViewById(R.id.axnzlhouvq);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.ddhkdqlbyx);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.khirymraqz);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.nzexkcgyos);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.uuwwdshppj);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // The last of the fifteen views; any view added to the layout needs its own block like
            // this one to become hideable.
            View target = findViewById(R.id.nygoexerfl);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // Created and discarded; never attached to the layout.
            TimePicker timePicker = new TimePicker(this);
            timePicker.setVisibility(View.VISIBLE);
        }
        // Shown after all listeners are set; the text comes from a string resource and appears on
        // every onCreate.
        Toast.makeText(this, getString(R.string.jauxpcvqbq), Toast.LENGTH_SHORT).show();
        // Post-create is sent last, so it follows the layout, all fifteen listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all keep the same order: pre hook, super call,
        // post hook.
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

    @Override
    public final void onStop() {
        // For a stop, the monitor receives pre-stopped, the platform then stops the activity, and
        // post-stopped arrives last.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
