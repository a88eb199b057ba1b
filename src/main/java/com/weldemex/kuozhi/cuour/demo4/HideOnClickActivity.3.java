/*
 * Shows a layout of seventeen views, and each one becomes invisible and reports the click to the
 * CdpAutoTrackHelper tracker when tapped. onCreate then builds a DatePicker and shows a short
 * toast from a string resource. Every lifecycle method it overrides calls super between a matching
 * pre and post notice to the shared EnhancedActivityLifeCycleManager singleton. That order lets
 * the monitor time each framework step.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the monitor notices that bracket
 * each superclass call.
 */
public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle params) {
        // The pre-create notice comes before super.onCreate, so the monitor's create span includes
        // the framework's own setup and the layout work below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, params);
        super.onCreate(params);
        // This must run before any findViewById call. Without a content view every lookup returns
        // null, and the setOnClickListener call that follows throws NullPointerException; the same
        // happens if one of the ids is missing from this layout.
        setContentView(R.layout.layout_ejsdwqhvjh);
        // Each view hides itself when clicked
        { View clickableView = findViewById(R.id.ctujaybaji);
            // The anonymous listener captures clickableView, which is effectively final inside its
            // own brace block. The blocks let each view reuse the same local name.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // INVISIBLE hides the view but keeps its layout space, so the views around it
                    // do not move. Nothing in this class makes a hidden view visible again.
                    clickableView.setVisibility(View.INVISIBLE);
                    // The click is tracked after hiding, using the view passed to onClick, which
                    // is the same view the listener was set on.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.jsrvlcaoww);
            // Same hide-then-track pattern as the first block; a change to the click behaviour has
            // to be copied into all seventeen blocks.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.myghyrzvto);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.gnpdnclpyo);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.sfkvluaxgd);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.hjycpoletv);
            // Sixth view, same pattern; each block looks up its view only once, when onCreate
            // runs.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.vqakezlpbs);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.mconbvbotz);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.lguanawqdd);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.btjalquzto);
            // Tenth view; hiding one view has no effect on the listeners of the others.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.qifklrfgul);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.tfognddudz);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.xfbkyvxaxn);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.dlavezpbva);
            // Fourteenth view; the listener holds a reference to the activity's view for as long
            // as the view exists.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.vjpdqqhnhj);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.fcjffcbhza);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        { View clickableView = findViewById(R.id.iyjfjxfvmy);
            // Seventeenth and last view wired this way; the blocks run in order before the picker
            // and toast below.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickableView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // The date picker is created but never attached to the layout
        DatePicker datePicker = new DatePicker(this);
        // A newly built view already starts VISIBLE, so this call leaves the picker's visibility
        // as it was.
        datePicker.setVisibility(View.VISIBLE);
        // The toast appears each time onCreate runs, so it also shows when the activity is
        // recreated after a configuration change with a saved state bundle.
        Toast.makeText(this, getString(R.string.pbiwndryem), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, so the monitor's create span covers inflation, all
        // seventeen listener setups and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, params);
    }

    @Override
    public final void onDestroy() {
        // Destroy is bracketed like the other callbacks: the pre notice, then the framework
        // teardown, then the post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause notices wrap super.onPause so the monitor can measure the time spent pausing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notices wrap super.onResume in the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start notices use the same ordering, which keeps the monitor's pre and post events
        // paired for each transition.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop notices close the bracketed pattern shared by all six overridden callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
