/*
 * Builds a screen of nine views from its layout, where tapping any one of them makes it invisible
 * and reports the tap to CdpAutoTrackHelper. onCreate inflates the layout, attaches one anonymous
 * listener to each view, shows a short toast and then signals that creation has finished. Each
 * listener stores the view it was attached to in its own final field, so the view it hides is the
 * same view that was clicked. Every lifecycle override places the superclass call between a
 * matching pre and post call on the shared EnhancedActivityLifeCycleManager instance, which fixes
 * the order in which the manager sees each step.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every declared method is final, so a subclass cannot reorder the manager hooks around the
 * lifecycle calls.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager sees creation start
        // before any framework work; savedInstanceState is null on a first launch and non-null
        // when the activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below, because findViewById searches only the
        // current content view.
        setContentView(R.layout.layout_xgsprppixa);

        //每个视图点击后将自身设为不可见
        View clickBtn_yvdpvfuxkc = findViewById(R.id.yvdpvfuxkc);
        // findViewById returns null when the layout has no view with this id, and
        // setOnClickListener would then throw a NullPointerException, so each id used here must
        // exist in this layout.
        clickBtn_yvdpvfuxkc.setOnClickListener(new View.OnClickListener() {
            // Captures the local view, which is effectively final, so target and the clicked view
            // v are the same object.
            public final View target;

            {
                this.target = clickBtn_yvdpvfuxkc;
            }

            @Override
            public final void onClick(View v) {
                // The value 4 is View.INVISIBLE, so the view stops drawing and receiving touches
                // but keeps its space, and the other views do not shift.
                target.setVisibility(4);
                // Tracking runs after the hide, so the helper receives a view that is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_knclgzdiyv = findViewById(R.id.knclgzdiyv);
        clickBtn_knclgzdiyv.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_knclgzdiyv;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_jgrkbbtnuq = findViewById(R.id.jgrkbbtnuq);
        clickBtn_jgrkbbtnuq.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_jgrkbbtnuq;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_ylczxvqcur = findViewById(R.id.ylczxvqcur);
        clickBtn_ylczxvqcur.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_ylczxvqcur;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_hmlqmkptff = findViewById(R.id.hmlqmkptff);
        clickBtn_hmlqmkptff.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_hmlqmkptff;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining listeners repeat the same pattern, each bound only to its own view, so
        // hiding one never affects the others.
        View clickBtn_ankuwsfzvq = findViewById(R.id.ankuwsfzvq);
        clickBtn_ankuwsfzvq.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_ankuwsfzvq;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_djryryqnis = findViewById(R.id.djryryqnis);
        clickBtn_djryryqnis.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_djryryqnis;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_dkmhtvbqaw = findViewById(R.id.dkmhtvbqaw);
        clickBtn_dkmhtvbqaw.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_dkmhtvbqaw;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickBtn_qvqoscfuxl = findViewById(R.id.qvqoscfuxl);
        clickBtn_qvqoscfuxl.setOnClickListener(new View.OnClickListener() {
            public final View target;

            {
                this.target = clickBtn_qvqoscfuxl;
            }

            @Override
            public final void onClick(View v) {
                target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建的视图未加入布局
        FrameLayout element = new FrameLayout(this);
        element.setVisibility(View.VISIBLE);

        // The toast is shown on every onCreate, including a recreation with saved state, and its
        // text is resolved from a string resource.
        Toast.makeText(this, getString(R.string.wmpiwabutx), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, so it fires only after the layout, all nine listeners
        // and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all share one shape: pre hook, superclass call,
        // post hook. Activity requires each override to call super, and moving that call would
        // change what state the manager observes.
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
        // Between the post-resume hook and the next pre-pause hook, the activity is in the
        // foreground and can receive the clicks registered above.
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
