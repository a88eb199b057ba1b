package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Screen with ten views, each hidden by its own click. The monitor's pre and post hooks wrap every
 * lifecycle callback.
 */
public class RadioButtonHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle arg) {
        // Must come before super.onCreate, with the post hook last in this method, so the monitor
        // brackets everything onCreate does.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, arg);
        super.onCreate(arg);
        setContentView(R.layout.layout_xdhqoagoyh);
        // findViewById returns null if the id is missing from the layout set above; the next line
        // would then throw a NullPointerException.
        View tmp = findViewById(R.id.pxqautrrhr);
        // The listener uses the local tmp, which is effectively final. It is the same view as v,
        // because this listener is only set on tmp.
        tmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the layout slot, so hiding one view never moves the nine others.
                // Touches stop reaching a hidden view, so it is hidden at most once by touch.
                tmp.setVisibility(View.INVISIBLE);

                // Runs after the view is hidden, once per delivered click.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp2 = findViewById(R.id.oryjznrqoc);
        tmp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp3 = findViewById(R.id.wuxyscanvo);
        tmp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp4 = findViewById(R.id.znwvuhvqpo);
        tmp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp5 = findViewById(R.id.ojbkufwavc);
        tmp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp6 = findViewById(R.id.cjuycxmpjh);
        tmp6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp7 = findViewById(R.id.edrmsqhdbw);
        tmp7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp8 = findViewById(R.id.fejwjpvsrg);
        tmp8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp9 = findViewById(R.id.aoiptdlgbi);
        tmp9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tmp10 = findViewById(R.id.bfxkpiympk);
        tmp10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tmp10.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RadioButton w = new RadioButton(this);
        w.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including after a configuration change recreates the Activity.
        Toast.makeText(this, getString(R.string.txgvaepzkk), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, arg);
    }

    /**
     * Final callbacks always keep the order pre hook, super, post hook, so the monitor sees both
     * edges of each lifecycle step.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
