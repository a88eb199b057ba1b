/*
 * Screen that inflates its layout, wires two buttons so each hides itself when clicked, and shows
 * a short toast when created. The two listeners are separate classes with identical behavior, so
 * hiding one button leaves the other untouched. Every lifecycle override places its super call
 * between matching pre and post calls on the EnhancedActivityLifeCycleManager singleton, so the
 * monitor sees each transition begin and end.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TwoButtonSeekBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook must come before super.onCreate so the monitor records the start of
        // creation ahead of any framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dzfeyvzxgh);
        View buttonView = findViewById(R.id.seijwcluqm);
        // Each button gets its own listener holding that button, so clicking the first hides only
        // the first.
        buttonView.setOnClickListener(new TwoButtonSeekBarActivity$1(buttonView));
        View anotherButtonView = findViewById(R.id.xukawpzvim);
        // Same wiring for the second button; if either id is missing from the layout, findViewById
        // returns null and this setup throws.
        anotherButtonView.setOnClickListener(new TwoButtonSeekBarActivity$2(anotherButtonView));
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.xykrsvclnp), Toast.LENGTH_SHORT).show();
        // The post hook runs only after the layout, both listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post hook follows super.onDestroy, so it sees the activity after the framework's
        // teardown.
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
