/*
 * Builds a screen from one layout resource, wires eleven views so that a tap hides the tapped view
 * and then reports the tap to CdpAutoTrackHelper, and shows one short toast. Each overridden
 * lifecycle callback wraps the framework's own handling in a pre and a post notification to the
 * shared EnhancedActivityLifeCycleManager singleton, so the monitor sees each phase begin and end.
 * onCreate runs again whenever the activity is recreated, so the listeners and the toast are set
 * up again each time.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot replace a callback and drop its monitor
 * notifications.
 */
public class ElevenViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook comes before super.onCreate so the monitor records the start of creation
        // before any framework or layout work; the matching post hook is the method's last
        // statement.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Each findViewById below returns null if its id is missing from this layout, and the
        // chained setOnClickListener would then throw, so the layout must define all eleven ids.
        setContentView(R.layout.layout_whlcgapaot);
        // 增加点击事件（11）
        View view0 = findViewById(R.id.ezvvgorban);
        // Each listener acts on its captured view local rather than on v; both refer to the same
        // view because the listener is attached only to that view. INVISIBLE keeps the view's
        // space in the layout, so neighbouring views do not shift.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view0.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so at the time of the call v already
                // reports INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.htzfkbxxst);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.sgjqczgqvc);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.ndyevlbrtv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.yfsdjcmzzo);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // An invisible view no longer receives touches, so a user can hide each of these views at
        // most once per activity instance; nothing in this class shows them again.
        View view5 = findViewById(R.id.gxfigjopce);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.kvdschbtgx);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.mbbglzvwvt);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.glycifvpeo);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.mcntcwbblk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.abbnlepadn);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 代码动态增加控件
        RadioButton radio = new RadioButton(this);
        radio.setVisibility(View.VISIBLE);

        // 新增 activity Dialog或Toast方式提示用户
        Toast.makeText(this, getString(R.string.unajyxdkrv), Toast.LENGTH_SHORT).show();
        // Called last so that the created phase the monitor measures covers inflation, all eleven
        // listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre and post destroy calls bracket super.onDestroy; the same pre, super, post order is
        // repeated for pause, resume, start and stop below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Keep super.onPause between its two notifications when editing, or the monitor's pause
        // timing loses its meaning.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same bracketing order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same bracketing order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows the same bracketing order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
