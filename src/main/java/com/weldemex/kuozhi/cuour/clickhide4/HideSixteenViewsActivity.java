/*
 * Shows a layout of sixteen views that each turn invisible when tapped, handing every tap to
 * CdpAutoTrackHelper after the hide. onCreate sets the layout, looks up each view by id and
 * attaches a listener that hides that same view, then shows a short toast. Each lifecycle override
 * wraps the platform call between a pre and a post notice to the EnhancedActivityLifeCycleManager
 * singleton, in the fixed order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All state lives in onCreate locals captured by the listeners; the class declares no fields.
 */
public class HideSixteenViewsActivity extends Activity {

    /**
     * The pre-created notice precedes super.onCreate and the post-created notice closes the
     * method, so every listener is attached between the two manager calls.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below; an id absent from this layout
        // yields null and the next setOnClickListener throws.
        setContentView(R.layout.layout_rntwnwmdou);
        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.dwebfcijbm);
                // setOnClickListener also makes the view clickable, so even a view the layout
                // leaves unclickable responds to taps once wired here.
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // INVISIBLE, unlike GONE, keeps the view's space, so hiding one leaves the
                        // other fifteen where they were.
                        view1.setVisibility(View.INVISIBLE);
                        // The tracker is called after setVisibility, so it sees the view already
                        // INVISIBLE.
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view2 = findViewById(R.id.gpoxrxuvkz);
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view2.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // The listeners are independent: hiding one view changes no other view and no other
        // listener.
        View view3 = findViewById(R.id.wncdrbtprd);
                view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view3.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Invisible views receive no touch events, so once hidden a view takes no more taps from
        // the user.
        View view4 = findViewById(R.id.vjeddibzof);
                view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view4.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view5 = findViewById(R.id.vpgecygwrf);
                view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view5.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Nothing in this activity sets a view back to VISIBLE, so a hidden view stays hidden for
        // the life of this instance.
        View view6 = findViewById(R.id.smpxbsdbux);
                view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view6.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view7 = findViewById(R.id.mfxtbwnnsn);
                view7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view7.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Worked example: after taps on view3 and view9, fourteen of the sixteen views remain
        // visible and two calls have reached the tracker.
        View view8 = findViewById(R.id.wtmegsodiv);
                view8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view8.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view9 = findViewById(R.id.rhwzwkrrma);
                view9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view9.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Each local is assigned once; reassigning it would break the capture by the anonymous
        // listener and stop the code compiling.
        View view10 = findViewById(R.id.nbryytoyzb);
                view10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view10.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view11 = findViewById(R.id.jcqcnrexzm);
                view11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view11.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // The anonymous listener is an inner class, so it holds a reference to this activity as
        // well as to the view it hides.
        View view12 = findViewById(R.id.pwsndxazvd);
                view12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view12.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view13 = findViewById(R.id.eakvsgcatc);
                view13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view13.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // When adding a block, give it a new local and a new id, and hide that local inside its
        // own listener, not a neighbour's.
        View view14 = findViewById(R.id.flwsjuotqn);
                view14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view14.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view15 = findViewById(R.id.xywyfwktor);
                view15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view15.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Here v and view16 are the same object, since this listener is set only on view16.
        View view16 = findViewById(R.id.vhyoczkcaj);
                view16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view16.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Created but never added to the layout.
        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);
        // getString throws if the id names no string resource, which would end onCreate before the
        // post-created notice.
        Toast.makeText(this, getString(R.string.mkwtglbfbr), Toast.LENGTH_SHORT).show();
        // Last step, so the manager's post-created call sees all sixteen listeners already
        // attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Teardown follows the same pre, super, post order as creation.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause notices bracket super.onPause, so the manager is called once before and once after
     * the platform pause.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume mirrors pause: pre-resumed notice, platform resume, post-resumed notice.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start and stop keep the same order; super stays between the pair in each.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
