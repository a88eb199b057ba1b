/*
 * Shows a screen of fifteen views from one layout, each of which hides itself when tapped, and
 * shows a short toast once setup finishes. Each lifecycle method it overrides runs the framework's
 * super call between a pre and a post notification to the shared EnhancedActivityLifeCycleManager
 * singleton. This lets that manager observe each transition both before and after the platform
 * handles it. Each click handler hides its view first and then passes it to CdpAutoTrackHelper.
 * Nothing in this class makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OnrncwtbhvjActivity extends Activity {
    /**
     * The pre-created notification comes before super.onCreate, and the post-created one comes
     * after every listener and the toast. The manager's window therefore spans the whole setup.
     * Declaring the method final stops subclasses from overriding it and dropping either
     * notification.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call. Otherwise each lookup returns
        // null and the setOnClickListener call that follows throws a NullPointerException. The
        // same crash happens if the layout lacks any of the fifteen ids.
        setContentView(R.layout.layout_nrncwtbhvj);

        View firstView = findViewById(R.id.gmognlblkb);
        // The anonymous listener can read the local firstView because that local is never
        // reassigned, so it is effectively final. INVISIBLE, unlike GONE, keeps the view's space
        // in the layout, so the remaining views do not shift. An invisible view normally stops
        // getting touch events, so each handler effectively runs once per view instance.
        firstView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  firstView.setVisibility(View.INVISIBLE);
                                                  // The click is reported after the view is hidden.
                                                  // The view passed in is the same object as
                                                  // firstView, because this listener is attached only
                                                  // to that view.
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        // This block and the thirteen after it repeat the first block with a different id. A
        // change to the click behaviour has to be made in all fifteen.
        View secondView = findViewById(R.id.fjsriyvikv);
        secondView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  secondView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View thirdView = findViewById(R.id.ujtrhscqgx);
        thirdView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  thirdView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View fourthView = findViewById(R.id.jeqlvsudrr);
        fourthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  fourthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View fifthView = findViewById(R.id.ifpnrdyfff);
        fifthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  fifthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View sixthView = findViewById(R.id.ftbhorsqjj);
        sixthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  sixthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View seventhView = findViewById(R.id.igqztfiiaf);
        seventhView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  seventhView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View eighthView = findViewById(R.id.zxeyhrqmsk);
        eighthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  eighthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View ninthView = findViewById(R.id.ltnyhfwpzp);
        ninthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  ninthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View tenthView = findViewById(R.id.nrlacjoaax);
        tenthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  tenthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View eleventhView = findViewById(R.id.jkbebxdawf);
        eleventhView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  eleventhView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View twelfthView = findViewById(R.id.rrfvzoniph);
        twelfthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  twelfthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View thirteenthView = findViewById(R.id.itfnsycpnw);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  thirteenthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View fourteenthView = findViewById(R.id.orsudhzrae);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  fourteenthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        View fifteenthView = findViewById(R.id.uikxnodhps);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
                                              public final void onClick(View view) {
                                                  fifteenthView.setVisibility(View.INVISIBLE);
                                                  CdpAutoTrackHelper.trackViewOnClick(view);
                                              }
        });

        TextView toastTextView = new TextView(this);
        toastTextView.setVisibility(View.VISIBLE);
        // The text comes from a string resource. The toast shows every time onCreate runs,
        // including when the activity is recreated, for example after a configuration change.
        Toast.makeText(this, getString(R.string.kkdakgymtu), Toast.LENGTH_SHORT).show();

        // Because this runs last, the manager is told creation is complete only after the layout
        // is set and every listener is attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre-destroy notification fires while the activity is still intact. The post-destroy one
     * fires only after the framework's teardown has run.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause callback follows the same bracketing, so the manager sees the moment just before
     * and just after the platform pauses the activity.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is bracketed the same way. The post-resumed notification marks the point after the
     * framework's resume handling has completed.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start is bracketed the same way, keeping the notifications paired in the order pre, super,
     * post.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop is bracketed the same way. Like the other overrides it is final, so a subclass cannot
     * break the pre and post pairing the manager receives.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
