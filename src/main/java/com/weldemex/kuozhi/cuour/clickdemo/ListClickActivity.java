/*
 * Screen that inflates its layout and gives nineteen of its views a click listener. Each listener
 * hides the same view it is attached to and reports the click for tracking. The screen also shows
 * a short toast once it is created. Each of its six lifecycle overrides calls the shared lifecycle
 * manager singleton once before and once after the matching superclass call, so the manager sees
 * both sides of every one of these transitions.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ListClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the manager is told before the
        // framework's create work begins; the post hook at the end of this method closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_ilbuxlgyqu);

        // Views are looked up only after setContentView has inflated the layout. Each listener is
        // handed the view it is set on, so a click hides the clicked view itself. If an id is
        // missing from this layout, findViewById returns null and the following setOnClickListener
        // call throws.
        View firstView = findViewById(R.id.yndqnlpztk);
        firstView.setOnClickListener(new ListClickActivity$1(firstView));

        View secondView = findViewById(R.id.jjurwpjqpo);
        secondView.setOnClickListener(new ListClickActivity$2(secondView));

        View thirdView = findViewById(R.id.xelegypqtk);
        thirdView.setOnClickListener(new ListClickActivity$3(thirdView));

        View fourthView = findViewById(R.id.nhewsnziax);
        fourthView.setOnClickListener(new ListClickActivity$4(fourthView));

        View fifthView = findViewById(R.id.ubdegdjsea);
        fifthView.setOnClickListener(new ListClickActivity$5(fifthView));

        View sixthView = findViewById(R.id.aupoarlmsr);
        sixthView.setOnClickListener(new ListClickActivity$6(sixthView));

        View seventhView = findViewById(R.id.djpjjbmwyu);
        seventhView.setOnClickListener(new ListClickActivity$7(seventhView));

        View eighthView = findViewById(R.id.qhdbvbscqf);
        eighthView.setOnClickListener(new ListClickActivity$8(eighthView));

        View ninthView = findViewById(R.id.oavtlubphr);
        ninthView.setOnClickListener(new ListClickActivity$9(ninthView));

        View tenthView = findViewById(R.id.gfexcfvzze);
        tenthView.setOnClickListener(new ListClickActivity$10(tenthView));

        View eleventhView = findViewById(R.id.vqdlxrwkdl);
        eleventhView.setOnClickListener(new ListClickActivity$11(eleventhView));

        View twelfthView = findViewById(R.id.lzophcaaim);
        twelfthView.setOnClickListener(new ListClickActivity$12(twelfthView));

        View thirteenthView = findViewById(R.id.gejygtckia);
        thirteenthView.setOnClickListener(new ListClickActivity$13(thirteenthView));

        View fourteenthView = findViewById(R.id.nueqjgcaqf);
        fourteenthView.setOnClickListener(new ListClickActivity$14(fourteenthView));

        View fifteenthView = findViewById(R.id.fjdflydixs);
        fifteenthView.setOnClickListener(new ListClickActivity$15(fifteenthView));

        View sixteenthView = findViewById(R.id.vzydvbdogj);
        sixteenthView.setOnClickListener(new ListClickActivity$16(sixteenthView));

        View seventeenthView = findViewById(R.id.ytxbcgdeud);
        seventeenthView.setOnClickListener(new ListClickActivity$17(seventeenthView));

        View eighteenthView = findViewById(R.id.jopkpinamt);
        eighteenthView.setOnClickListener(new ListClickActivity$18(eighteenthView));

        View nineteenthView = findViewById(R.id.sgxhwfpjmq);
        nineteenthView.setOnClickListener(new ListClickActivity$19(nineteenthView));

        ListView listView = new ListView(this);  //创建一个空的ListView
        listView.setVisibility(View.VISIBLE);  //将该列表显示
        // The toast text is resolved from a string resource, and LENGTH_SHORT selects the system's
        // short display time.
        Toast.makeText(ListClickActivity.this, getString(R.string.ilmzbltskq), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after every view and listener is set up, so the pre and
        // post hooks enclose the whole of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The pre and post hooks enclose super.onDestroy; the pause, resume, start and stop
        // overrides below follow the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * These overrides are final, so a subclass cannot replace them and skip the manager calls.
     */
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
