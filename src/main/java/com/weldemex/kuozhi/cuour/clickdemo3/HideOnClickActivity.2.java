/*
 * Screen that binds seventeen views from its layout to their own click listeners, each of which
 * hides the view it was bound to and reports the click. Every lifecycle callback here is wrapped
 * by two calls to a lifecycle monitor singleton, one before and one after the superclass method.
 * onCreate must inflate the layout before looking up any view, since the lookups search the
 * inflated hierarchy.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook is called before super.onCreate, so the monitor hears of creation
        // before the platform's own work starts.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must stay ahead of the findViewById calls below; with no layout set, each lookup returns
		// null and the following setOnClickListener call throws a NullPointerException.
		setContentView(R.layout.layout_auqkakhygg);
		
		// Each block hands the found view to a new listener as its target, so a click hides the
		// same view it came from; the views are independent, and hiding one leaves the others
		// untouched.
		View uocemtcbhlView = findViewById(R.id.uocemtcbhl);
		uocemtcbhlView.setOnClickListener(new HideOnClickActivity$1(uocemtcbhlView));
		
		View gvcshneiksView = findViewById(R.id.gvcshneiks);
		gvcshneiksView.setOnClickListener(new HideOnClickActivity$2(gvcshneiksView));
		
		View bcucsrefebView = findViewById(R.id.bcucsrefeb);
		bcucsrefebView.setOnClickListener(new HideOnClickActivity$3(bcucsrefebView));
		
		View xolkoiygmlView = findViewById(R.id.xolkoiygml);
		xolkoiygmlView.setOnClickListener(new HideOnClickActivity$4(xolkoiygmlView));
		
		View jhshgdhpjoView = findViewById(R.id.jhshgdhpjo);
		jhshgdhpjoView.setOnClickListener(new HideOnClickActivity$5(jhshgdhpjoView));
		
		View szmqjeemqcView = findViewById(R.id.szmqjeemqc);
		szmqjeemqcView.setOnClickListener(new HideOnClickActivity$6(szmqjeemqcView));
		
		View vkwuknlxqlView = findViewById(R.id.vkwuknlxql);
		vkwuknlxqlView.setOnClickListener(new HideOnClickActivity$7(vkwuknlxqlView));
		
		View dhbdutkclbView = findViewById(R.id.dhbdutkclb);
		dhbdutkclbView.setOnClickListener(new HideOnClickActivity$8(dhbdutkclbView));
		
		View wllyikdtsrView = findViewById(R.id.wllyikdtsr);
		wllyikdtsrView.setOnClickListener(new HideOnClickActivity$9(wllyikdtsrView));
		
		View rbxzfgtnbyView = findViewById(R.id.rbxzfgtnby);
		rbxzfgtnbyView.setOnClickListener(new HideOnClickActivity$10(rbxzfgtnbyView));
		
		View glxlebyavfView = findViewById(R.id.glxlebyavf);
		glxlebyavfView.setOnClickListener(new HideOnClickActivity$11(glxlebyavfView));
		
		View zqqicsckzoView = findViewById(R.id.zqqicsckzo);
		zqqicsckzoView.setOnClickListener(new HideOnClickActivity$12(zqqicsckzoView));
		
		View wcgocmifsiView = findViewById(R.id.wcgocmifsi);
		wcgocmifsiView.setOnClickListener(new HideOnClickActivity$13(wcgocmifsiView));
		
		View xtgurqchmoView = findViewById(R.id.xtgurqchmo);
		xtgurqchmoView.setOnClickListener(new HideOnClickActivity$14(xtgurqchmoView));
		
		View sscoaefimbView = findViewById(R.id.sscoaefimb);
		sscoaefimbView.setOnClickListener(new HideOnClickActivity$15(sscoaefimbView));
		
		View yejyeehpjeView = findViewById(R.id.yejyeehpje);
		yejyeehpjeView.setOnClickListener(new HideOnClickActivity$16(yejyeehpjeView));
		
		View xaxertvxxpView = findViewById(R.id.xaxertvxxp);
		xaxertvxxpView.setOnClickListener(new HideOnClickActivity$17(xaxertvxxpView));
		
		new Spinner(this).setVisibility(View.VISIBLE);
		
		// Duration 0 is the value of Toast.LENGTH_SHORT; the text comes from a string resource and
		// is shown each time the activity is created, including every re-creation.
		Toast.makeText(this, getString(R.string.emfebzhzep), 0).show();
        // The post-create hook runs only after all seventeen listeners are set and the toast is
        // queued.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The remaining callbacks share one pattern: pre hook, superclass call, post hook; keep the
     * superclass call between the two so the monitor brackets the platform's work.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPostDestroyed(this);
    }

    /**
     * Pause reports mirror the resume pair below, so the monitor can match each resume with its
     * pause.
     */
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPostResumed(this);
    }

    /**
     * Start and stop use the same bracketing, and each hook fetches the singleton through
     * getInstance rather than holding it in a field.
     */
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().
                onActivityPostStopped(this);
    }
}
