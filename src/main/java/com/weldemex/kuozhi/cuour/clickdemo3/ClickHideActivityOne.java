/*
 * Builds a screen from a layout and wires fourteen of its views to their own click listeners, each
 * of which hides the clicked view and reports the click to CdpAutoTrackHelper; a short toast is
 * then shown. Every lifecycle callback overridden here is bracketed: the
 * EnhancedActivityLifeCycleManager singleton gets a pre notice before the superclass call and a
 * post notice after it, so the monitor sees each stage start and finish. All overrides are final,
 * so a subclass cannot drop either notice.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivityOne extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the monitor records the start
        // of creation before the framework's own setup runs. The matching post notice is the last
        // statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_yyxpumywfd);
        // Each looked-up view is passed to a new listener and then registered with that same
        // listener, so one view is both the thing clicked and the thing hidden. The layout must
        // contain every one of these ids: a null lookup makes setOnClickListener throw
        // NullPointerException.
        final View button1 = findViewById(R.id.jtrdotrlhr);
        button1.setOnClickListener(new ClickHideListenerOne1(button1));
        final View button2 = findViewById(R.id.xxdiatmjxq);
        button2.setOnClickListener(new ClickHideListenerOne2(button2));
        final View button3 = findViewById(R.id.ugqzbzytaz);
        button3.setOnClickListener(new ClickHideListenerOne3(button3));
        final View button4 = findViewById(R.id.cniwamxwmj);
        button4.setOnClickListener(new ClickHideListenerOne4(button4));
        final View button5 = findViewById(R.id.qwacwkglcg);
        button5.setOnClickListener(new ClickHideListenerOne5(button5));
        final View button6 = findViewById(R.id.lyjrsfwfny);
        button6.setOnClickListener(new ClickHideListenerOne6(button6));
        final View button7 = findViewById(R.id.ofzqewwpvt);
        button7.setOnClickListener(new ClickHideListenerOne7(button7));
        final View button8 = findViewById(R.id.uvauqiyjss);
        button8.setOnClickListener(new ClickHideListenerOne8(button8));
        final View button9 = findViewById(R.id.izxboebzcp);
        button9.setOnClickListener(new ClickHideListenerOne9(button9));
        final View button10 = findViewById(R.id.dzbditcltm);
        button10.setOnClickListener(new ClickHideListenerOne10(button10));
        final View button11 = findViewById(R.id.xdrwnbtlds);
        button11.setOnClickListener(new ClickHideListenerOne11(button11));
        final View button12 = findViewById(R.id.lucxdjzfio);
        button12.setOnClickListener(new ClickHideListenerOne12(button12));
        final View button13 = findViewById(R.id.fgkswclqye);
        button13.setOnClickListener(new ClickHideListenerOne13(button13));
        final View button14 = findViewById(R.id.btlocqujul);
        button14.setOnClickListener(new ClickHideListenerOne14(button14));
        final TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including a re-creation where savedInstanceState is
        // non-null, and only after all fourteen listeners are wired.
        Toast.makeText(this, getString(R.string.xmncdolbru), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow one pattern: a pre notice, then the
        // superclass call, then a post notice, with no other work.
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
