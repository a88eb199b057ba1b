/*
 * Builds a screen from a layout and wires sixteen views so that tapping any one hides it and
 * passes the click to an auto-tracking helper. Each listener touches only the view it was
 * registered on, so the handlers share no state. Every lifecycle callback is bracketed by pre and
 * post notifications to a shared lifecycle manager singleton, with the framework's own handling
 * running between them. A short toast is shown at the end of each creation.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot reorder or skip the manager
 * notifications around them.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notification is sent before super.onCreate, so the manager sees the
        // activity before any framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, otherwise every lookup
        // returns null.
        setContentView(R.layout.layout_oyxrcbulgf);

        // The layout must contain this id: if findViewById returns null, setOnClickListener throws
        // NullPointerException and creation fails. The anonymous listener captures this local, so
        // it must stay effectively final.
        View eleVisibility = findViewById(R.id.ygloazfizt);
        eleVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift.
                // Nothing in this class makes the view visible again, and an invisible view
                // normally stops receiving taps.
                eleVisibility.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden and receives the clicked view, which is
                // the same object as the captured one.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Despite its name, this handler hides its view the same way as the first one. Every block
        // below repeats the pattern and differs only in the id it looks up.
        View eleAlpha = findViewById(R.id.tjsddrtwhq);
        eleAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleAlpha.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleDisplay = findViewById(R.id.jrijzgnsee);
        eleDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleDisplay.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleRemove = findViewById(R.id.wxzlwaikwt);
        eleRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleRemove.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleSize = findViewById(R.id.fjtlskchdb);
        eleSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleSize.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View elePosition = findViewById(R.id.lxupsrozzi);
        elePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elePosition.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleReplace = findViewById(R.id.tmcfkdxyug);
        eleReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleReplace.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleEventChange = findViewById(R.id.nyhtfgzjfg);
        eleEventChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleEventChange.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View elePropChange = findViewById(R.id.cbyfpcgaip);
        elePropChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elePropChange.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Like the others, this handler uses INVISIBLE rather than GONE, so the view still
        // occupies layout space.
        View eleRemoveCompletly = findViewById(R.id.jyrjcxgtlo);
        eleRemoveCompletly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleRemoveCompletly.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleGetAlpha = findViewById(R.id.autnzychvi);
        eleGetAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleGetAlpha.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleGetVisibility = findViewById(R.id.jftkbuabau);
        eleGetVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleGetVisibility.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleTranslationY = findViewById(R.id.zxrphlfpaz);
        eleTranslationY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleTranslationY.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleRotation = findViewById(R.id.lpmtnkegzl);
        eleRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleRotation.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleObjectAnimator = findViewById(R.id.vmvernusue);
        eleObjectAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleObjectAnimator.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleColorDrawable = findViewById(R.id.djfacxidhv);
        eleColorDrawable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleColorDrawable.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);

        // The message comes from string resources and is shown briefly with LENGTH_SHORT. Because
        // it runs inside onCreate, a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.buldpnubfq), Toast.LENGTH_SHORT).show();
        // The post-create notification comes last, after every listener is attached and the toast
        // is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    @Override
    public final void onDestroy() {
        // Teardown mirrors creation: a pre notification, then framework handling in super, then a
        // post notification. Keeping super between the two preserves the order the manager
        // observes.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same bracket as the other callbacks. The super call cannot be dropped, because the
        // framework throws SuperNotCalledException when onPause skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notifications bracket super.onResume, so the post call runs only once the
        // framework has finished resuming.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way, with the pre call placed before the framework's own
        // start handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed like pause. Removing super here also makes the framework throw
        // SuperNotCalledException.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
