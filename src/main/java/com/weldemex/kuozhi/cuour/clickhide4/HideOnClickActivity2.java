/*
 * Shows a layout of eighteen tappable views, each of which makes itself invisible when tapped, and
 * wraps every lifecycle callback in pre and post notices to EnhancedActivityLifeCycleManager.
 * onCreate inflates the layout, looks up each view by id and gives it its own listener class,
 * HideOnClickListener1 to HideOnClickListener18, built with that same view. The listeners share
 * one body, so every view behaves alike. An invisible view receives no touch events, so a hidden
 * view cannot be tapped again.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

//点击后隐藏
public class HideOnClickActivity2 extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice must come before super.onCreate and the post-created notice after
        // all setup, so the manager's pair spans layout inflation, listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating first is required, because every findViewById below searches this layout.
        setContentView(R.layout.layout_fhcwkpykxw);
        // If the layout lacks one of these ids, findViewById returns null and the
        // setOnClickListener call throws, so onCreate stops and the post-created notice is never
        // sent.
        View viewHide01 = findViewById(R.id.sadxmnekja);
        // The target and the clicked view are the same object, so tapping the first view hides
        // only the first view; the other seventeen pairs follow the same pattern.
        viewHide01.setOnClickListener(new HideOnClickListener1(viewHide01));
        View viewHide02 = findViewById(R.id.rgnciviskc);
        viewHide02.setOnClickListener(new HideOnClickListener2(viewHide02));
        View viewHide03 = findViewById(R.id.rohfgepelx);
        viewHide03.setOnClickListener(new HideOnClickListener3(viewHide03));
        View viewHide04 = findViewById(R.id.micyhtrtlo);
        viewHide04.setOnClickListener(new HideOnClickListener4(viewHide04));
        View viewHide05 = findViewById(R.id.wpkusfmlql);
        viewHide05.setOnClickListener(new HideOnClickListener5(viewHide05));
        View viewHide06 = findViewById(R.id.utdkoeeivv);
        viewHide06.setOnClickListener(new HideOnClickListener6(viewHide06));
        View viewHide07 = findViewById(R.id.hdznnhjgxz);
        viewHide07.setOnClickListener(new HideOnClickListener7(viewHide07));
        View viewHide08 = findViewById(R.id.zqckvplalr);
        viewHide08.setOnClickListener(new HideOnClickListener8(viewHide08));
        View viewHide09 = findViewById(R.id.dvrphrpfcd);
        viewHide09.setOnClickListener(new HideOnClickListener9(viewHide09));
        View viewHide10 = findViewById(R.id.uomiyfzlco);
        viewHide10.setOnClickListener(new HideOnClickListener10(viewHide10));
        View viewHide11 = findViewById(R.id.nfscxknjwa);
        viewHide11.setOnClickListener(new HideOnClickListener11(viewHide11));
        View viewHide12 = findViewById(R.id.oigsgluuxq);
        viewHide12.setOnClickListener(new HideOnClickListener12(viewHide12));
        View viewHide13 = findViewById(R.id.ntbwuxuvlw);
        viewHide13.setOnClickListener(new HideOnClickListener13(viewHide13));
        View viewHide14 = findViewById(R.id.csmpxrjngl);
        viewHide14.setOnClickListener(new HideOnClickListener14(viewHide14));
        View viewHide15 = findViewById(R.id.zwcqivzbri);
        viewHide15.setOnClickListener(new HideOnClickListener15(viewHide15));
        View viewHide16 = findViewById(R.id.wyppuhmsku);
        viewHide16.setOnClickListener(new HideOnClickListener16(viewHide16));
        View viewHide17 = findViewById(R.id.euykawiblb);
        viewHide17.setOnClickListener(new HideOnClickListener17(viewHide17));
        View viewHide18 = findViewById(R.id.lxeqshlceo);
        viewHide18.setOnClickListener(new HideOnClickListener18(viewHide18));
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The toast appears on every creation, including when the activity is recreated with a
        // saved state bundle.
        Toast.makeText(HideOnClickActivity2.this, getString(R.string.hwqcraqxfg), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // Each callback sends its pre notice before the super call and its post notice after it.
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

    @Override
    public final void onDestroy() {
        // Destroy notices follow the same order; the post notice is sent only after
        // super.onDestroy has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
