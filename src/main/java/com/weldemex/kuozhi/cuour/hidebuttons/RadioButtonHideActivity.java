/*
 * Screen that inflates a layout holding ten clickable views; a click makes that one view invisible
 * and then passes it to CdpAutoTrackHelper. Once all ten listeners are in place it shows a short
 * toast. Each overridden lifecycle method calls the EnhancedActivityLifeCycleManager singleton
 * before and after its super call, so the manager sees every stage from creation to destruction in
 * that order. No code here shows a hidden view again.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle arg) {
        // First statement, paired with onActivityPostCreated as the last one, so the manager's pre
        // and post calls enclose the layout inflation, all listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, arg);
        super.onCreate(arg);
        setContentView(R.layout.layout_xdhqoagoyh);
        // A null result here, when the layout lacks this id, makes the setOnClickListener call
        // below throw a NullPointerException and stops onCreate.
        View view = findViewById(R.id.pxqautrrhr);
        // The listener uses the local view, which is effectively final. It is the same view as v,
        // because this listener is only set on view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's place in the layout, so the remaining views do not
                // shift; a hidden view no longer receives touches, so each one can be hidden by a
                // tap only once.
                view.setVisibility(View.INVISIBLE);

                // Reported after hiding, so the tracker receives a view that is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.oryjznrqoc);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.wuxyscanvo);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.znwvuhvqpo);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ojbkufwavc);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.cjuycxmpjh);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.edrmsqhdbw);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.fejwjpvsrg);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.aoiptdlgbi);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth and last view; any further view needs its own effectively final local and its own
        // listener, since each listener hides only the view it is set on.
        View view10 = findViewById(R.id.bfxkpiympk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RadioButton w = new RadioButton(this);
        w.setVisibility(View.VISIBLE);
        // Runs on each onCreate, so it shows again after recreation such as a configuration
        // change, when the newly inflated layout also brings back views hidden before.
        Toast.makeText(this, getString(R.string.txgvaepzkk), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, arg);
    }

    @Override
    public final void onStart() {
        // Pre call, then the framework's super.onStart, then the post call; the callbacks below
        // keep this same order.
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
        // The pre-destroy call comes before super.onDestroy; its post partner is the last call
        // this screen makes on the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
