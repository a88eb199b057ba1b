/*
 * Builds a screen from one layout and attaches listeners to fourteen views. Clicking any of those
 * views makes that same view invisible and reports the click. After setup, a short toast is shown.
 * Every overridden lifecycle callback sends the shared EnhancedActivityLifeCycleManager a pre
 * notice before the platform handling and a post notice after it. The callbacks are final, so
 * subclasses cannot alter this order.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LinearLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice is sent before super.onCreate, so it comes ahead of any platform
        // setup or content view for this activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below: findViewById returns null for a
        // missing id, and the following setOnClickListener call would then throw
        // NullPointerException.
        setContentView(R.layout.layout_shneajobyj);

        //ViewHideDemo1
        final View ViewHideDemo1 = findViewById(R.id.rhqtxcpvga);
        // Each listener receives the same view it is attached to, so a click hides that view
        // itself. INVISIBLE keeps the view's space in the layout, so the views around it do not
        // move.
        ViewHideDemo1.setOnClickListener(new ViewHideDemoClick1(ViewHideDemo1));

        //ViewHideDemo2
        final View ViewHideDemo2 = findViewById(R.id.okywqdgmzi);
        ViewHideDemo2.setOnClickListener(new ViewHideDemoClick2(ViewHideDemo2));

        //ViewHideDemo3
        final View ViewHideDemo3 = findViewById(R.id.rxgpzzhqvm);
        ViewHideDemo3.setOnClickListener(new ViewHideDemoClick3(ViewHideDemo3));

        //ViewHideDemo4
        final View ViewHideDemo4 = findViewById(R.id.kymurivprh);
        ViewHideDemo4.setOnClickListener(new ViewHideDemoClick4(ViewHideDemo4));

        //ViewHideDemo5
        final View ViewHideDemo5 = findViewById(R.id.tgxffmysco);
        ViewHideDemo5.setOnClickListener(new ViewHideDemoClick5(ViewHideDemo5));

        //ViewHideDemo6
        final View ViewHideDemo6 = findViewById(R.id.ghanlorjqn);
        ViewHideDemo6.setOnClickListener(new ViewHideDemoClick6(ViewHideDemo6));

        //ViewHideDemo7
        final View ViewHideDemo7 = findViewById(R.id.rrteeomote);
        // A view that is no longer VISIBLE stops receiving touches from its parent, so tapping it
        // again does nothing until something shows it again.
        ViewHideDemo7.setOnClickListener(new ViewHideDemoClick7(ViewHideDemo7));

        //ViewHideDemo8
        final View ViewHideDemo8 = findViewById(R.id.zoljngkpfq);
        ViewHideDemo8.setOnClickListener(new ViewHideDemoClick8(ViewHideDemo8));

        //ViewHideDemo9
        final View ViewHideDemo9 = findViewById(R.id.uoswxqilwh);
        ViewHideDemo9.setOnClickListener(new ViewHideDemoClick9(ViewHideDemo9));

        //ViewHideDemo10
        final View ViewHideDemo10 = findViewById(R.id.lxviwkvxcq);
        ViewHideDemo10.setOnClickListener(new ViewHideDemoClick10(ViewHideDemo10));

        //ViewHideDemo11
        final View ViewHideDemo11 = findViewById(R.id.qjomyuyosf);
        ViewHideDemo11.setOnClickListener(new ViewHideDemoClick11(ViewHideDemo11));

        //ViewHideDemo12
        final View ViewHideDemo12 = findViewById(R.id.osxxovssfx);
        ViewHideDemo12.setOnClickListener(new ViewHideDemoClick12(ViewHideDemo12));

        //ViewHideDemo13
        final View ViewHideDemo13 = findViewById(R.id.systqklbav);
        ViewHideDemo13.setOnClickListener(new ViewHideDemoClick13(ViewHideDemo13));

        //ViewHideDemo14
        final View ViewHideDemo14 = findViewById(R.id.ishjwqbkgh);
        ViewHideDemo14.setOnClickListener(new ViewHideDemoClick14(ViewHideDemo14));

        //ToastDemo
        LinearLayout ToastDemoLinear = new LinearLayout(this);
        ToastDemoLinear.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and uses the short display duration. It is
        // queued before the post-create notice goes out.
        Toast.makeText(this, getString(R.string.hjkqfmolam), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, after the content view, all fourteen listeners and
        // the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown keeps the pre, super, post order; the post notice runs only after
        // super.onDestroy has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Nothing here catches an exception from super.onPause, so if it throws, the post notice
        // is not sent.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same bracketing: pre notice, platform resume, post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The manager is notified on both sides of the start transition.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop completes the set of callbacks that are bracketed in this way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
