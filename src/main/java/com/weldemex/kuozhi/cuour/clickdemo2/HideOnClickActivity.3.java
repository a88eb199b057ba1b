/*
 * Builds a screen where each of sixteen views in the layout turns invisible when tapped, and each
 * tap is also reported to an autotrack helper. The activity overrides its create, start, resume,
 * pause, stop and destroy callbacks. Each override brackets the superclass call with a pre and a
 * post notification to one shared lifecycle manager instance. That ordering lets the manager
 * observe every lifecycle step both before and after the framework handles it. Creation also shows
 * a short toast taken from a string resource.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The overrides are final, so a subclass cannot drop the pre and post notifications around any of
 * these callbacks.
 */
public class HideOnClickActivity extends Activity{
    /**
     * Inflates the layout, wires a click listener onto each view, shows a toast, and ends with the
     * post-created notification.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created call runs before super.onCreate, so the manager sees the activity before
        // the framework restores saved state or any view exists. The savedInstanceState bundle is
        // null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call. Without it, every lookup returns null and
        // the first setOnClickListener throws a NullPointerException. Each id used below must
        // exist in this layout for the same reason.
        setContentView(R.layout.layout_okmgrjrium);
        // Each view hides itself when it is clicked.
        {
            final View view = findViewById(R.id.fvukjuvlha);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                    // shift when it disappears. An invisible view stops receiving touches, so a
                    // second tap on the same spot does not reach this listener again during this
                    // activity instance.
                    view.setVisibility(View.INVISIBLE);
                    // Tracking runs after the view is hidden. Here v is the clicked view, which is
                    // the same object as the captured view.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.rbbnynxmos);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.mmxirngfxu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.vvudeeczkz);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.fuzyxccsyh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.gxzzlzonmn);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.tarbcssrgl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.yfcxamfeas);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.sgbemgcfru);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.bbjscyfozx);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.nlbluywyqm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.fjmphhyigs);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.bdscuulnti);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.mxxwgjmkuk);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.sujjznywjt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View view = findViewById(R.id.ijlqbmjvaf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // The toast appears every time onCreate runs. That includes recreation after a
        // configuration change such as rotation, because the activity is rebuilt then.
        Toast.makeText(this, getString(R.string.lxgfdvuzim), Toast.LENGTH_SHORT).show();
        // The post-created call comes last, so the manager only hears about creation once the
        // layout, all sixteen listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * The pre-destroyed call runs while the activity is still intact. The post-destroyed call runs
     * after the framework has finished its teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Each pause is reported on both sides of the framework's pause handling, before and after
     * super.onPause.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The post-resumed call fires after super.onResume, when the activity has become the
     * foreground one.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start notifications wrap super.onStart. This mirrors the pattern used for the other
     * lifecycle callbacks.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop notifications surround super.onStop. The post call follows the framework's stop
     * handling, so the manager hears it once the activity is stopped.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
