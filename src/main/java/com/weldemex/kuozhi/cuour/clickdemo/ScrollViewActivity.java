/*
 * Builds a screen from its layout and attaches thirteen click listeners, one per view id, each
 * hiding only the view it was registered on and then reporting the click through
 * CdpAutoTrackHelper, before showing a short toast. The listeners share no state, so views hide
 * independently and in whatever order the user taps them. Every lifecycle method is final and
 * wraps its super call between a pre and a post event to the EnhancedActivityLifeCycleManager
 * singleton, so the manager gets a before and after signal for each stage from create to destroy.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first, so the manager hears about creation before super.onCreate does any work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        // call super
        super.onCreate(savedInstanceState);
        // 设置布局
        this.setContentView(R.layout.layout_tslqwsuwrv);
        // 注册点击事件
        View firstView = this.findViewById(R.id.yuprbofnud);
        firstView.setOnClickListener(new View.OnClickListener(){
            // The view this listener hides; it is the same object the listener is attached to, so
            // a click arriving here always hides the clicked view.
            final View target;
            {
                this.target = firstView;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE (4) rather than GONE (8): the view keeps its measured space, so
                // siblings after it do not move up when it hides.
                this.target.setVisibility(4);
                // Called after hiding, so a failure inside tracking still leaves the view
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View secondView = this.findViewById(R.id.xhjoscrvtq);
        secondView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = secondView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View thirdView = this.findViewById(R.id.zwdpqlcazk);
        thirdView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = thirdView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View fourthView = this.findViewById(R.id.vhezjgikme);
        fourthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = fourthView;
            }

            @Override
            public final void onClick(View v) {
                // Setting INVISIBLE on a view that is already invisible changes nothing, so repeat
                // clicks only add tracking calls.
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View fifthView = this.findViewById(R.id.wofvlsbwla);
        fifthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = fifthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View sixthView = this.findViewById(R.id.lnrcaaerbz);
        sixthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = sixthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View seventhView = this.findViewById(R.id.dfjdzxfzdi);
        seventhView.setOnClickListener(new View.OnClickListener(){
            // Final, so it is assigned exactly once, in the initializer, before the listener is
            // registered.
            final View target;
            {
                this.target = seventhView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View eighthView = this.findViewById(R.id.qfvtrwyjhq);
        eighthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = eighthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View ninthView = this.findViewById(R.id.bukuucrzss);
        ninthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = ninthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View tenthView = this.findViewById(R.id.tkjfgquzha);
        tenthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = tenthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View eleventhView = this.findViewById(R.id.mqeiimgpjp);
        eleventhView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = eleventhView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View twelfthView = this.findViewById(R.id.geiviqswbc);
        twelfthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = twelfthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View thirteenthView = this.findViewById(R.id.nnnqkonwkq);
        thirteenthView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = thirteenthView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                // Tracking gets the view passed to onClick, not the stored target; for these
                // listeners both are the same view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 创建一个控件（未加入布局）
        new ScrollView(this).setVisibility(View.VISIBLE);
        // 显示提示信息
        Toast.makeText(this, this.getString(R.string.yakbjyyqby), Toast.LENGTH_SHORT).show();

        // Only reached when all thirteen lookups and the toast succeed, leaving a pre-created
        // event with no matching post if anything above throws.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Pre-started precedes any platform start work in super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        // The resumed post event is sent only after super.onResume returns normally.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // Pre-paused is the first step when pausing begins, ahead of the platform pause work in
        // super.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        // If super.onStop throws, the post-stopped event is skipped.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // Post-destroyed is the last manager event this instance sends.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
