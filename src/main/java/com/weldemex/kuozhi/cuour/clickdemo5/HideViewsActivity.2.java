/*
 * Wires sixteen views from one inflated layout so that a click on any of them makes that same view
 * invisible, then reports the click to an auto-tracking helper. Each listener keeps its own
 * reference to its view, so the shared local variable can be reused for the next lookup. Every
 * lifecycle callback is bracketed by pre and post notifications to a shared lifecycle manager
 * singleton, with super called between them. onCreate also shows a short toast once the listeners
 * are set.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {

    /**
     * Every callback here is final, so a subclass cannot override one and drop the bracketing
     * notifications.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        
        // The pre hook runs before super.onCreate, so the manager is notified before the
        // framework's own creation work and before the layout exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before any findViewById below. Each lookup searches this layout and
        // returns null for an id it lacks, which would make the following setOnClickListener
        // throw.
        setContentView(R.layout.layout_hehetpbcek);

        // Each view hides itself when it is clicked.
        RadioButton radioButton;
        View view = findViewById(R.id.uaeuuvouys);
        // view is reassigned for every lookup, so it is not effectively final and an anonymous
        // class cannot capture it. Each finalViewN copy fixes the value for one listener.
        View finalView = view;
        view.setOnClickListener(new View.OnClickListener() {
            // The field holds the same view the listener is attached to, so clicking a view hides
            // that view, not whichever view was looked up last.
            View hiddenView = finalView;
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift.
                // Nothing in this class sets it back to VISIBLE.
                hiddenView.setVisibility(View.INVISIBLE);

                // The click is reported after hiding, so the tracked view is already invisible.
                // The argument is the clicked view, which here is the same object as hiddenView.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern repeats for each remaining id. Every block needs its own final copy
        // because view changes again on the next lookup.
        view = findViewById(R.id.kpampcqzom);
        View finalView1 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView1;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.gpojogzpzh);
        View finalView2 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView2;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.qbnvwlkdrn);
        View finalView3 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView3;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.znvytkczaf);
        View finalView4 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView4;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.czevobgwba);
        View finalView5 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView5;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.tapwbuqjed);
        View finalView6 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView6;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.acmmutqzbk);
        View finalView7 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView7;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.sgpgdbukqq);
        View finalView8 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView8;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.tkfwzxwqmo);
        View finalView9 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView9;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.cdgcmbltgk);
        View finalView10 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView10;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.sigooultws);
        View finalView11 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView11;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.jrfuxlyesq);
        View finalView12 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView12;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.wekcjvpqyr);
        View finalView13 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView13;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.yusquljnxf);
        View finalView14 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView14;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This is the last of sixteen lookups. Adding a view means repeating the block with a new
        // final copy.
        view = findViewById(R.id.vjaemjjexz);
        View finalView15 = view;
        view.setOnClickListener(new View.OnClickListener() {
            View hiddenView = finalView15;
            public void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // This runs on every onCreate, so the toast appears again each time the activity is
        // created anew, for example after a configuration change.
        Toast.makeText(this, getString(R.string.yweqsdkbre), Toast.LENGTH_SHORT).show();

        // The post hook sits last, so it fires only after the layout is inflated and all listeners
        // are registered.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // This uses the same bracketing as onCreate: pre hook, framework work in super, then post
        // hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // This is called before onStop whenever the activity leaves the foreground. The hooks wrap
        // super the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // Destruction is bracketed too. The post hook fires only after super.onDestroy has
        // returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
