/*
 * Activity that inflates a layout and attaches a separate listener to eighteen of its views, so
 * that tapping any of them makes that same view invisible. A toast is shown on creation. Each
 * overridden lifecycle method calls the EnhancedActivityLifeCycleManager pre hook, then super,
 * then the post hook, so the monitor records both edges of every stage.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewHidingActivity
        extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate and before setContentView, so the monitor sees
        // creation begin before any views exist.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_ydrwzfgvhp);
        // The local view is reused for all eighteen lookups. Each listener is built with the view
        // just found and keeps its own final reference, so the later reassignment does not change
        // it. For example, tapping the view with id wreyhoptbx runs ViewHidingActivity$1, which
        // hides only that view.
        View view = findViewById(R.id.wreyhoptbx);
        view.setOnClickListener(new ViewHidingActivity$1(view));
        // Every id must be present in layout_ydrwzfgvhp. A null result from findViewById makes
        // setOnClickListener throw, which stops onCreate before the post-create hook.
        view = findViewById(R.id.ulycqffajt);
        view.setOnClickListener(new ViewHidingActivity$2(view));
        view = findViewById(R.id.unjtcykkyv);
        view.setOnClickListener(new ViewHidingActivity$3(view));
        view = findViewById(R.id.hsqjnwiiom);
        view.setOnClickListener(new ViewHidingActivity$4(view));
        view = findViewById(R.id.qgxxtvbobg);
        view.setOnClickListener(new ViewHidingActivity$5(view));
        view = findViewById(R.id.ynpbpneuhn);
        view.setOnClickListener(new ViewHidingActivity$6(view));
        view = findViewById(R.id.nxiqmqxivs);
        view.setOnClickListener(new ViewHidingActivity$7(view));
        view = findViewById(R.id.xhageodipd);
        view.setOnClickListener(new ViewHidingActivity$8(view));
        view = findViewById(R.id.cjpvnljfux);
        view.setOnClickListener(new ViewHidingActivity$9(view));
        view = findViewById(R.id.puzomtjtzm);
        view.setOnClickListener(new ViewHidingActivity$10(view));
        view = findViewById(R.id.lfcjqdscss);
        view.setOnClickListener(new ViewHidingActivity$11(view));
        view = findViewById(R.id.tbofdehanz);
        view.setOnClickListener(new ViewHidingActivity$12(view));
        view = findViewById(R.id.asfvrwolsk);
        view.setOnClickListener(new ViewHidingActivity$13(view));
        view = findViewById(R.id.sdioqakbcj);
        view.setOnClickListener(new ViewHidingActivity$14(view));
        view = findViewById(R.id.iukoyclaak);
        view.setOnClickListener(new ViewHidingActivity$15(view));
        view = findViewById(R.id.mwmdhuywod);
        view.setOnClickListener(new ViewHidingActivity$16(view));
        view = findViewById(R.id.ddzdhnjmbc);
        view.setOnClickListener(new ViewHidingActivity$17(view));
        view = findViewById(R.id.uvzxktqznp);
        view.setOnClickListener(new ViewHidingActivity$18(view));

        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
        // The toast is shown each time onCreate runs, so a recreation with saved state shows it
        // again.
        Toast.makeText(this, getString(R.string.hbmutlrnhz), Toast.LENGTH_SHORT).show();
        // This is the last step, so the post-create hook follows all the listener wiring and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same pre, super, post order as the other callbacks, and the post
        // hook runs only after super.onDestroy returns.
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
