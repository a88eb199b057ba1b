/*
 * Builds a screen whose eleven tappable views each vanish when tapped, and forwards every tap and
 * lifecycle transition to outside tracking helpers. After the layout is inflated, each view found
 * by id gets its own listener, which first makes that view INVISIBLE and then hands it to
 * CdpAutoTrackHelper.trackViewOnClick. Every lifecycle override sends a pre notification to
 * EnhancedActivityLifeCycleManager, runs the superclass method, then sends the matching post
 * notification. A TableLayout is constructed and a toast is shown at the end of creation. No code
 * here makes a tapped view visible again.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the pre and post notifications
 * around the framework calls.
 */
public class TableClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying before super.onCreate lets the manager timestamp creation before the framework
        // and the layout do any work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // findViewById depends on this content view. If an id is absent from the layout, it
        // returns null, and the listener call on the next line throws.
        setContentView(R.layout.layout_uhppvkfmfp);
        View randomButton1 = findViewById(R.id.ylyrffildj);
        // Each listener closes over its own local, so it hides exactly the view it was registered
        // on, which is also the v it receives.
        randomButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE leaves the view's slot in place, so the rest of the
                // layout stays put. Because an invisible view gets no touches, each view is hidden
                // and tracked at most once by tapping.
                randomButton1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views two through eleven follow the identical find, hide and track steps with their own
        // ids.
        View randomButton2 = findViewById(R.id.wlglqyikqa);
        randomButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton3 = findViewById(R.id.ymtnbirfkq);
        randomButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton4 = findViewById(R.id.ptffaaccnj);
        randomButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton5 = findViewById(R.id.amfoznhful);
        randomButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton6 = findViewById(R.id.xleehlemiu);
        randomButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });View randomButton7 = findViewById(R.id.ixguglvpwb);
        randomButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });View randomButton8 = findViewById(R.id.chcnugegvi);
        randomButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });View randomButton9 = findViewById(R.id.qsnmneyudu);
        randomButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });View randomButton10 = findViewById(R.id.cftzreweto);
        randomButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });View randomButton11 = findViewById(R.id.biwpslnwvx);
        randomButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Never added to the view hierarchy.
        TableLayout layout = new TableLayout(this);
        layout.setVisibility(View.VISIBLE);

        // Because onCreate runs again whenever the activity is recreated, this toast appears on
        // each recreation as well.
        Toast.makeText(this, getString(R.string.qeunxyxasc), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, so the span the manager sees includes inflation,
        // listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown and the pause, resume, start and stop steps use the same bracket as creation:
        // the pre notice, then super, then the post notice.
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
