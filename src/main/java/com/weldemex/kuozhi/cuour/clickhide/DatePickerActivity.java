/*
 * Screen that inflates one layout, makes seven of its views hide themselves on click, and shows a
 * short toast once creation finishes. Each lifecycle callback is wrapped by
 * EnhancedActivityLifeCycleManager: a pre hook runs before the framework's super call and a post
 * hook after it, so the monitor sees both edges of each stage. The callbacks are final, so a
 * subclass cannot drop the hooks.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor records the start of creation before any
        // framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; otherwise findViewById finds nothing
        // and the setOnClickListener calls throw on null.
        setContentView(R.layout.layout_khealknrxt);

        // Each of these views hides itself when clicked
        View clickTarget0 = findViewById(R.id.uvkjzlsidy);
        // Each listener is built around the very view it is registered on, so a click hides only
        // that view, which keeps its place in the layout.
        clickTarget0.setOnClickListener(new DatePickerClickListener1(clickTarget0));

        View clickTarget1 = findViewById(R.id.shqhlvrcyh);
        clickTarget1.setOnClickListener(new DatePickerClickListener2(clickTarget1));

        View clickTarget2 = findViewById(R.id.tblfpyuruw);
        clickTarget2.setOnClickListener(new DatePickerClickListener3(clickTarget2));

        View clickTarget3 = findViewById(R.id.ueqtpoxpsw);
        clickTarget3.setOnClickListener(new DatePickerClickListener4(clickTarget3));

        View clickTarget4 = findViewById(R.id.ulpxtfuefy);
        clickTarget4.setOnClickListener(new DatePickerClickListener5(clickTarget4));

        View clickTarget5 = findViewById(R.id.veupforrit);
        clickTarget5.setOnClickListener(new DatePickerClickListener6(clickTarget5));

        View clickTarget6 = findViewById(R.id.knhyoumdkk);
        clickTarget6.setOnClickListener(new DatePickerClickListener7(clickTarget6));

        DatePicker target7 = new DatePicker(this);
        target7.setVisibility(View.VISIBLE);

        // The toast appears on every onCreate, including a recreation where savedInstanceState is
        // non-null.
        Toast.makeText(this, getString(R.string.qawbuyvmfb), Toast.LENGTH_SHORT).show();
        // Last statement, so the post hook measures creation after content, listeners and toast
        // are all in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
