/*
 * Screen that inflates a layout and turns eighteen of its views into tap-to-hide cells, each
 * registered with its own listener that holds that same view. onCreate sets the content view,
 * looks up each view by ID and attaches its listener; a tap then makes that view invisible and
 * hands it to click tracking. A short toast appears each time the activity is created. Every
 * lifecycle callback is bracketed by pre and post notifications to the monitoring lifecycle
 * manager around the super call, so the monitor sees when the framework's own work begins and
 * ends.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideGridActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice runs before super.onCreate so the monitor's timing includes the
        // framework's creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, otherwise every lookup below
        // returns null.
        setContentView(R.layout.layout_cujfkfzqgo);
        // Each view hides itself when clicked
        View view1 = findViewById(R.id.gssfqmkekb);
        // Each listener is built with the same view it is attached to, so a tap hides exactly the
        // cell that was tapped; an ID missing from the layout gives null here and
        // setOnClickListener then throws.
        view1.setOnClickListener(new HideGridActivity$1(view1));
        View view2 = findViewById(R.id.woyjfymyeq);
        view2.setOnClickListener(new HideGridActivity$2(view2));

        View view3 = findViewById(R.id.dfaaoirfbb);
        view3.setOnClickListener(new HideGridActivity$3(view3));

        View view4 = findViewById(R.id.flmvlhwcdv);
        view4.setOnClickListener(new HideGridActivity$4(view4));
        View view5 = findViewById(R.id.tqyktbjseq);
        view5.setOnClickListener(new HideGridActivity$5(view5));
        View view6 = findViewById(R.id.hzchqufnva);
        view6.setOnClickListener(new HideGridActivity$6(view6));
        View view7 = findViewById(R.id.fblodfotnl);
        view7.setOnClickListener(new HideGridActivity$7(view7));

        View view8 = findViewById(R.id.wmsiwanbap);
        view8.setOnClickListener(new HideGridActivity$8(view8));
        View view9 = findViewById(R.id.mushxvaadz);
        view9.setOnClickListener(new HideGridActivity$9(view9));

        View view10 = findViewById(R.id.oxvwjonfug);
        view10.setOnClickListener(new HideGridActivity$10(view10));
        View view11 = findViewById(R.id.jdaetgaaqq);
        view11.setOnClickListener(new HideGridActivity$11(view11));

        View view12 = findViewById(R.id.sqxfjqjjbj);
        view12.setOnClickListener(new HideGridActivity$12(view12));
        View view13 = findViewById(R.id.aunxyewgwz);
        view13.setOnClickListener(new HideGridActivity$13(view13));
        View view14 = findViewById(R.id.adlepbxnsq);
        view14.setOnClickListener(new HideGridActivity$14(view14));
        View view15 = findViewById(R.id.agnaenecia);
        view15.setOnClickListener(new HideGridActivity$15(view15));
        View view16 = findViewById(R.id.tnvhnwcfhx);
        view16.setOnClickListener(new HideGridActivity$16(view16));
        View view17 = findViewById(R.id.bazbnuqeaf);
        view17.setOnClickListener(new HideGridActivity$17(view17));
        View view18 = findViewById(R.id.zgkhcsllsd);
        view18.setOnClickListener(new HideGridActivity$18(view18));

        ToggleButton toggle = new ToggleButton(this);
        toggle.setVisibility(View.VISIBLE);
        // Because this runs in onCreate, the toast shows again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.uczxmpvtqk), Toast.LENGTH_SHORT).show();

        // Posted only after all listeners are attached, so the monitored creation span covers the
        // whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The same pre, super, post order is repeated in each callback below; moving a super call
        // outside its pair would misplace the monitor's timestamps.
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
