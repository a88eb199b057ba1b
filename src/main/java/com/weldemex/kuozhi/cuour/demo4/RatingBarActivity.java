/*
 * Shows a layout with two tappable views that hide themselves when tapped and then report the
 * click through CdpAutoTrackHelper. During creation it also builds a RatingBar in code and shows a
 * short Toast. Each lifecycle override is final and wraps its super call between
 * EnhancedActivityLifeCycleManager pre and post hooks.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Must precede the lookups below; each id must exist in this layout, or findViewById
        // returns null and setOnClickListener throws.
        setContentView(R.layout.layout_otqubjbser);

        {
            View firstView = findViewById(R.id.pyyoansbwp);
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The captured local and the view argument are the same object; INVISIBLE
                    // hides it but keeps its layout space.
                    firstView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View secondView = findViewById(R.id.uqgulqwqhf);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Created but never attached to the layout.
            RatingBar ratingBar = new RatingBar(this);
            // Affects only this local instance, whose reference ends with the block.
            ratingBar.setVisibility(View.VISIBLE);
        }
        {
            // getString resolves the text at creation time, and the Toast shows again on each new
            // onCreate.
            Toast toast = Toast.makeText(this, this.getString(R.string.dxfzyyhpyv), Toast.LENGTH_SHORT);
            toast.show();
        }

        // Last statement, so the post hook follows all wiring and the Toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy and the four callbacks below share one shape: pre hook, framework call, post hook.
     */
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

    /**
     * Stop follows the same order, keeping super.onStop between the manager's two hooks.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
