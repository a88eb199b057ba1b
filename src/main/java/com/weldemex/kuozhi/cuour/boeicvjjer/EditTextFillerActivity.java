/*
 * Shows a layout in which each of two views hides itself when tapped and reports that tap to the
 * click tracker, then shows a short toast. Every lifecycle callback is wrapped so the lifecycle
 * manager is called just before and just after the framework's own handling. The callbacks are
 * final, so a subclass cannot skip that pairing.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextFillerActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the bracketed creation step includes the framework's
        // work on savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below. Both ids must exist in this layout, since
        // a null lookup would make the following setOnClickListener call throw.
        setContentView(R.layout.layout_grugqcgzmm);

        final View one = findViewById(R.id.wlqlsddfac);
        one.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // The parent also stops dispatching taps to it, so each view hides only once per
                // inflation.
                one.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View two = findViewById(R.id.lafjpbaatu);
        two.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                two.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Throwaway widget, never attached to the layout.
        EditText four = new EditText(this);
        four.setVisibility(View.VISIBLE);

        // Shown on every creation, including a recreation after a configuration change, because
        // nothing here checks savedInstanceState.
        Toast.makeText(this, getString(R.string.dtavuywuap), Toast.LENGTH_SHORT).show();
        // Called last, so the listener setup and the toast both fall inside the bracketed
        // creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Start, resume, pause, stop and destroy all use this same shape: pre hook, then super,
        // then post hook.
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
