/*
 * Screen that inflates one layout, attaches a separate hide-on-click listener to each of thirteen
 * views in it, and shows a short toast once set up. Each listener captures the same view it is
 * registered on, so a click makes only that view invisible while it keeps its layout space, and
 * the click is reported for tracking. All lifecycle callbacks are final and bracket the
 * framework's super call with EnhancedActivityLifeCycleManager pre and post hooks.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pre hook first so monitoring covers the whole creation, including super.onCreate and
        // layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below; before it the activity has no views and each
        // lookup returns null, making the next setOnClickListener throw.
        setContentView(R.layout.layout_yawnhwjtfe);

        // Each of these views hides itself when clicked
        View clickTarget0 = findViewById(R.id.owwukrwatc);
        // Listener classes are numbered one above the target index, so clickTarget0 gets
        // ViewHidingClickListener1 and clickTarget12 gets ViewHidingClickListener13.
        clickTarget0.setOnClickListener(new ViewHidingClickListener1(clickTarget0));

        View clickTarget1 = findViewById(R.id.ozmqmrckls);
        clickTarget1.setOnClickListener(new ViewHidingClickListener2(clickTarget1));

        View clickTarget2 = findViewById(R.id.pxirdfecuy);
        clickTarget2.setOnClickListener(new ViewHidingClickListener3(clickTarget2));

        View clickTarget3 = findViewById(R.id.zcyiznafyy);
        clickTarget3.setOnClickListener(new ViewHidingClickListener4(clickTarget3));

        View clickTarget4 = findViewById(R.id.zqzybqferq);
        clickTarget4.setOnClickListener(new ViewHidingClickListener5(clickTarget4));

        View clickTarget5 = findViewById(R.id.znjypggpxx);
        clickTarget5.setOnClickListener(new ViewHidingClickListener6(clickTarget5));

        View clickTarget6 = findViewById(R.id.lkgibslkqv);
        clickTarget6.setOnClickListener(new ViewHidingClickListener7(clickTarget6));

        View clickTarget7 = findViewById(R.id.xiznkaiucy);
        clickTarget7.setOnClickListener(new ViewHidingClickListener8(clickTarget7));

        View clickTarget8 = findViewById(R.id.qpocgkpzyy);
        clickTarget8.setOnClickListener(new ViewHidingClickListener9(clickTarget8));

        View clickTarget9 = findViewById(R.id.duwlyhxjaf);
        clickTarget9.setOnClickListener(new ViewHidingClickListener10(clickTarget9));

        View clickTarget10 = findViewById(R.id.bdlywixtni);
        clickTarget10.setOnClickListener(new ViewHidingClickListener11(clickTarget10));

        View clickTarget11 = findViewById(R.id.dcyrbsjvfm);
        clickTarget11.setOnClickListener(new ViewHidingClickListener12(clickTarget11));

        View clickTarget12 = findViewById(R.id.nulrhpdtaz);
        // Thirteen targets in all; adding one needs its id in the layout and its own listener
        // built around that view.
        clickTarget12.setOnClickListener(new ViewHidingClickListener13(clickTarget12));

        ScrollView target13 = new ScrollView(this);
        target13.setVisibility(View.VISIBLE);

        // Runs on every onCreate, including recreation with a saved state.
        Toast.makeText(this, getString(R.string.vgryhporkf), Toast.LENGTH_SHORT).show();
        // Kept as the final step so the post-create hook sees a fully wired screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Pre hook before super.onStart and post hook after, the same bracket used by each
        // callback below.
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
