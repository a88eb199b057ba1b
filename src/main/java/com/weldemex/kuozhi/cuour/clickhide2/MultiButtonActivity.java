/*
 * Shows a screen of nineteen clickable views, each of which hides itself when tapped, and a short
 * toast once the layout is set up. onCreate inflates the layout, looks up each view by id and
 * gives it its own listener object, which keeps the reference and sets that view invisible on
 * click. Every lifecycle override here wraps the framework's super call in pre and post calls to
 * the EnhancedActivityLifeCycleManager singleton, so the manager is told about both the start and
 * the end of each step.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class MultiButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre call comes before super.onCreate, so the manager is notified ahead of the
        // framework's create work. The matching post call is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below. Without a content view, every lookup returns
        // null.
        setContentView(R.layout.layout_thkljhxqsy);

        {
            // findViewById returns null if the layout has no view with this id, and the next line
            // would then throw a NullPointerException. The same holds for each block below.
            View view = findViewById(R.id.rsojuxkfrh);
            // The same view is both the listener's stored target and the source of its clicks, so
            // a tap hides the view that was tapped.
            view.setOnClickListener(new MultiButtonListener1(view));
        }

        {
            View view = findViewById(R.id.vfhqogylbt);
            view.setOnClickListener(new MultiButtonListener2(view));
        }

        {
            View view = findViewById(R.id.dlwphyvtma);
            view.setOnClickListener(new MultiButtonListener3(view));
        }

        {
            View view = findViewById(R.id.lzhpcwjdgi);
            view.setOnClickListener(new MultiButtonListener4(view));
        }

        {
            View view = findViewById(R.id.qazixuvmdw);
            view.setOnClickListener(new MultiButtonListener5(view));
        }

        {
            View view = findViewById(R.id.uejulaqebv);
            view.setOnClickListener(new MultiButtonListener6(view));
        }

        {
            View view = findViewById(R.id.nsvytbryet);
            view.setOnClickListener(new MultiButtonListener7(view));
        }

        {
            View view = findViewById(R.id.fmdyftphcs);
            view.setOnClickListener(new MultiButtonListener8(view));
        }

        {
            View view = findViewById(R.id.tcezkktnjv);
            view.setOnClickListener(new MultiButtonListener9(view));
        }

        {
            View view = findViewById(R.id.kzoidloyoo);
            view.setOnClickListener(new MultiButtonListener10(view));
        }

        {
            View view = findViewById(R.id.puiqjwbmry);
            view.setOnClickListener(new MultiButtonListener11(view));
        }

        {
            View view = findViewById(R.id.qgoccrewck);
            view.setOnClickListener(new MultiButtonListener12(view));
        }

        {
            View view = findViewById(R.id.jgrzccadqs);
            view.setOnClickListener(new MultiButtonListener13(view));
        }

        {
            View view = findViewById(R.id.sgthcowgda);
            view.setOnClickListener(new MultiButtonListener14(view));
        }

        {
            View view = findViewById(R.id.gkkzpfiusc);
            view.setOnClickListener(new MultiButtonListener15(view));
        }

        {
            View view = findViewById(R.id.waudnjhzem);
            view.setOnClickListener(new MultiButtonListener16(view));
        }

        {
            View view = findViewById(R.id.oqrcxcsbud);
            view.setOnClickListener(new MultiButtonListener17(view));
        }

        {
            View view = findViewById(R.id.dsljawqbqb);
            view.setOnClickListener(new MultiButtonListener18(view));
        }

        {
            View view = findViewById(R.id.cillmjcfby);
            view.setOnClickListener(new MultiButtonListener19(view));
        }

        {
            ImageView view = new ImageView(this);
            view.setVisibility(View.VISIBLE);
        }

        {
            // Runs on every onCreate, including when the activity is recreated, so the toast
            // appears again each time.
            Toast.makeText(this, getString(R.string.snfgcmttyf), Toast.LENGTH_SHORT).show();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * This and the remaining lifecycle overrides follow one pattern: pre notice, then the
     * framework's super call, then post notice. Keep the super call between the two notices when
     * editing.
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
