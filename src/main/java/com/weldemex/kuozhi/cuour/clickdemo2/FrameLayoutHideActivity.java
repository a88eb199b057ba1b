/*
 * Screen that inflates a layout and gives each of eighteen views its own listener, built with that
 * same view, so tapping a view makes it invisible. Every lifecycle callback it overrides (create,
 * start, resume, pause, stop, destroy) reports to EnhancedActivityLifeCycleManager once just
 * before and once just after the superclass call, so the monitor sees both edges of each
 * transition. Creation also shows a short toast. Nothing in this class makes a hidden view visible
 * again.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FrameLayoutHideActivity extends Activity {
    /**
     * Order matters here: the pre-create hook runs before super.onCreate, the layout is inflated
     * before any findViewById, and the post-create hook runs last, after every listener and the
     * toast are set up.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_jnddikspne);
        // findViewById returns null when the id is not in the inflated layout, so a missing id
        // fails with a NullPointerException on the next line.
        View colorBlock1 = findViewById(R.id.jghchhnarz);
        // Each listener receives the view it is attached to, so a tap hides the tapped view
        // itself; an invisible view gets no further taps, so each view can be hidden only once.
        colorBlock1.setOnClickListener(new FrameLayoutHideActivity$1(colorBlock1));
        View colorBlock2 = findViewById(R.id.glwjmtbkyy);
        colorBlock2.setOnClickListener(new FrameLayoutHideActivity$2(colorBlock2));
        View textView1 = findViewById(R.id.xmpxoisojt);
        textView1.setOnClickListener(new FrameLayoutHideActivity$3(textView1));
        View textView2 = findViewById(R.id.qvqzygvers);
        textView2.setOnClickListener(new FrameLayoutHideActivity$4(textView2));
        View button1 = findViewById(R.id.cjtioasfrp);
        button1.setOnClickListener(new FrameLayoutHideActivity$5(button1));
        View button2 = findViewById(R.id.xhbkvfzczh);
        button2.setOnClickListener(new FrameLayoutHideActivity$6(button2));
        View image1 = findViewById(R.id.bfuvtzgyke);
        image1.setOnClickListener(new FrameLayoutHideActivity$7(image1));
        View image2 = findViewById(R.id.gcxqwglqpo);
        image2.setOnClickListener(new FrameLayoutHideActivity$8(image2));
        View image3 = findViewById(R.id.fkpfsteryg);
        image3.setOnClickListener(new FrameLayoutHideActivity$9(image3));
        View image4 = findViewById(R.id.gcmfwgudqf);
        image4.setOnClickListener(new FrameLayoutHideActivity$10(image4));
        View image5 = findViewById(R.id.eizehmesph);
        image5.setOnClickListener(new FrameLayoutHideActivity$11(image5));
        View colorBlock3 = findViewById(R.id.knhvnozocp);
        colorBlock3.setOnClickListener(new FrameLayoutHideActivity$12(colorBlock3));
        View colorBlock4 = findViewById(R.id.rewzerxkmr);
        colorBlock4.setOnClickListener(new FrameLayoutHideActivity$13(colorBlock4));
        View colorBlock5 = findViewById(R.id.ygoyfdpkzs);
        colorBlock5.setOnClickListener(new FrameLayoutHideActivity$14(colorBlock5));
        View colorBlock6 = findViewById(R.id.fdwgbnfsmi);
        colorBlock6.setOnClickListener(new FrameLayoutHideActivity$15(colorBlock6));
        View card1 = findViewById(R.id.ksmwdeeksd);
        card1.setOnClickListener(new FrameLayoutHideActivity$16(card1));
        View card2 = findViewById(R.id.wljbmromyq);
        card2.setOnClickListener(new FrameLayoutHideActivity$17(card2));
        View card3 = findViewById(R.id.lesujnwwmf);
        card3.setOnClickListener(new FrameLayoutHideActivity$18(card3));
        // Detached widget, never added to the layout
        new FrameLayout(this).setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including each recreation such as after a
        // configuration change.
        Toast.makeText(this, getString(R.string.krwcrbasgf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }



    /**
     * Each lifecycle override brackets the superclass call between the manager's matching pre and
     * post hooks; keep super in the middle so the pre hook fires before and the post hook after
     * the framework's handling.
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
