/*
 * Shows a screen of twelve clickable views, each of which hides itself when tapped and reports the
 * tap to CdpAutoTrackHelper. All twelve listeners follow one pattern. The anonymous listener
 * captures the effectively final local holding its view, sets that view INVISIBLE, then passes the
 * clicked view to the tracker. Every lifecycle callback, onCreate included, sits between
 * EnhancedActivityLifeCycleManager's matching pre and post hooks, with the super call in the
 * middle. The callbacks are final, so subclasses cannot drop or reorder the hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextViewClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, which Activity requires to be called
        // before this method returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Inflates the layout. Every findViewById below depends on it, so this call must stay
        // before them.
        setContentView(R.layout.layout_dsvuqgafug);
        // The layout must contain this id, or findViewById returns null and setOnClickListener
        // throws NullPointerException.
        View view = findViewById(R.id.jjqwaixoxr);// 点击控件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Uses the captured local rather than v; both refer to the same view, because this
                // listener is registered only on it. INVISIBLE keeps the view's layout space, and
                // the hidden view normally no longer receives touches. So it reports at most one
                // tap until the layout is inflated again.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the reported view is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Typed as View despite its name. This and the ten views after it repeat the
        // hide-then-track pattern above, and each id must exist in the layout.
        View textView = findViewById(R.id.mhdbxvozmk);// 点击控件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView2 = findViewById(R.id.iwcrktrqzk);// 点击控件
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView3 = findViewById(R.id.joiunxobgz);// 点击控件
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView4 = findViewById(R.id.onfufuzoof);// 点击控件
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView5 = findViewById(R.id.uixqxikqlt);// 点击控件
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView6 = findViewById(R.id.inivugvnhx);// 点击控件
        textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each local must stay effectively final, since the anonymous listener below captures it.
        View textView7 = findViewById(R.id.papfckciqx);// 点击控件
        textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView8 = findViewById(R.id.gzcrnwmolv);// 点击控件
        textView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView9 = findViewById(R.id.ajjmgwoqmi);// 点击控件
        textView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView10 = findViewById(R.id.oddyjhjvzz);// 点击控件
        textView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView11 = findViewById(R.id.eyahijuack);// 点击控件
        textView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                textView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        TextView textView1 = new TextView(this);
        textView1.setVisibility(View.VISIBLE);

        // Shown once per onCreate, so recreating the activity after a configuration change shows
        // it again.
        Toast.makeText(this, getString(R.string.tbmzpqvjhz), Toast.LENGTH_SHORT).show();

        // The post-create hook runs last, after the layout and all twelve listeners are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each callback from here on wraps its super call between the matching pre and post hooks.
        // Moving super outside that pair would report the events to the manager out of order.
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
