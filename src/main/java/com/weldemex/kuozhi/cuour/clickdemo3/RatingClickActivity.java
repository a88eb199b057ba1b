/*
 * Screen that inflates its layout, wires ten views to listeners that each hide the tapped view,
 * and shows a short toast once per creation. Each framework callback is overridden only to wrap
 * the super call between pre and post notifications to the lifecycle manager singleton, in that
 * fixed order, so the manager brackets every phase. A hidden button stays hidden, since nothing in
 * this class makes it visible again, until the view hierarchy is rebuilt.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate so the manager's pre-create record comes before any
        // framework or layout work in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_rqqixxmiem);

        // The id must exist in the layout inflated above, or findViewById returns null and the
        // next call throws a NullPointerException.
        View button1 = findViewById(R.id.xqsnlwkoii);
        // Source and target are the same view, so the first tap hides this button; buttons two
        // through ten follow the same pattern.
        button1.setOnClickListener(new HideRatingViewListener1(button1));

        View button2 = findViewById(R.id.syagpbgenm);
        button2.setOnClickListener(new HideRatingViewListener2(button2));

        View button3 = findViewById(R.id.befbnxidfb);
        button3.setOnClickListener(new HideRatingViewListener3(button3));

        View button4 = findViewById(R.id.kshnlfftnn);
        button4.setOnClickListener(new HideRatingViewListener4(button4));

        View button5 = findViewById(R.id.ebdvvnlgvr);
        button5.setOnClickListener(new HideRatingViewListener5(button5));

        View button6 = findViewById(R.id.clkzxqhkqh);
        button6.setOnClickListener(new HideRatingViewListener6(button6));

        View button7 = findViewById(R.id.cwpwombzir);
        button7.setOnClickListener(new HideRatingViewListener7(button7));

        View button8 = findViewById(R.id.usvmgawdpd);
        button8.setOnClickListener(new HideRatingViewListener8(button8));

        View button9 = findViewById(R.id.xrsjxbluhm);
        button9.setOnClickListener(new HideRatingViewListener9(button9));

        View button10 = findViewById(R.id.cahfzakbzl);
        button10.setOnClickListener(new HideRatingViewListener10(button10));

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);

        // Runs on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.cbzybtryco), Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre notice, super call, post notice: the same three-step order appears in every
        // lifecycle override below.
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
