/*
 * Screen that inflates its layout and wires twelve views so that tapping any one of them hides
 * that same view, then shows a short toast. Each lifecycle callback brackets its super call with
 * the matching pre and post hooks of the shared EnhancedActivityLifeCycleManager instance, so the
 * phase the manager records encloses the platform's own work in every callback shown.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the create phase is recorded from its start; the
        // matching post hook is the final statement of this method, after the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_tjdrpeyuhn);

            // All twelve pairs below follow one pattern: the listener holds the same view it is
            // registered on, so after a tap that one view turns invisible and keeps its space
            // while the other eleven stay visible. An id missing from the inflated layout makes
            // findViewById return null, and the following setOnClickListener throws a
            // NullPointerException.
            View firstView = this.findViewById(R.id.lvklihskue);
            firstView.setOnClickListener(new ImageViewActivity$1(firstView));
            View secondView = this.findViewById(R.id.yoxvdiucnq);
            secondView.setOnClickListener(new ImageViewActivity$2(secondView));
            View thirdView = this.findViewById(R.id.guayjocxhy);
            thirdView.setOnClickListener(new ImageViewActivity$3(thirdView));
            View fourthView = this.findViewById(R.id.qmgsyzekya);
            fourthView.setOnClickListener(new ImageViewActivity$4(fourthView));
            View fifthView = this.findViewById(R.id.xhryowoutd);
            fifthView.setOnClickListener(new ImageViewActivity$5(fifthView));
            View sixthView = this.findViewById(R.id.cqpdufdkhy);
            sixthView.setOnClickListener(new ImageViewActivity$6(sixthView));
            View seventhView = this.findViewById(R.id.guqqzjdmrb);
            seventhView.setOnClickListener(new ImageViewActivity$7(seventhView));
            View eighthView = this.findViewById(R.id.tdwlzhpwus);
            eighthView.setOnClickListener(new ImageViewActivity$8(eighthView));
            View ninthView = this.findViewById(R.id.bxfjnurhxg);
            ninthView.setOnClickListener(new ImageViewActivity$9(ninthView));
            View tenthView = this.findViewById(R.id.ptjeaicaxb);
            tenthView.setOnClickListener(new ImageViewActivity$10(tenthView));
            View eleventhView = this.findViewById(R.id.babjipqxlp);
            eleventhView.setOnClickListener(new ImageViewActivity$11(eleventhView));
            View twelfthView = this.findViewById(R.id.jiivljmtfs);
            twelfthView.setOnClickListener(new ImageViewActivity$12(twelfthView));
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    // Shown on every onCreate, and only after all twelve listeners are set, so the toast appears
    // again each time the activity is created.
    Toast.makeText(this, getString(R.string.dyefutcxkl), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all keep the same order of pre hook, super call,
        // post hook; moving the super call outside that pair would leave the platform work outside
        // the span the manager is told about.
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
