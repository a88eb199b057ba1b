/*
 * Builds a screen from a layout resource in which each of fifteen views hides itself when tapped,
 * and reports each lifecycle step to a monitoring singleton. onCreate sets the layout, looks up
 * each view by id and gives it a listener. The listener sets that view INVISIBLE and then passes
 * the click to the auto-tracking helper. After the listeners it builds a DatePicker and shows a
 * short toast from a string resource. Every lifecycle override calls the monitor's pre hook, then
 * the framework method, then the post hook, so the monitor can bracket the framework's own work.
 */
package com.weldemex.kuozhi.cuour.hideonclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerHideActivity extends Activity {

    /**
     * All overrides here are final, so a subclass cannot override them and skip the monitor calls
     * around the framework callbacks.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate, so the monitor sees the start of creation before the
        // framework restores state; savedInstanceState is passed on as is and is null on a fresh
        // start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because the lookups search this content view
        // and return null until it is set.
        setContentView(R.layout.layout_axnmbodzbu);
        {
            // The id must exist in the layout set above; otherwise findViewById returns null, the
            // next line throws NullPointerException, and onCreate ends before the post-create hook
            // runs.
            final View target = findViewById(R.id.nkjnjaycdm);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's space in the layout, so its neighbours do not
                    // shift, and a hidden view no longer receives taps, so a second tap cannot
                    // reach this listener.
                    target.setVisibility(View.INVISIBLE);
                    // Reports the click only after the view is hidden; v is the same object as
                    // target, since this listener is attached to target alone.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // Each block has its own braces, so each target is a separate final variable captured
            // by its own listener; the blocks differ only in the id.
            final View target = findViewById(R.id.rxsejtgubg);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.xnwoekojoc);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.dcmeqqeual);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.pfjtupqbem);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.zzoqnfjvyw);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.guwklqpzwf);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.scijjhluxq);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.aavedzbtti);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.hiuzjswnkq);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.doeiiddnfk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.tusibfdrte);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.zdhgkmjfec);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.ejwhrtpgxk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // Last of the fifteen blocks; hiding one more view on tap takes its id in the layout
            // and one more block of this form.
            final View target = findViewById(R.id.vpadgqmbck);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        new DatePicker(this).setVisibility(View.VISIBLE);
        // Appears each time onCreate runs, including when the activity is recreated, and the text
        // comes from a string resource.
        Toast.makeText(this, getString(R.string.uvrngpciaq), Toast.LENGTH_SHORT).show();
        // Called last, after the layout, listeners and toast, so the monitor's creation span
        // covers all of the setup in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    /**
     * destroy
     */
    @Override
    public final void onDestroy() {
        // Pre hook, then super, then post hook, the same order used by every other override in
        // this class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

    }


    /**
     * Pause
     */
    @Override
    public final void onPause() {
        // The post-paused hook runs only after super.onPause returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

    }

    /**
     * Resume
     */
    @Override
    public final void onResume() {
        // The pre hook fires before the framework resumes the activity, and the post hook fires
        // once it has.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

    }

    /**
     * start
     */
    @Override
    public final void onStart() {
        // The start hooks wrap super.onStart in the same pre and post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

    }

    /**
     * stop
     */
    @Override
    public final void onStop() {
        // The stop hooks bracket super.onStop so the monitor can time it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

    }
}
