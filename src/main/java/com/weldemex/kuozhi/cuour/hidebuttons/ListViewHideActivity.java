/*
 * Screen that inflates a layout of ten views, each of which hides itself when clicked and then
 * reports the click to CdpAutoTrackHelper. After the listeners are set it shows a short toast. The
 * six lifecycle methods it overrides all keep one order: a pre call on the
 * EnhancedActivityLifeCycleManager singleton, the super call, then the matching post call. Nothing
 * in this screen makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle arg) {
        // Must stay the first statement; together with onActivityPostCreated as the last, the
        // manager's two calls bracket the whole creation, including listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, arg);
        super.onCreate(arg);
        setContentView(R.layout.layout_awqjawenpi);
        // All ten lookups rely on setContentView above having inflated the layout; a missing id
        // gives null and the following setOnClickListener throws a NullPointerException.
        View view = findViewById(R.id.bjbxawkowb);
        // Each listener hides only the view it is registered on; v and view refer to the same view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                    // INVISIBLE rather than GONE keeps the view's space, so the other nine views
                    // stay where they are; touches no longer reach a hidden view, so a second tap
                    // does nothing.
                    view.setVisibility(View.INVISIBLE);

                // Tracking runs after hiding, so the view passed in is already invisible when it
                // is reported.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.rcastrkdxa);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.onhzydmxng);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.arjfbnkslh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ntqckbsirn);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.kchexbfzvr);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.xpczfadcyq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.gnbgsdkdmx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.qzhvdehpll);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth and last view; each listener hides only its own view, so another view added here
        // needs its own local and listener in the same pattern.
        View view10 = findViewById(R.id.zztltbejqp);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ListView w = new ListView(this);
        w.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so again whenever the activity is recreated, for example after
        // a configuration change; the layout is then inflated afresh, so views hidden earlier
        // appear as the layout declares them.
        Toast.makeText(this, getString(R.string.zlfkzuxxgx), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, arg);
    }

    @Override
    public final void onStart() {
        // Same bracket as onCreate: pre call, the framework's work in super.onStart, then the post
        // call; each callback below keeps this order.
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
        // The post-destroy call runs after super.onDestroy has returned and is the last call this
        // screen makes on the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
