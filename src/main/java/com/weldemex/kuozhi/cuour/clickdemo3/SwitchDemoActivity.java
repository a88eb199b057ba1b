/*
 * Builds a screen of thirteen tappable views, each of which hides itself when clicked and reports
 * the click to an auto-tracking helper, then shows a short toast. The listeners share no state:
 * each one captures only the local view it was attached to. Every overridden lifecycle callback
 * sends a pre notification to a shared lifecycle monitor, calls the superclass, then sends the
 * matching post notification. Each callback is final, so a subclass cannot change that order.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first. Each of the thirteen ids has to
        // exist in it, as a null lookup would make the setOnClickListener call after it throw.
        setContentView(R.layout.layout_lkxmfmjtfn);
        //选项点击隐藏
        View view1 = findViewById(R.id.rnfafzxfly);
        // Hides the tapped view with INVISIBLE, which keeps its layout space so the remaining
        // views stay where they are. An invisible view gets no more taps, so each view can be
        // hidden only once.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                // The tracking call comes after the visibility change and receives the clicked
                // view, which here is always the same object as view1.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.hlulxqfijf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.nbkgezpign);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.gbbhnolnat);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same self-hiding pattern repeats for each remaining view; only the view id differs,
        // so changing the behavior means editing every listener.
        View view5 = findViewById(R.id.yohvpozbar);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.uadpugnhsm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.hhsgzepymk);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each listener refers to its own local variable, so copying a block and forgetting to
        // rename the captured view would make a tap hide a different view.
        View view8 = findViewById(R.id.ufrbewlotq);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.nfkxomburr);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.fgotycfkve);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.hvdmwuljcp);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.moggsgtsci);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.npfyisfjpc);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Switch mockView = new Switch(this);
        mockView.setVisibility(View.VISIBLE);
        // Runs on every onCreate, including when the activity is recreated, so the toast reappears
        // each time.
        Toast.makeText(this, this.getString(R.string.kpakjbmnjg), Toast.LENGTH_SHORT).show();
        // Sent last, after the views and listeners are wired and the toast is queued, so the
        // monitor's create span covers all of that setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // The post notification after super.onDestroy lets the monitor mark the end of teardown.
        // The same pre, super, post order holds in the pause, resume, start and stop callbacks
        // below.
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
