/*
 * Shows a layout of twelve clickable views, each of which hides itself on its first tap and
 * reports that tap to an auto-tracking helper, then shows a short toast. Every final lifecycle
 * callback sends a pre notification to the shared EnhancedActivityLifeCycleManager singleton,
 * calls the framework method, then sends the matching post notification, so the monitor sees each
 * phase open and close in order. The twelve handlers share no state; each captures only its own
 * view.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewFlipperActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification is sent first, before super.onCreate restores any saved
        // state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before the twelve lookups below. Any id absent from this
        // layout returns null, and the next setOnClickListener then throws a NullPointerException,
        // which stops onCreate before the post notification.
        setContentView(R.layout.layout_ntgkmsbjtd);

        // Each listener hides the view it is attached to.
        View view0 = findViewById(R.id.txpgqyedjq);
        // The listener hides the captured view0, which is the same object as the tapped v.
        // INVISIBLE keeps the view's space, so the other eleven views stay where they are. An
        // invisible view receives no further taps and nothing here restores it, so with normal
        // taps each handler fires once per activity instance.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view0.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives the tapped view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.cqvjaknsea);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.aplcskvskr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.ymckhcyjub);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.duysrohtsw);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fifth and later views repeat the hide-then-track handler exactly, each hiding only
        // the view it is attached to.
        View view5 = findViewById(R.id.dojcidvveq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.bccgvlvsxm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.rbkiwuycdm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each anonymous listener can read its local view only because that local is never
        // reassigned, which makes it effectively final.
        View view8 = findViewById(R.id.djodjmbnsy);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.gyclvstixi);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.smspbszooh);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the twelfth and last clickable view; if all twelve are tapped, every one of them
        // is invisible but still takes up space.
        View view11 = findViewById(R.id.xveamfttzr);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout.
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);

        // The toast is shown on every onCreate, including a recreation after a configuration
        // change, because savedInstanceState is never checked.
        Toast.makeText(this,this.getString(R.string.lsetlyhjwi),Toast.LENGTH_SHORT).show();
        // The post-create notification is sent only when all twelve lookups and the toast succeed,
        // so it pairs with the pre notification above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy pair wraps super.onDestroy in the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause pair wraps super.onPause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume pair wraps super.onResume, so the post notification arrives once the activity
        // is in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start pair wraps super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop pair wraps super.onStop and closes the span that onStart opened.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


}
