/*
 * Activity that inflates a layout, looks up nineteen views and gives each one its own listener
 * built with that same view, so a tap hides the tapped view and leaves the rest alone. When
 * creation ends it shows a short toast. Every lifecycle override places its superclass call
 * between a pre notice and a post notice to the monitoring singleton, so the monitor sees each
 * stage open and close.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsGridActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, and the post-create notice is the
        // last step, so all view setup falls between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the nineteen lookups below; otherwise each findViewById
        // returns null and the next setOnClickListener call throws.
        setContentView(R.layout.layout_hsaivnclgz);
        View firstView = findViewById(R.id.jdyjdiwtlw);
        // Each listener class is paired with exactly one view, and that view is both the click
        // source and the hide target; adding a view to the layout means adding a matching lookup
        // and listener here.
        firstView.setOnClickListener(new  HideViewsGridActivity$1(firstView));
        View secondView = findViewById(R.id.qicjsejlmd);
        secondView.setOnClickListener(new  HideViewsGridActivity$2(secondView));
        View thirdView = findViewById(R.id.zvjbjxldjz);
        thirdView.setOnClickListener(new  HideViewsGridActivity$3(thirdView));
        View fourthView = findViewById(R.id.lvxzbnqtoo);
        fourthView.setOnClickListener(new  HideViewsGridActivity$4(fourthView));
        View fifthView = findViewById(R.id.phwninzzur);
        fifthView.setOnClickListener(new  HideViewsGridActivity$5(fifthView));
        View sixthView = findViewById(R.id.ofqafemquf);
        sixthView.setOnClickListener(new  HideViewsGridActivity$6(sixthView));
        View seventhView = findViewById(R.id.vxiqwdneiv);
        seventhView.setOnClickListener(new  HideViewsGridActivity$7(seventhView));
        View eighthView = findViewById(R.id.cpwvknxkut);
        eighthView.setOnClickListener(new  HideViewsGridActivity$8(eighthView));
        View ninthView = findViewById(R.id.hwgwczkygc);
        ninthView.setOnClickListener(new  HideViewsGridActivity$9(ninthView));
        View tenthView = findViewById(R.id.ozfgytquod);
        // The tenth to nineteenth views follow the same pattern, each with a listener class whose
        // number matches its position.
        tenthView.setOnClickListener(new  HideViewsGridActivity$10(tenthView));
        View eleventhView = findViewById(R.id.xzbnmsfupg);
        eleventhView.setOnClickListener(new  HideViewsGridActivity$11(eleventhView));
        View twelfthView = findViewById(R.id.mkxmpbehta);
        twelfthView.setOnClickListener(new  HideViewsGridActivity$12(twelfthView));
        View thirteenthView = findViewById(R.id.fsdfnhfmki);
        thirteenthView.setOnClickListener(new  HideViewsGridActivity$13(thirteenthView));
        View fourteenthView = findViewById(R.id.endpppzoin);
        fourteenthView.setOnClickListener(new  HideViewsGridActivity$14(fourteenthView));
        View fifteenthView = findViewById(R.id.tugonvywvr);
        fifteenthView.setOnClickListener(new  HideViewsGridActivity$15(fifteenthView));
        View sixteenthView = findViewById(R.id.ctqathphqf);
        sixteenthView.setOnClickListener(new  HideViewsGridActivity$16(sixteenthView));
        View seventeenthView = findViewById(R.id.esizyrnruf);
        seventeenthView.setOnClickListener(new  HideViewsGridActivity$17(seventeenthView));
        View eighteenthView = findViewById(R.id.jayevoxxjz);
        eighteenthView.setOnClickListener(new  HideViewsGridActivity$18(eighteenthView));
        View nineteenthView = findViewById(R.id.bszuycqntb);
        nineteenthView.setOnClickListener(new  HideViewsGridActivity$19(nineteenthView));
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and appears each time onCreate runs,
        // including when the activity is recreated after a configuration change.
        Toast.makeText(this, getString(R.string.ulurytlwrt), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Same bracket as onCreate: pre notice, superclass call, then post notice, kept in this
        // order in every lifecycle override.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause is reported before and after the superclass pause runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // Resume is reported before and after the superclass resume runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // Start is reported before and after the superclass start runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop is reported before and after the superclass stop runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
