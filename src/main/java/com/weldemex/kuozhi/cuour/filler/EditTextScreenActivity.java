/*
 * Shows a fixed layout in which four views each become invisible once clicked, then displays a
 * short toast from a string resource. The lifecycle overrides are final and report a pre event
 * before and a post event after each framework callback to EnhancedActivityLifeCycleManager.
 * Clicks are passed to CdpAutoTrackHelper once the view is hidden.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextScreenActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // findViewById only finds views after this call has inflated the layout, so it must stay
        // ahead of the lookups.
        setContentView(R.layout.layout_utwazstqut);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.jfqegmwizl);
        // firstView is not declared final, but the anonymous listener can still capture it because
        // it is never reassigned; assigning to it later would stop this from compiling.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Hiding with INVISIBLE rather than GONE leaves the layout unchanged around the
                // view.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same hide-then-track pattern, repeated for the second, third and fourth ids.
        View secondView = findViewById(R.id.wbcoxggjox);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.htpleaaowj);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.emltcnjozv);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The created view is never attached to the layout.
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        String msg = getString(R.string.bfxupxvvil);
        // getString resolves the text for the current locale; the toast appears on every run of
        // onCreate.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Sent only after all setup above, so the post event follows the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Framework callbacks must call super or the activity throws SuperNotCalledException; the
        // pre and post calls bracket that super call here and in the overrides below.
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
