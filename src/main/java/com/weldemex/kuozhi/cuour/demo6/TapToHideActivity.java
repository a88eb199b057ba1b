/*
 * Turns thirteen views of one layout into tap-to-hide targets and reports each tap to an
 * auto-tracking helper. onCreate inflates the layout, looks up each view by id and gives it its
 * own listener. That listener makes the tapped view invisible and then passes the view to the
 * click tracker. Every lifecycle callback is wrapped so that a shared lifecycle manager singleton
 * hears a "pre" call before the framework step and a "post" call after it. Because the wrappers
 * are final, subclasses cannot drop these pairs.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields. The only state is the visibility of the inflated views, which the framework
 * holds.
 */
public class TapToHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // The lookups below depend on this call running first. Without it, findViewById returns
        // null and the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_rrjtgemkzr);
        
        // 点击后隐藏该视图
        View firstView = findViewById(R.id.twbyiycoln);
        // The anonymous listener captures the effectively final local firstView. Since the
        // listener is set on that same view, firstView and v refer to one object here.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the view but keeps its space in the layout, so the other twelve
                // views do not move. Nothing in this class sets any of them visible again.
                firstView.setVisibility(View.INVISIBLE);
                // The tracker runs after the hide, so it is handed a view that is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View secondView = findViewById(R.id.datdmvfydl);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View thirdView = findViewById(R.id.bjkqlkreyg);
        // This block has the same shape as the ones above: one listener per view, each hiding only
        // its own view.
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View fourthView = findViewById(R.id.mjavwtahai);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View fifthView = findViewById(R.id.jrtalspzsx);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View sixthView = findViewById(R.id.pyhwjbsoaf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View seventhView = findViewById(R.id.zwilvylrjf);
        // This is the seventh of thirteen identical hide-and-track blocks, each bound to its own
        // view id.
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View eighthView = findViewById(R.id.eyyjbcbghs);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View ninthView = findViewById(R.id.qsqldswgut);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View tenthView = findViewById(R.id.ioshkdobgd);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View eleventhView = findViewById(R.id.istxqdkjir);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View twelfthView = findViewById(R.id.ohdmxnterb);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 点击后隐藏该视图
        View thirteenthView = findViewById(R.id.hddypwafgh);
        // This is the last of the thirteen tap-to-hide views.
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // 进度条
        ProgressBar progressBar = new ProgressBar(TapToHideActivity.this);
        progressBar.setVisibility(View.VISIBLE);
        
        // Toast提示
        Toast.makeText(TapToHideActivity.this, getString(R.string.mkidbutzrk), Toast.LENGTH_SHORT).show();
        
        // The post-create hook runs only after the layout, all listeners and the toast are in
        // place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // On teardown the pre hook still runs before super.onDestroy, and the post hook runs after
        // the activity is destroyed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Each remaining callback follows the same order: manager pre hook, then the framework
        // step, then the manager post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume hooks run every time the activity returns to the foreground, not only after
        // the first create.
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
        // The stop hooks bracket super.onStop in the same pre/post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
