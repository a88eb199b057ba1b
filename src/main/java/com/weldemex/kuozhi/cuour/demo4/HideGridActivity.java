/*
 * Screen that finds four views in its layout and gives each a HideGridListener built with that
 * same view, so clicking a view hides it and tracks the click. All lifecycle callbacks are final
 * and place a pre and a post notice to the EnhancedActivityLifeCycleManager singleton around the
 * super call.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideGridActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The content view has to be set before the lookups below, because findViewById returns
        // null without it and the listener calls would throw.
        setContentView(R.layout.layout_zursxhbykf);

        // 点击后隐藏该视图
        View g1 = findViewById(R.id.dhdduazvlc);
        // Passing g1 as both target and click source means a tap hides the tapped view itself,
        // leaving a gap the size of the view.
        g1.setOnClickListener(new HideGridListener1(g1));

        // 点击后隐藏该视图
        View g2 = findViewById(R.id.eonlrufqua);
        g2.setOnClickListener(new HideGridListener2(g2));

        // 点击后隐藏该视图
        View g3 = findViewById(R.id.lfbkxhxvfi);
        g3.setOnClickListener(new HideGridListener3(g3));

        // 点击后隐藏该视图
        View g4 = findViewById(R.id.oirxqqoqmw);
        g4.setOnClickListener(new HideGridListener4(g4));


        GridView grid = new GridView(this);
        grid.setVisibility(View.VISIBLE);

        // The toast text is read from a string resource and appears each time onCreate runs.
        Toast.makeText(this, getString(R.string.lvaxnvzkxw), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Every lifecycle override here keeps the order pre notice, super call, post notice, so
        // the monitor's hooks stay paired around the framework's work.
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
