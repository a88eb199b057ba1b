/*
 * An activity whose layout has ten views, each wired so that a click makes that view invisible and
 * reports the click to CdpAutoTrackHelper. Every lifecycle override calls
 * EnhancedActivityLifeCycleManager before and after the matching super call, so the monitor sees
 * when each framework step starts and ends. onCreate also shows a short toast once all the
 * listeners are attached.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The pre-create hook runs before super.onCreate, so the monitor's timing covers the
        // framework's own creation work as well as the setup below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call. Without it each lookup returns
        // null, and the setOnClickListener call on the next line would throw.
        setContentView(R.layout.layout_tcqepavdoq);

        // The anonymous listener reads this local, so it must be final or effectively final. The
        // later views rely on being effectively final without the keyword.
        final View button = findViewById(R.id.pnnxcrbabw);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the view but keeps its space in the layout, so the other views
                // do not shift. No listener here makes it visible again, so it stays hidden until
                // the activity is created again.
                button.setVisibility(View.INVISIBLE);
                // v is the clicked view itself, so the tracker records the same view that was just
                // hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The nine listeners below repeat the pattern above, each hiding its own view and then
        // tracking the click.
        View button2 = findViewById(R.id.btuwvjjyxf);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button3 = findViewById(R.id.mpesbehdqe);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View button4 = findViewById(R.id.coskyjxsdc);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button5 = findViewById(R.id.xiplgpwcof);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button6 = findViewById(R.id.fzfcaohaqw);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button7 = findViewById(R.id.nxayrpkwpd);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button8 = findViewById(R.id.zafycjrwfa);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button9 = findViewById(R.id.nekjntqonr);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button10 = findViewById(R.id.srskdolrnc);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
        // The toast appears each time onCreate runs, including when the activity is recreated, for
        // example after a rotation.
        Toast.makeText(this, getString(R.string.djwslyallw), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after the layout, the listeners and the toast are all
        // set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // As in the other lifecycle overrides, the pre hook, then super, then the post hook run in
        // that order, so the monitor can time the framework step between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
