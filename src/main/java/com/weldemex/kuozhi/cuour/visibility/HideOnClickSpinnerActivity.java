/*
 * Wires nine views from the layout so that a click makes the clicked view invisible and then
 * reports it through CdpAutoTrackHelper. Each lifecycle override calls the matching
 * EnhancedActivityLifeCycleManager pre hook, then super, then the post hook. onCreate ends by
 * building a Spinner that is never attached to the screen and showing a short toast. It fires the
 * post-create hook last.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击按钮后将该按钮隐藏，并上报点击事件
 */
public class HideOnClickSpinnerActivity extends Activity {

    /**
     * Final, so the hook order cannot be changed in a subclass; onActivityPostCreated fires only
     * after all nine listeners are set and the toast is queued.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below; an id that is not in it yields null
        // and a NullPointerException on the next line.
        setContentView(R.layout.layout_sdvujxnrbo);
        
        View btn1 = findViewById(R.id.xjgjniojpk);
        // Registered only on btn1, so the clicked view v is always btn1 itself.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE, not GONE, so the hidden button still takes up its place and its
                // neighbours stay where they are.
                btn1.setVisibility(View.INVISIBLE);
                // Reporting happens after the visibility change, with the same view that was just
                // hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same hide-then-report block repeats for btn2 to btn9, each bound to a different id.
        View btn2 = findViewById(R.id.tvrppabbaf);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn3 = findViewById(R.id.jpxnbexpiu);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn4 = findViewById(R.id.ykogqxwtun);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn5 = findViewById(R.id.nanqeleyvn);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn6 = findViewById(R.id.elblkjpvrt);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn7 = findViewById(R.id.gfzespaboc);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn8 = findViewById(R.id.hriucwffxz);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn9 = findViewById(R.id.thuwvaspwv);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建一个未添加到界面的控件
        Spinner spinner = new Spinner(this);
        // Without a parent this spinner is never drawn, so marking it VISIBLE changes only its own
        // state.
        spinner.setVisibility(View.VISIBLE);
        // Shows a short toast whose text is read from a string resource.
        Toast.makeText(this, getString(R.string.devqfhwujm), Toast.LENGTH_SHORT).show();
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
        // Pause, like resume, start and stop below, is wrapped by its own pre and post hooks
        // around the super call.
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
