/*
 * Shows a screen of six buttons that each hide themselves on click, then displays a short toast.
 * Every lifecycle callback is wrapped by pre and post hooks on the
 * EnhancedActivityLifeCycleManager singleton, placed around the super call. Listeners are attached
 * before the post-created hook, and each click hides the view first and then reports it through
 * CdpAutoTrackHelper. Hidden state lives only on the views themselves, so a new onCreate shows all
 * six again.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so subclasses keep the hook order around each super call.
 */
public class HideButtonsSwitchActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate and before any layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All six ids below must exist in this layout. A missing one makes findViewById return
        // null, and the next setOnClickListener call then throws.
        setContentView(R.layout.layout_uyhlbvefvz);

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button1 = findViewById(R.id.fwomtyhoow);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's slot in the layout, and an invisible view stops
                // receiving taps, so each button's listener fires only for its first tap.
                button1.setVisibility(View.INVISIBLE);

                // The click is reported after hiding, so analytics gets a view that is already
                // invisible. The five blocks below use the same order.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button2 = findViewById(R.id.vvbwklmkol);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button3 = findViewById(R.id.rbuhcsvkgr);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button4 = findViewById(R.id.tzuuyvfpps);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button5 = findViewById(R.id.ywjduqbjjj);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button6 = findViewById(R.id.bwazngrktf);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        Switch mySwitch = new Switch(this);
        mySwitch.setVisibility(View.VISIBLE);
        // The toast is shown once per onCreate, so it reappears each time the activity is created
        // again.
        Toast.makeText(this, getString(R.string.lbjsmrglzk), Toast.LENGTH_SHORT).show();

        // The post-created hook follows inflation, listener wiring and the toast, so all of them
        // fall inside the creation bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    @Override
    public final void onPause() {
        // Pause, resume, start, stop and destroy all use the same pre-hook, super call, post-hook
        // sequence.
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
