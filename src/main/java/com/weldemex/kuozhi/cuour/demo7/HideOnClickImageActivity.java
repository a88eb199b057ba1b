/*
 * Shows a layout in which ten views each hide themselves when tapped, and wraps every lifecycle
 * callback so that EnhancedActivityLifeCycleManager is told before and after the framework runs
 * it. onCreate inflates the layout and finds the ten views by id. It gives each view its own click
 * listener that stores that view, sets it INVISIBLE when clicked and then reports the click to
 * CdpAutoTrackHelper. After the setup a short toast appears and the post-create hook closes the
 * bracket opened at the start of onCreate.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot drop the pre/post hook pairs by
 * overriding them.
 */
public class HideOnClickImageActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate so the manager sees the activity before
        // the framework restores state. savedInstanceState is null on a fresh launch and non-null
        // on recreation, and it is passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each id looked up below must exist in this layout, because findViewById returns null
        // otherwise and the following setOnClickListener call would throw a NullPointerException.
        setContentView(R.layout.layout_korpgokpru);

        View firstView = findViewById(R.id.aarfuwcdwt);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Each anonymous listener holds its own reference to the view it is registered on,
            // copied by the instance initializer from the effectively final local.
            View view;
            {
                this.view = firstView;
            }
            public final void onClick(View view2) {
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift. An
                // invisible view stops receiving touches and nothing in this class makes it
                // visible again, so each view reacts to at most one tap per activity instance.
                this.view.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding and receives the clicked view, which is the same
                // object as the stored one because each listener hides the view it is attached to.
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View secondView = findViewById(R.id.thqnxgglxf);
        secondView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = secondView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View thirdView = findViewById(R.id.wpravhutzg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = thirdView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View fourthView = findViewById(R.id.vttaiahhtc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = fourthView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View fifthView = findViewById(R.id.mmacjsdbia);
        fifthView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = fifthView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View sixthView = findViewById(R.id.smfwzbfomw);
        sixthView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = sixthView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View seventhView = findViewById(R.id.acdrjjtrvq);
        seventhView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = seventhView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View eighthView = findViewById(R.id.favoneyuan);
        eighthView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = eighthView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        View ninthView = findViewById(R.id.pxnpyvmnvp);
        ninthView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = ninthView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        // The tenth view uses the same hide-then-track listener as the nine above.
        View tenthView = findViewById(R.id.sucxvfohhk);
        tenthView.setOnClickListener(new View.OnClickListener() {
            View view;
            {
                this.view = tenthView;
            }
            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });

        ImageView imageView1 = new ImageView(this);
        imageView1.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including recreation after a configuration change,
        // not only on first launch.
        Toast.makeText(this, getString(R.string.dryepudhnr), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last so the manager observes the activity only once all ten
        // listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown is bracketed the same way: pre hook, then the framework, then post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks bracket super.onPause, so anything the manager records falls on either
        // side of the framework's own pause work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
