/*
 * Builds a screen from one layout with seven buttons, each of which hides itself when clicked, and
 * brackets every lifecycle callback with EnhancedActivityLifeCycleManager pre and post hooks. In
 * onCreate, each button gets its own listener that sets it to INVISIBLE and then passes the
 * clicked view to CdpAutoTrackHelper.trackViewOnClick. A short toast is shown before the
 * post-create hook. All overrides are final, which fixes the order of hook, super call and hook.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle b) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, b);
        super.onCreate(b);
        // All seven ids below must be present in this layout. A missing id makes findViewById
        // return null, and the following setOnClickListener call then throws NullPointerException.
        setContentView(R.layout.layout_buaetptldx);

        // Each listener captures its own effectively final local, so one click hides only its own
        // button. Clicking btn3, for example, leaves btn0 through btn2 and btn4 through btn6
        // visible.
        View btn0 = findViewById(R.id.lphvkadugq);
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift as buttons disappear.
                btn0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn1 = findViewById(R.id.nwypcbvlao);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn2 = findViewById(R.id.kldaqghcpt);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn3 = findViewById(R.id.gajxdvmujs);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn4 = findViewById(R.id.kdtgygfnnq);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn5 = findViewById(R.id.rmmgcexhtu);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn6 = findViewById(R.id.uwqrnnrztb);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View v = new ProgressBar(this);
        v.setVisibility(View.VISIBLE);
        // The toast is shown once per onCreate, so it appears again after recreation.
        Toast.makeText(this, getString(R.string.tihyhvxlbx), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, b);
    }

    /**
     * The manager sees this activity both before and after the framework's onStart runs.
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

    /**
     * The destroy hooks follow the same pattern, so the manager's post-destroy call comes after
     * the framework has finished destroying the activity.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
