/*
 * Shows a layout, builds an ImageView in code and shows a short toast from a string resource. Like
 * the other activity, it brackets each overridden lifecycle method's superclass call with pre and
 * post notices to the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageToastActivity extends Activity {

    @Override
    public final void onCreate(Bundle params) {
        // The pre-create notice comes before super.onCreate so the monitor's span covers the
        // framework's creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, params);
        super.onCreate(params);
        // The content view is set before the post-create notice, so inflation time falls inside
        // the measured create span.
        setContentView(R.layout.layout_glfxhwhhrp);
        // The image view is created but never attached to the layout
        ImageView imageView = new ImageView(this);
        // A new view already starts VISIBLE, so this call leaves the image view's visibility
        // unchanged.
        imageView.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including recreation from a saved state bundle.
        Toast.makeText(this, getString(R.string.bgisuoabbu), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, closing the span that began before super.onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, params);
    }

    @Override
    public final void onDestroy() {
        // Each remaining callback follows the same pre, super, post order, so the monitor's events
        // stay paired.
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
