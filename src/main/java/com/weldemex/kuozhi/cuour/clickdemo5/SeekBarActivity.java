/*
 * Inflates a layout and wires four of its views so that a tap hides the tapped view and then hands
 * it to CdpAutoTrackHelper. A short toast follows. Each lifecycle override calls the
 * EnhancedActivityLifeCycleManager singleton's pre method, then the Activity super method, then
 * its post method. onCreate's post call comes only after every view has its listener.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Precedes super.onCreate, so the manager is told before any layout is set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // All four ids below must be present in this layout. A missing one makes findViewById
        // return null, so setOnClickListener throws and onCreate never reaches the post-created
        // hook.
        setContentView(R.layout.layout_utxzqymvem);

        View firstView = findViewById(R.id.ntlkmjxyah);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The captured firstView and v are one object, as this listener is set only on it.
                // INVISIBLE keeps the view's space, and a hidden view ignores further taps, so
                // nothing here lets it fire twice.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking follows the hide, so the tracker sees the view already INVISIBLE if it
                // inspects it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second, third and fourth views repeat this, each hiding only itself. Tapping the
        // fourth, for instance, leaves the first three visible.
        View secondView = findViewById(R.id.pubukgewlt);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.ofjqodtqrg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.jgahdvomts);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new SeekBar(this).setVisibility(View.VISIBLE);
        // The text is a string resource, and the toast appears on every onCreate, including
        // recreation from saved state.
        Toast.makeText(this, getString(R.string.aucdznmulu), Toast.LENGTH_SHORT).show();
        // Last step, after layout, listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop share the pre hook, super, post hook order.
        // Activity requires the super call, so it must remain between them.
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
