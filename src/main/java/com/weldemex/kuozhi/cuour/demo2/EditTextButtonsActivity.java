/*
 * Builds a screen from one layout with twelve buttons, each of which hides itself when clicked,
 * and wraps every lifecycle callback in before and after calls to
 * EnhancedActivityLifeCycleManager. onCreate inflates the layout, finds each button by id and
 * gives it its own listener. The listener sets that button to INVISIBLE and then passes the
 * clicked view to CdpAutoTrackHelper.trackViewOnClick. A short toast follows. Each override is
 * final, so subclasses cannot change the order of pre hook, super call, post hook.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextButtonsActivity extends Activity {
    /**
     * The pre-create hook runs before super.onCreate and the post-create hook is the last
     * statement, so the two hooks bracket the framework work and all the button setup. The same
     * Bundle goes to both, and it may be null on a first launch.
     */
    @Override
    public final void onCreate(Bundle b) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, b);
        super.onCreate(b);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the next setOnClickListener call would then throw NullPointerException.
        setContentView(R.layout.layout_skogghtfps);

        // Each button gets its own anonymous listener that captures its local variable, which Java
        // requires to be effectively final. The twelve blocks differ only in id and variable name,
        // so adding a button means copying one block with a new id.
        View btn0 = findViewById(R.id.yvolgqkjzg);
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE hides the button but keeps its space, so the other buttons do not
                // shift. Here v is the same view as btn0, because this listener is attached only
                // to btn0.
                btn0.setVisibility(View.INVISIBLE);
                // Tracking runs after the view has been hidden, and it receives the clicked view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn1 = findViewById(R.id.oqnoozfnrb);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn2 = findViewById(R.id.bznseacyfo);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn3 = findViewById(R.id.yvbafxjxyc);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn4 = findViewById(R.id.urgngmsypm);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn5 = findViewById(R.id.hbcbbsuzmk);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn6 = findViewById(R.id.sxsocsfhet);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn7 = findViewById(R.id.obkqipkrof);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn8 = findViewById(R.id.xjgylndbjc);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn9 = findViewById(R.id.nfcvhokmzp);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn10 = findViewById(R.id.uwlrrvxent);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View btn11 = findViewById(R.id.jdjzuzfcnx);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Nothing in this class shows a hidden button again. Only a new onCreate, for
                // example after the activity is recreated, inflates the layout afresh with all
                // twelve buttons visible.
                btn11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View v = new EditText(this);
        v.setVisibility(View.VISIBLE);
        // The toast is shown once per onCreate, so it appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.nyeakrvlop), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, b);
    }

    /**
     * This and each override below pass this activity to the manager's pre hook, then to the
     * framework method, then to the post hook.
     */
    @Override
    public final void onStart() {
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
