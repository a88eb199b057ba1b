/*
 * Sets up a screen of nineteen layout views that each turn invisible when clicked and pass that
 * click to a tracking helper, then shows a short toast once setup is done. Every lifecycle
 * callback it overrides wraps the framework's super call between a pre and a post notice to one
 * shared monitor instance, so the monitor records each step just before and just after the
 * platform runs it. Inside onCreate the content view has to be set before any view lookup, since
 * the ids only resolve inside the inflated layout.
 */
package com.weldemex.kuozhi.cuour.clicktrack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the monitor notices by overriding
 * them.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-created notice is sent before super.onCreate, so the monitor's view of creation
        // covers the framework's own work as well as this method's.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This must stay ahead of every findViewById call; without an inflated layout the lookups
        // return null and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.layout_wktqscpoxh);

        // Each view hides itself when clicked and reports the click
        View clickView = findViewById(R.id.dbvtbolrxu);
        // The anonymous listener can use clickView only because that local is never reassigned and
        // so counts as effectively final; reassigning it would stop the code compiling.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the view but keeps its space in the layout, so the other views
                // do not move when one disappears, as they would with GONE.
                clickView.setVisibility(View.INVISIBLE);
                // The view is hidden first and then reported; the helper gets the listener's view
                // argument, which is the same view the listener was attached to.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView1 = findViewById(R.id.djferryrnn);
        clickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView2 = findViewById(R.id.oopzrihlml);
        clickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView3 = findViewById(R.id.qbqchtmvgt);
        clickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each block below repeats the same steps for another layout id, so changing one view's
        // behaviour means editing only its own block.
        View clickView4 = findViewById(R.id.fwcwbyqjsx);
        clickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView5 = findViewById(R.id.rtcaudpzdh);
        clickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView6 = findViewById(R.id.nutmuwlzxw);
        clickView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView7 = findViewById(R.id.hdajrmebut);
        clickView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView8 = findViewById(R.id.tdqywfozlm);
        clickView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView9 = findViewById(R.id.aixkpyofzb);
        clickView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each block keeps its own local, so every listener hides only the view it was registered
        // on, never a neighbour.
        View clickView10 = findViewById(R.id.aeftiysndg);
        clickView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView11 = findViewById(R.id.vohlycmuzu);
        clickView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView12 = findViewById(R.id.ftkbaizdnt);
        clickView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView13 = findViewById(R.id.pxmsdspuwz);
        clickView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView14 = findViewById(R.id.iictdqeyqb);
        clickView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView15 = findViewById(R.id.ahjdvvumuu);
        clickView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView16 = findViewById(R.id.qctjgemasj);
        clickView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView17 = findViewById(R.id.jtgiebzftg);
        clickView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the last click-to-hide view; a new one needs its own lookup, listener and
        // tracking call in this same form.
        View clickView18 = findViewById(R.id.fdmtskvrxy);
        clickView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView19 = new RatingBar(this);
        clickView19.setVisibility(View.VISIBLE);

        // The toast is raised only after every listener is attached, and before the post-created
        // notice, so the monitor's creation window includes it.
        displayToast();
        // The post-created notice comes last, after the layout, the listeners and the toast, which
        // closes the creation window the pre-created notice opened.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Uses the activity as the toast's context and loads its text from a string resource; show()
     * queues the toast rather than drawing it inside this call.
     */
    private void displayToast(){
        Toast.makeText(HideOnClickActivity.this, this.getString(R.string.heojtdtvsf),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same wrapping as the other callbacks, with the pre notice before
        // super.onDestroy and the post notice after it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The monitor hears about the pause before and after the platform's own pause handling
        // runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Wrapping resume this way lets the monitor time the framework's resume step between its
        // two notices.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is wrapped the same way, so the monitor can pair this pre notice with the post
        // notice below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop uses the same pre and post order, so the monitor sees every overridden transition
        // from both sides.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
