/*
 * Shows a layout in which one view hides itself when tapped and reports the tap to
 * CdpAutoTrackHelper, then shows a short toast. Each lifecycle callback wraps its super call
 * between a pre and a post hook on the EnhancedActivityLifeCycleManager singleton, and all of them
 * are final so a subclass cannot change that pairing.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // Must run before findViewById, which searches only the content view set here.
        setContentView(R.layout.layout_gokhnifqff);

        // If the layout lacks this id, findViewById returns null and the next line throws
        // NullPointerException.
        final View hideableView = findViewById(R.id.jpazrmulma);
        hideableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift;
                // nothing in this class shows it again.
                hideableView.setVisibility(View.INVISIBLE);
                // Called after hiding, so the tracker gets the view already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Detached view; never added to the layout.
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);

        Toast.makeText(EditTextClickHideActivity.this, getString(R.string.ttivyjrvhg), Toast.LENGTH_SHORT).show();

        // The post-created hook comes last, once the layout, listener and toast are all set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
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
