/*
 * Screen that inflates a layout of sixteen views, gives each a listener that hides that same view
 * when tapped, and shows a short toast on creation. Every lifecycle override wraps its super call
 * between pre and post notifications to a shared lifecycle manager singleton, so the manager sees
 * each phase bracketed around the framework's own work. Because each listener holds the view it is
 * attached to, a button hides itself on its first tap and stays hidden while this view hierarchy
 * lives.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate so the manager records the start
        // before the framework restores state, and the post-create notice at the end closes the
        // bracket after all setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_ualpjvzzaz);

        // findViewById returns null when the id is absent from the layout inflated above, and the
        // next line would then throw, so every id used here must exist in that layout.
        View button1 = findViewById(R.id.ndvpjaxkgc);
        // Passing button1 as both source and target makes a tap hide the button itself; the same
        // pattern repeats for all sixteen buttons.
        button1.setOnClickListener(new HideViewListener1(button1));

        View button2 = findViewById(R.id.yfvadwwnzq);
        button2.setOnClickListener(new HideViewListener2(button2));

        View button3 = findViewById(R.id.dgllwbkoio);
        button3.setOnClickListener(new HideViewListener3(button3));

        View button4 = findViewById(R.id.phfffkghfv);
        button4.setOnClickListener(new HideViewListener4(button4));

        View button5 = findViewById(R.id.wngsemiejq);
        button5.setOnClickListener(new HideViewListener5(button5));

        View button6 = findViewById(R.id.falavtubla);
        button6.setOnClickListener(new HideViewListener6(button6));

        View button7 = findViewById(R.id.hpgjjmpfsu);
        button7.setOnClickListener(new HideViewListener7(button7));

        View button8 = findViewById(R.id.dmwbhtdpaz);
        button8.setOnClickListener(new HideViewListener8(button8));

        View button9 = findViewById(R.id.teecnoetmv);
        button9.setOnClickListener(new HideViewListener9(button9));

        View button10 = findViewById(R.id.ikydbanvvk);
        button10.setOnClickListener(new HideViewListener10(button10));

        View button11 = findViewById(R.id.srwmfcdwwn);
        button11.setOnClickListener(new HideViewListener11(button11));

        View button12 = findViewById(R.id.vvjpldkvzb);
        button12.setOnClickListener(new HideViewListener12(button12));

        View button13 = findViewById(R.id.nrcagfallg);
        button13.setOnClickListener(new HideViewListener13(button13));

        View button14 = findViewById(R.id.aprsxxubut);
        button14.setOnClickListener(new HideViewListener14(button14));

        View button15 = findViewById(R.id.mqwtttfbwd);
        button15.setOnClickListener(new HideViewListener15(button15));

        View button16 = findViewById(R.id.ektyvnzizo);
        button16.setOnClickListener(new HideViewListener16(button16));

        ImageView image1 = new ImageView(this);
        image1.setVisibility(View.VISIBLE);

        // Shown once per onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.jeytitkifi), Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow one shape, pre notice, super call,
        // post notice, keeping the manager's record of each transition ordered.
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
