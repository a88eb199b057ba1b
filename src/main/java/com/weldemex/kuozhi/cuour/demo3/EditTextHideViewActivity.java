/*
 * Shows one view from R.layout.layout_edit_text_hide_view that hides itself when tapped and
 * reports the tap to CdpAutoTrackHelper, then shows a short toast. Each lifecycle override
 * brackets its super call with matching pre and post calls on the EnhancedActivityLifeCycleManager
 * singleton, and is final so a subclass cannot drop that pairing.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextHideViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_edit_text_hide_view);
        // findViewById returns null if the inflated layout lacks this id, and the next line would
        // then throw a NullPointerException during creation.
        View hideView = findViewById(R.id.edit_text_hide_view);
        hideView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so the rest of the screen does not shift; the
        // state is not saved, so a recreated activity shows the view again.
        hideView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        new EditText(this).setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.edit_text_hide_view_toast), Toast.LENGTH_SHORT).show();
        // The post hook runs last, after the layout, listener and toast are set up, so the create
        // span covers all of them.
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
