/*
 * Shows a layout with nineteen views and gives each one a click listener that makes that same view
 * INVISIBLE, then shows a short toast at the end of onCreate. Each of the nineteen views gets its
 * own HideButtonsActivity$N class, built with the view it is attached to, so all of them behave
 * the same way. Every lifecycle override wraps its framework call between pre and post hooks on
 * the EnhancedActivityLifeCycleManager singleton, with the pre hook before super and the post hook
 * after it.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class HideButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook comes before super.onCreate and the post hook comes at the very end, so the
        // layout inflation, listener wiring and toast all fall between the two hooks.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below; if it is not, or an id is missing
        // from it, findViewById returns null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_nbzykwmsaq);
        
        // 每个按钮点击后让自己消失
        
        View button1 = findViewById(R.id.dhifmdzwca);
        // Passing the same view to the listener that is attached to it means a click hides that
        // button and no other; once hidden it stays INVISIBLE for the rest of this activity
        // instance.
        button1.setOnClickListener(new HideButtonsActivity$1(button1));
        
        View button2 = findViewById(R.id.roebossdbo);
        // The same lookup-then-attach pair repeats for each remaining view, each with its own
        // numbered listener class; to add a button, add an id to the layout and another pair here.
        button2.setOnClickListener(new HideButtonsActivity$2(button2));
        
        View button3 = findViewById(R.id.mpzqypvera);
        button3.setOnClickListener(new HideButtonsActivity$3(button3));
        
        View button4 = findViewById(R.id.idvoxdjcee);
        button4.setOnClickListener(new HideButtonsActivity$4(button4));
        
        View button5 = findViewById(R.id.extekluvyy);
        button5.setOnClickListener(new HideButtonsActivity$5(button5));
        
        View button6 = findViewById(R.id.cmvdofwixv);
        button6.setOnClickListener(new HideButtonsActivity$6(button6));
        
        View button7 = findViewById(R.id.mkbsvoguij);
        button7.setOnClickListener(new HideButtonsActivity$7(button7));
        
        View button8 = findViewById(R.id.rewvthattv);
        button8.setOnClickListener(new HideButtonsActivity$8(button8));
        
        View button9 = findViewById(R.id.ttsekycrjx);
        button9.setOnClickListener(new HideButtonsActivity$9(button9));
        
        View button10 = findViewById(R.id.bjposshhqd);
        button10.setOnClickListener(new HideButtonsActivity$10(button10));
        
        View button11 = findViewById(R.id.vasiubhvxu);
        button11.setOnClickListener(new HideButtonsActivity$11(button11));
        
        View button12 = findViewById(R.id.ksrwuiuaxb);
        button12.setOnClickListener(new HideButtonsActivity$12(button12));
        
        View button13 = findViewById(R.id.obqptrgaqk);
        button13.setOnClickListener(new HideButtonsActivity$13(button13));
        
        View button14 = findViewById(R.id.xdzfkbjirs);
        button14.setOnClickListener(new HideButtonsActivity$14(button14));
        
        View button15 = findViewById(R.id.jsdgkmocoy);
        button15.setOnClickListener(new HideButtonsActivity$15(button15));
        
        View button16 = findViewById(R.id.euiycebxxx);
        button16.setOnClickListener(new HideButtonsActivity$16(button16));
        
        View button17 = findViewById(R.id.ldzogpdgqg);
        button17.setOnClickListener(new HideButtonsActivity$17(button17));
        
        View button18 = findViewById(R.id.clmxhqqkny);
        button18.setOnClickListener(new HideButtonsActivity$18(button18));
        
        View button19 = findViewById(R.id.ioqkwaqmem);
        // The nineteenth and last view is wired the same way; nothing in the code shown makes a
        // hidden view visible again.
        button19.setOnClickListener(new HideButtonsActivity$19(button19));
        
        // 初始化ProgressBar
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        
        // The toast text comes from a string resource and is shown each time onCreate runs, after
        // all listeners are attached.
        Toast.makeText(this, getString(R.string.imvikeibxg), Toast.LENGTH_SHORT).show();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // The pre hook runs before the framework's onDestroy and the post hook after it returns,
        // so the manager sees both sides of the callback.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause is bracketed the same way: pre hook, then super.onPause, then post hook.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // Resume follows the same order, with the post hook running only after super.onResume
        // returns.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // Start is wrapped the same way, so onActivityPreStarted always comes before
        // onActivityPostStarted.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop follows the same pre, super, post order as the other lifecycle overrides.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
