/*
 * Shows a screen of views that each disappear when tapped, and reports every tap to the
 * CdpAutoTrackHelper click tracker. onCreate inflates the layout, attaches one listener per view
 * ID, then shows a short toast. Every lifecycle callback it overrides is wrapped by pre and post
 * calls on the shared EnhancedActivityLifeCycleManager instance, in the order pre hook, framework
 * super call, post hook. The creation hooks therefore run before the layout exists and after all
 * listeners are attached. The callbacks are final, so subclasses cannot drop or reorder the hook
 * calls.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickToHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the monitor sees the activity before any framework or
        // view setup. savedInstanceState is null on a fresh launch and non-null after recreation,
        // and both hooks receive it unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because every lookup returns null until
        // the layout is inflated.
        setContentView(R.layout.layout_iqcurqgqge);

        // Each listed view hides itself when clicked.
        {
            // The ID must exist in this layout. Otherwise findViewById returns null and
            // setOnClickListener throws NullPointerException, which ends onCreate before the
            // post-create hook runs.
            View view = findViewById(R.id.gllfprjlpy);
            // The anonymous listener captures the block-local view, which is effectively final.
            // Each block sits in its own braces so every block can reuse the name view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE, not GONE, keeps the view's space in the layout, so its neighbours
                    // do not shift when it disappears. An invisible view no longer receives touch
                    // events, so a tap normally hides it only once.
                    view.setVisibility(View.INVISIBLE);
                    // Tracking runs after hiding and receives v, the clicked view, which here is
                    // the same object as view.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // Same hide-and-track wiring as the first block, applied to another view ID.
            View view = findViewById(R.id.xyszsrbfov);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.czncqdewhh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.aissxvkegu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.hwowlljhyi);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.icncfzgtel);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.tgjprmwcmd);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.dpvphfuprl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.xureciegod);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.qruggenjyu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.tfshatnobh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.otqrlrbqcx);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.fmwpxoxprh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.ishxgmyqtw);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.mkmkhpcyge);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.crcirbhcvu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            View view = findViewById(R.id.madmnqaekv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // This is the last of eighteen identical blocks. Each listener touches only its own
            // view, so block order does not matter; adding a view means copying a block with the
            // new ID.
            View view = findViewById(R.id.voduottphc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            FrameLayout fl = new FrameLayout(this);
            fl.setVisibility(View.VISIBLE);
            // Shown on every onCreate, including recreation after a configuration change.
            // getString resolves the text from resources for the current locale.
            Toast.makeText(this, getString(R.string.odypiexxub), Toast.LENGTH_SHORT).show();
        }

        // Runs last so the post-create hook sees the content view with every listener already
        // attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs while the activity is still intact. The post hook runs only after the
        // framework's own teardown in super.onDestroy has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same bracketing as the other callbacks: the pre hook runs before the framework pauses
        // the activity, and the post hook runs after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The pre hook runs before the framework resumes the activity, and the post hook runs once
        // it is in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks surround super.onStart, in the same pre, super, post order as every
        // other override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks surround super.onStop. The post hook runs after the activity is no longer
        // visible.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
