/*
 * Sets up a screen from a layout and gives each of nine views in it a listener that makes that
 * same view invisible when clicked, then shows a short toast. Every lifecycle callback wraps its
 * super call between a pre and a post notice to the EnhancedActivityLifeCycleManager singleton, so
 * the manager sees each stage both before and after the platform handles it. The callbacks are
 * final, so subclasses cannot override them and lose that bracketing.
 */
package com.weldemex.kuozhi.cuour.hideonclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class NineViewsActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice goes out before super.onCreate, and the post-created notice is
        // the last statement, so the pair spans layout inflation, listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call; without it the lookups return
        // null and the following setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.layout_bbrasihaef);




        // Each id must exist in this layout, or the lookup returns null and onCreate fails at the
        // next line.
        View firstView = this.findViewById(R.id.nsdztngcqw);
        // The listener gets the same view it is attached to, so a click hides the clicked view
        // itself; the nine pairs are independent and can be clicked in any order.
        firstView.setOnClickListener(new NineViewsClickListener1(firstView));


        View secondView = this.findViewById(R.id.fobvyiwxfz);
        secondView.setOnClickListener(new NineViewsClickListener2(secondView));


        View thirdView = this.findViewById(R.id.jxmjsvvoam);
        thirdView.setOnClickListener(new NineViewsClickListener3(thirdView));


        View fourthView = this.findViewById(R.id.tisvfnwkna);
        fourthView.setOnClickListener(new NineViewsClickListener4(fourthView));


        View fifthView = this.findViewById(R.id.ewqfxparwr);
        fifthView.setOnClickListener(new NineViewsClickListener5(fifthView));


        View sixthView = this.findViewById(R.id.ouxopdqtfo);
        sixthView.setOnClickListener(new NineViewsClickListener6(sixthView));


        View seventhView = this.findViewById(R.id.rxfyxomtml);
        seventhView.setOnClickListener(new NineViewsClickListener7(seventhView));


        View eighthView = this.findViewById(R.id.dyebheoeta);
        eighthView.setOnClickListener(new NineViewsClickListener8(eighthView));


        View ninthView = this.findViewById(R.id.lcbcboryfu);
        // After this, all nine views can be hidden, one per click, and nothing in this class makes
        // them visible again.
        ninthView.setOnClickListener(new NineViewsClickListener9(ninthView));






        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);


        // The toast is not guarded by savedInstanceState, so it shows again whenever the activity
        // is re-created, for example after a rotation.
        Toast.makeText(this, this.getString(R.string.vgldcymbir), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }



    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all use the same order: pre notice, then the
        // super call, then the post notice.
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
