/*
 * Shows a layout of ten views, each of which turns invisible when tapped and reports the tap
 * through CdpAutoTrackHelper. onCreate sets the content view first, then binds one anonymous
 * listener per view, shows a short toast, and reports completion last. Each listener holds the
 * view it was registered on in a final field, so it hides only itself and leaves the rest of the
 * screen untouched. Every lifecycle override brackets its superclass call with a pre and post call
 * on the singleton EnhancedActivityLifeCycleManager, always in the order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The overrides are final, which keeps the pre, super, post order of each lifecycle method fixed
 * for any subclass.
 */
public class HideOnClickButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This hook must come before super.onCreate so the manager records the start of creation;
        // savedInstanceState is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // All lookups below depend on this call, since findViewById only searches the view tree
        // that setContentView installs.
        setContentView(R.layout.layout_angymrtrpo);

        //每个视图点击后将自身设为不可见
        View clickBtn_chnvslvkcu = findViewById(R.id.chnvslvkcu);
        // If this layout lacks the id, findViewById returns null and this call throws a
        // NullPointerException, so every id used below has to exist in this layout.
        clickBtn_chnvslvkcu.setOnClickListener(new View.OnClickListener() {
            // Refers to the same object the listener is attached to, so target and the v passed to
            // onClick are always the same view.
            public final View target;

            {
                this.target = clickBtn_chnvslvkcu;
            }

            @Override
            public final void onClick(View v) {
                // The value 4 equals View.INVISIBLE: the view still takes up its layout space but
                // no longer draws or receives touches, so no other button moves.
                target.setVisibility(4);
                // The click is tracked after hiding, so the helper sees the view already in its
                // invisible state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_ryyajiwuda = findViewById(R.id.ryyajiwuda);
        clickBtn_ryyajiwuda.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_ryyajiwuda;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each following block binds a separate listener to a separate view, so tapping one hides
        // only that view.
        View clickBtn_dpgckzpeut = findViewById(R.id.dpgckzpeut);
        clickBtn_dpgckzpeut.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_dpgckzpeut;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_wejvwjxwwy = findViewById(R.id.wejvwjxwwy);
        clickBtn_wejvwjxwwy.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_wejvwjxwwy;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_nrrguirhaj = findViewById(R.id.nrrguirhaj);
        clickBtn_nrrguirhaj.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_nrrguirhaj;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_eqlegsmkqv = findViewById(R.id.eqlegsmkqv);
        clickBtn_eqlegsmkqv.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_eqlegsmkqv;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_kpzkdknhxx = findViewById(R.id.kpzkdknhxx);
        clickBtn_kpzkdknhxx.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_kpzkdknhxx;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Ten listeners are attached in total, one per id, and the order of registration has no
        // effect on behaviour.
        View clickBtn_dicjytbagc = findViewById(R.id.dicjytbagc);
        clickBtn_dicjytbagc.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_dicjytbagc;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_ywlziieaua = findViewById(R.id.ywlziieaua);
        clickBtn_ywlziieaua.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_ywlziieaua;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_nvoxaexzkt = findViewById(R.id.nvoxaexzkt);
        clickBtn_nvoxaexzkt.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_nvoxaexzkt;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建的视图未加入布局
        Button element = new Button(this);
        element.setVisibility(View.VISIBLE);

        // The message comes from a string resource and appears every time onCreate runs, including
        // a recreation with saved state.
        Toast.makeText(this, getString(R.string.ipxfxvakhp), Toast.LENGTH_SHORT).show();
        // Signalled only after the content view, all ten listeners and the toast are set up, so
        // the manager sees a fully built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each remaining override follows the same sequence: pre hook, superclass call, post hook.
        // Activity throws if super is skipped, so the super call must stay.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // Pausing ends the foreground period, so from the post-pause hook onward the views no
        // longer receive the clicks handled above.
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
