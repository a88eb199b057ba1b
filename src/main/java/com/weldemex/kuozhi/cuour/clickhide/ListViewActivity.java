/*
 * Sets up a screen from a layout resource in which ten views each turn invisible on tap, and every
 * tap is also reported to a click tracker. Each lifecycle callback wraps its superclass call
 * between a pre call and a post call on the shared EnhancedActivityLifeCycleManager instance, so
 * that monitor sees each stage begin and end in order. onCreate does all the setup between its
 * pre-created and post-created calls, then builds a ListView and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewActivity extends Activity {
    
	@Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_menomjtusy);
        View view0 = findViewById(R.id.hjrgcrkadg);
        // Each clickable view hides itself when tapped
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 4 is View.INVISIBLE: the view stops drawing and receiving taps but keeps its
                // space, so the views around it do not shift, unlike GONE.
                view0.setVisibility(4);
                // The tracker gets the view passed to onClick, which is view0 itself because this
                // listener is registered only on it. Tracking runs after the hide, so the view is
                // already invisible when reported.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.yyvgqwrvdy);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view1.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.fzhtroenfm);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.gjuakbyzlb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.hvqkgfajsm);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.qfvjusjmpk);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.hstlialudi);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.dttlflhwql);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.eyoznogydn);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.xffatcneha);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ListView lv = new ListView(this);
        lv.setVisibility(View.VISIBLE);
        // getString reads the text from resources at call time, so it follows the current locale,
        // and it throws Resources.NotFoundException if the id has no value.
        Toast.makeText(this, getString(R.string.unbsswuuyx), Toast.LENGTH_SHORT).show();
        // This call comes last, after every listener is set and the toast is queued, so the span
        // the monitor sees covers the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The override is final, so subclasses cannot add work outside the pre and post hooks.
        // Every lifecycle override below keeps the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // The framework's own pause work happens here, between the two monitor calls.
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
        // The stop hooks bracket super.onStop the same way, so pre and post calls always come in
        // matched pairs.
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
