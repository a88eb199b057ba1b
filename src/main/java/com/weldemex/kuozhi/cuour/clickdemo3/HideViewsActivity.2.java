/*
 * Shows a screen of fifteen views where clicking any view hides that view, and reports every
 * lifecycle step to a monitor before and after the framework handles it. onCreate inflates the
 * layout, looks up each view by id and attaches a HideOnClickListener built with that same view,
 * so each view hides itself when clicked. It then shows a short toast. Each lifecycle override
 * places its super call between a pre notice and a post notice, so the monitor can time the
 * framework's own work.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate so that the monitored span covers the
        // framework's creation work and the layout inflation.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because otherwise the lookups
        // return null and the setOnClickListener calls that follow would throw.
        setContentView(R.layout.layout_jottvdhqax);

        View buttonA = findViewById(R.id.joumdvocrm);
        // Passing the same view as both click source and target makes a click hide the clicked
        // view itself, and because INVISIBLE keeps the view's space, the other views don't shift.
        buttonA.setOnClickListener(new HideOnClickListener(buttonA));
        View buttonB = findViewById(R.id.cnsstckwbz);
        buttonB.setOnClickListener(new HideOnClickListener(buttonB));
        View buttonC = findViewById(R.id.qmcwjabvxb);
        buttonC.setOnClickListener(new HideOnClickListener(buttonC));
        View buttonD = findViewById(R.id.betdbfrtac);
        buttonD.setOnClickListener(new HideOnClickListener(buttonD));
        View buttonE = findViewById(R.id.apyskpatvw);
        buttonE.setOnClickListener(new HideOnClickListener(buttonE));
        View buttonF = findViewById(R.id.uitfuuqyfe);
        buttonF.setOnClickListener(new HideOnClickListener(buttonF));
        View buttonG = findViewById(R.id.uxnesmtdzb);
        buttonG.setOnClickListener(new HideOnClickListener(buttonG));
        View buttonH = findViewById(R.id.nrhlzhjiyr);
        buttonH.setOnClickListener(new HideOnClickListener(buttonH));
        View buttonI = findViewById(R.id.jocprpnopz);
        buttonI.setOnClickListener(new HideOnClickListener(buttonI));
        View buttonJ = findViewById(R.id.qwzcvgdajx);
        buttonJ.setOnClickListener(new HideOnClickListener(buttonJ));
        View buttonK = findViewById(R.id.ytgnsflmkn);
        buttonK.setOnClickListener(new HideOnClickListener(buttonK));
        View buttonL = findViewById(R.id.lztitpnscf);
        buttonL.setOnClickListener(new HideOnClickListener(buttonL));
        View buttonM = findViewById(R.id.syymucinzz);
        buttonM.setOnClickListener(new HideOnClickListener(buttonM));
        View buttonN = findViewById(R.id.mdkdacmutw);
        buttonN.setOnClickListener(new HideOnClickListener(buttonN));
        View buttonO = findViewById(R.id.hhvcnesbkn);
        buttonO.setOnClickListener(new HideOnClickListener(buttonO));

        new LinearLayout(this).setVisibility(View.VISIBLE);

        Toast.makeText(this, getString(R.string.wpdddyfieg), Toast.LENGTH_SHORT).show();
        
        // This notice is sent last so that the creation span includes listener setup and the
        // toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre and post notices bracket super.onDestroy, the same pattern used for pause, resume,
        // start and stop.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
