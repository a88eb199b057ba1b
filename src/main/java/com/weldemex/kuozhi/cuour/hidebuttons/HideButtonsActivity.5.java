/*
 * Sets up a screen where sixteen views from the inflated layout each become invisible when
 * clicked, and shows a short toast once setup is done. Each click also reports the clicked view to
 * CdpAutoTrackHelper. Every lifecycle callback wraps its super call between a pre and a post
 * notice to the EnhancedActivityLifeCycleManager singleton, so the monitor is told both before and
 * after the platform's own handling. The listeners share no state with each other or with the
 * activity; each one acts only on its own view.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overridden callbacks are final, so a subclass cannot drop the monitor notices or the super
 * calls by overriding them.
 */
public class HideButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notice goes out before super.onCreate runs; bundle is null on a first
        // launch and non-null when the activity is recreated from saved state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This must come before every findViewById below, because without an inflated layout those
        // lookups return null and the setOnClickListener calls would throw a NullPointerException.
        setContentView(R.layout.layout_abczrqxsqr);

        // Each view hides itself when clicked.
        final View rect37 = findViewById(R.id.ltkdhplxmm);
        // The listener uses the captured final local rather than its clicked argument; both refer
        // to the same view, because this listener is attached only to that view.
        rect37.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // INVISIBLE keeps the view's layout space, so sibling views do not shift when it
                // disappears. An invisible view gets no further touches, and nothing in this class
                // makes it visible again, so each view hides at most once per activity instance.
                rect37.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden. The same two steps repeat for
                // every view below, with only the resource id changing.
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        // The order in which listeners are attached has no effect, since each one touches only its
        // own view.
        final View rect38 = findViewById(R.id.lqdzeopcav);
        rect38.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect38.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect32 = findViewById(R.id.gvkmcstqzh);
        rect32.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect32.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect29 = findViewById(R.id.epiznxikgx);
        rect29.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect29.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect19 = findViewById(R.id.gipxcsqtry);
        rect19.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect19.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect15 = findViewById(R.id.lmwduvindv);
        rect15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect34 = findViewById(R.id.lcfwumszeu);
        rect34.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect34.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect17 = findViewById(R.id.vjiyrogiwg);
        rect17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect35 = findViewById(R.id.axzzszlrje);
        rect35.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect35.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect5 = findViewById(R.id.dewdfobanz);
        rect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect20 = findViewById(R.id.yfoaoolksd);
        rect20.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect20.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect30 = findViewById(R.id.addprzhxuj);
        rect30.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect30.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect21 = findViewById(R.id.kvbulruose);
        rect21.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect21.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect1 = findViewById(R.id.pbdoewpuvn);
        rect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        // If any id here is missing from the layout, onCreate stops with an exception at this
        // point. The later views then get no listeners, and the toast and post-create notice are
        // skipped.
        final View rect8 = findViewById(R.id.btqmxreosb);
        rect8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        final View rect31 = findViewById(R.id.zumusrkecy);
        rect31.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                rect31.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);

        // The toast appears on each creation of the activity, including recreation from saved
        // state.
        Toast.makeText(this, getString(R.string.mykjggmrhz), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, so it follows the layout inflation and all the
        // listener wiring above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Each remaining callback uses the same pattern: pre notice, super call, post notice.
        // Moving a notice to the other side of the super call would change what the monitor sees
        // relative to the framework's own work.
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
        // The post-resumed notice is sent only after super.onResume has returned.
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
        // Stop notices follow the same pre and post order as pause, bracketing the platform's
        // onStop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
