/*
 * An activity that shows a layout whose fifteen views each hide themselves when clicked and report
 * the click to CdpAutoTrackHelper, then shows a short toast once creation finishes. Every
 * lifecycle override calls the shared EnhancedActivityLifeCycleManager instance just before and
 * just after the matching super call. Those paired notices bracket the framework's own handling of
 * each step for this activity.
 */
package com.weldemex.kuozhi.cuour.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, and the post-create notice comes last
        // in the method, after the views are wired and the toast is shown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The findViewById lookups below search this layout, so it must be set first. An id
        // missing from it yields null, and the next setOnClickListener call would then throw
        // NullPointerException.
        setContentView(R.layout.layout_auqaymulcl);
        // Each view hides itself when clicked.
        final View rb1 = findViewById(R.id.rrvnugkihe);
        // The anonymous listener captures rb1 through the final local. INVISIBLE keeps the view's
        // layout space, unlike GONE, so the neighbouring views do not move when it hides.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb1.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, and v is the same view as rb1. The click is
                // reported even though the view is no longer visible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb2 = findViewById(R.id.wnuqqqzdcu);
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb3 = findViewById(R.id.unzbijevjr);
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb4 = findViewById(R.id.dehailgosk);
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The pattern repeats unchanged for every view. The listeners share no state, so the order
        // of wiring and the order of clicks do not affect one another.
        final View rb5 = findViewById(R.id.fotvzdegnu);
        rb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb6 = findViewById(R.id.gccubmfbjl);
        rb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb7 = findViewById(R.id.ezfhfvawfh);
        rb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb8 = findViewById(R.id.sxjwiyfmwh);
        rb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb9 = findViewById(R.id.yerkwkntah);
        rb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb10 = findViewById(R.id.eaitotdwlg);
        rb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing in this activity sets a view back to VISIBLE. Each view stays hidden until the
        // activity is created again and the layout is re-inflated.
        final View rb11 = findViewById(R.id.telburtgfq);
        rb11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb12 = findViewById(R.id.ytpcyxibbv);
        rb12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb13 = findViewById(R.id.satnzcmymc);
        rb13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb14 = findViewById(R.id.dyihyiwrsw);
        rb14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rb14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rb15 = findViewById(R.id.ecuprnogrt);
        rb15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // To add or remove a view, copy or drop one whole block. Each block needs its own
                // final local because that local is what its listener hides.
                rb15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RadioButton rb = new RadioButton(this);
        rb.setVisibility(View.VISIBLE);
        // getString resolves the resource for the current locale. savedInstanceState is not
        // checked, so the toast appears on every creation, including a recreation after a
        // configuration change.
        Toast.makeText(this, getString(R.string.vrlqdzkoty), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same bracket as the other lifecycle methods: pre-notice, then super,
        // then post-notice. Every override is final, so a subclass cannot change the order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause notices surround super.onPause, mirroring the resume pair below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post-resume notice is sent after super.onResume returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start notices wrap super.onStart in the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop notices wrap super.onStop. Both calls go through getInstance, so they reach the
        // same shared manager as every other lifecycle notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
