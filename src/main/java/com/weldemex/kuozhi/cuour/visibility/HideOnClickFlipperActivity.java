/*
 * Builds a screen of twelve click-to-hide views: each view found in the layout gets its own
 * listener, which makes that view invisible and then reports the click through CdpAutoTrackHelper.
 * Every lifecycle override calls an EnhancedActivityLifeCycleManager pre hook before the super
 * call and a post hook after it, so the monitor sees each phase begin and end. After the listeners
 * are wired, onCreate builds a ViewFlipper that is never put on screen and shows a short toast. It
 * fires the post-create hook as its last step.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击按钮后将该按钮隐藏，并上报点击事件
 */
public class HideOnClickFlipperActivity extends Activity {

    /**
     * Final, so a subclass cannot reorder the hooks; the pre-create hook runs before
     * super.onCreate, and the post-create hook runs only after all twelve listeners exist and the
     * toast is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because a lookup for an id absent from this
        // layout returns null and the following setOnClickListener then throws a
        // NullPointerException.
        setContentView(R.layout.layout_orkswqiwpi);
        
        View btn1 = findViewById(R.id.nmczfawnex);
        // The anonymous listener captures btn1, which is effectively final, and is attached only
        // to that view, so v and btn1 are the same object inside onClick.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the remaining buttons do not
                // shift when this one disappears, unlike GONE.
                btn1.setVisibility(View.INVISIBLE);
                // Runs after the hide, so the tracker receives the view already in its invisible
                // state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // btn2 through btn12 repeat the btn1 block, each with its own id and its own listener.
        View btn2 = findViewById(R.id.yhzqfruxyr);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn3 = findViewById(R.id.urbompkplz);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn4 = findViewById(R.id.mftpredkzo);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn5 = findViewById(R.id.dgavmruoqe);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn6 = findViewById(R.id.taranorhxl);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn7 = findViewById(R.id.uahymdaiht);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn8 = findViewById(R.id.ynyvymgygp);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn9 = findViewById(R.id.rsyiyusvwz);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn10 = findViewById(R.id.vdkrqdjjtm);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn11 = findViewById(R.id.uvfyqdzpst);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn12 = findViewById(R.id.ozqzvirhgf);
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建一个未添加到界面的控件
        ViewFlipper viewFlipper = new ViewFlipper(this);
        // The flipper is not attached to any window, so this call only sets its own visibility
        // flag and nothing appears on screen.
        viewFlipper.setVisibility(View.VISIBLE);
        // The text comes from a string resource resolved with the activity as context, and
        // LENGTH_SHORT uses the platform's short display time.
        Toast.makeText(this, getString(R.string.ifmpypugib), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Destroy follows the same pre-hook, super and post-hook order as the other callbacks.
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
