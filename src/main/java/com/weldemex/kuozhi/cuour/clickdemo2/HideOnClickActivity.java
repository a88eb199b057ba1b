/*
 * Hides clickable views one at a time and reports each lifecycle step and click to monitoring
 * helpers. onCreate inflates the layout, looks up nineteen views by id and gives each its own
 * listener that makes that same view INVISIBLE and then passes the click to CdpAutoTrackHelper.
 * Every lifecycle callback, onCreate included, is wrapped in matching pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton, with the super call between them. The activity keeps
 * no fields, so the only state is the views' visibility.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overrides are final, so a subclass cannot change the hook order or the hide-on-click wiring.
 * It must add behaviour through other callbacks.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate, so the monitor records the start of creation before any
        // framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must run before any findViewById call, because lookups only search the view tree
        // inflated here.
        setContentView(R.layout.layout_gptdpgmumd);
        // Every id looked up below must exist in this layout. Otherwise findViewById returns null
        // and the following setOnClickListener throws NullPointerException, which aborts onCreate
        // before the post-create hook.
        View hidingView1 = findViewById(R.id.mgcdttcdzl);
        hidingView1.setOnClickListener(new View.OnClickListener() {
            // Holds the view that this listener was registered on. Because that is also the
            // clicked view, view and v are the same object whenever onClick fires.
            private final View view;
            {
                this.view = hidingView1;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so siblings do not shift. An
                // invisible view also stops getting touch events from its parent, so each view
                // hides on its first click and cannot be clicked again unless something makes it
                // visible.
                view.setVisibility(View.INVISIBLE);
                // Runs after hiding, so tracking sees the click even though the view is already
                // invisible. It receives the clicked view v, not the captured field.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for each of the nineteen ids. Each block creates a separate
        // anonymous listener bound only to its own view, so clicking one view never hides another.
        View hidingView2 = findViewById(R.id.aelamfvdex);
        hidingView2.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView2;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView3 = findViewById(R.id.vzmzatushk);
        hidingView3.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView3;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView4 = findViewById(R.id.tbuiuxtpxj);
        hidingView4.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView4;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView5 = findViewById(R.id.naxbexowky);
        hidingView5.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView5;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView6 = findViewById(R.id.ujvbqwnvwm);
        hidingView6.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView6;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView7 = findViewById(R.id.xfghthmcjq);
        hidingView7.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView7;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView8 = findViewById(R.id.mbiopuqlps);
        hidingView8.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView8;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView9 = findViewById(R.id.vzlmxfvpgc);
        hidingView9.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView9;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView10 = findViewById(R.id.lcsizbrhbn);
        hidingView10.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView10;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView11 = findViewById(R.id.fgkocjxydw);
        hidingView11.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView11;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView12 = findViewById(R.id.fkmzaeiegj);
        hidingView12.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView12;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView13 = findViewById(R.id.xnsnejqhra);
        hidingView13.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView13;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView14 = findViewById(R.id.lpconsxnnb);
        hidingView14.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView14;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView15 = findViewById(R.id.yyvyeszcln);
        hidingView15.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView15;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView16 = findViewById(R.id.cmbjchsbbn);
        hidingView16.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView16;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView17 = findViewById(R.id.beqshgaflp);
        hidingView17.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView17;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView18 = findViewById(R.id.pgvrpkrxxv);
        hidingView18.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView18;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hidingView19 = findViewById(R.id.varlllyioo);
        hidingView19.setOnClickListener(new View.OnClickListener() {
            private final View view;
            {
                this.view = hidingView19;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                // The nineteenth and last listener, which follows the same order of hiding first
                // and then tracking.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new DatePicker(this).setVisibility(View.VISIBLE);
        // Shows a short toast with a string resource as soon as the screen is built. getString
        // throws if the resource id is missing.
        Toast.makeText(this, getString(R.string.zpiqhidknv), Toast.LENGTH_SHORT).show();
        // The final step of onCreate, reached only if every lookup and listener registration above
        // succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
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
