/*
 * Screen whose onCreate inflates a layout, wires sixteen views so that a click on any of them
 * hides that same view, and shows a short toast. Every lifecycle callback here places its super
 * call between a pre and a post notification to EnhancedActivityLifeCycleManager, so each
 * framework step is bracketed by the two notices.
 */
package com.weldemex.kuozhi.cuour.hideview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate and paired with the post-create notice at the very end, so
        // the two calls bracket all of the creation work in between.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before any findViewById call; each id looked up below has to
        // exist in it, or findViewById returns null and the following setOnClickListener call
        // throws a NullPointerException.
        setContentView(R.layout.layout_mrefsqiann);

        // Each view hides itself when clicked.
        View guixeeowjuView = findViewById(R.id.guixeeowju);
        // Each listener is built with the same view it is attached to, so a click hides the
        // clicked view itself; INVISIBLE, unlike GONE, keeps the view's space in the layout, and a
        // view that is invisible no longer receives touches, so nothing in this activity shows it
        // again.
        guixeeowjuView.setOnClickListener(new HideViewActivity$1(guixeeowjuView));
        View jfbgkibdceView = findViewById(R.id.jfbgkibdce);
        jfbgkibdceView.setOnClickListener(new HideViewActivity$2(jfbgkibdceView));
        View tqkavjskfuView = findViewById(R.id.tqkavjskfu);
        tqkavjskfuView.setOnClickListener(new HideViewActivity$3(tqkavjskfuView));
        View gkmdjgonsgView = findViewById(R.id.gkmdjgonsg);
        gkmdjgonsgView.setOnClickListener(new HideViewActivity$4(gkmdjgonsgView));
        View hzbfvlvensView = findViewById(R.id.hzbfvlvens);
        hzbfvlvensView.setOnClickListener(new HideViewActivity$5(hzbfvlvensView));
        View jluhjesuadView = findViewById(R.id.jluhjesuad);
        jluhjesuadView.setOnClickListener(new HideViewActivity$6(jluhjesuadView));
        View shaohrxtiqView = findViewById(R.id.shaohrxtiq);
        shaohrxtiqView.setOnClickListener(new HideViewActivity$7(shaohrxtiqView));
        View egkrvedqstView = findViewById(R.id.egkrvedqst);
        egkrvedqstView.setOnClickListener(new HideViewActivity$8(egkrvedqstView));
        View otyqssofatView = findViewById(R.id.otyqssofat);
        otyqssofatView.setOnClickListener(new HideViewActivity$9(otyqssofatView));
        View onyzmzaobhView = findViewById(R.id.onyzmzaobh);
        onyzmzaobhView.setOnClickListener(new HideViewActivity$10(onyzmzaobhView));
        View uqvaruckelView = findViewById(R.id.uqvaruckel);
        uqvaruckelView.setOnClickListener(new HideViewActivity$11(uqvaruckelView));
        View ztyjyesnflView = findViewById(R.id.ztyjyesnfl);
        ztyjyesnflView.setOnClickListener(new HideViewActivity$12(ztyjyesnflView));
        View egrsprpwauView = findViewById(R.id.egrsprpwau);
        egrsprpwauView.setOnClickListener(new HideViewActivity$13(egrsprpwauView));
        View jbohvtheogView = findViewById(R.id.jbohvtheog);
        jbohvtheogView.setOnClickListener(new HideViewActivity$14(jbohvtheogView));
        View ukcudirjcvView = findViewById(R.id.ukcudirjcv);
        ukcudirjcvView.setOnClickListener(new HideViewActivity$15(ukcudirjcvView));
        View velxisscxjView = findViewById(R.id.velxisscxj);
        velxisscxjView.setOnClickListener(new HideViewActivity$16(velxisscxjView));
        new Spinner(this).setVisibility(View.VISIBLE);
        // The text comes from a string resource, and the toast appears each time onCreate runs, so
        // a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.xhghnnvwle), Toast.LENGTH_SHORT).show();
        // Kept as the last step so that the post-create notice follows the listener setup and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Destroy, pause, resume, start and stop all use the same order of pre notice, super call,
     * post notice; moving the super call outside the pair would make the notices no longer bracket
     * the framework step.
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

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
