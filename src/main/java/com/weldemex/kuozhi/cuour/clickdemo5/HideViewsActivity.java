/*
 * Presents a screen of nineteen views that each turn invisible when tapped, with every lifecycle
 * callback wrapped by EnhancedActivityLifeCycleManager hooks. onCreate sets the layout, then
 * attaches one independent anonymous listener per view id. Each listener captures its own view,
 * hides it and passes the click to CdpAutoTrackHelper. Hidden views keep their space, so the
 * remaining views do not shift. After wiring, a SeekBar is constructed and a short toast is shown
 * before the post-create hook closes setup.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * All callback overrides are final, so subclasses cannot drop the pre and post monitoring calls
 * around the framework methods.
 */
public class HideViewsActivity extends Activity
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The pre-create hook fires before any framework or view setup, pairing with the
        // post-create call at the end of this method.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All nineteen lookups below depend on this layout; an id missing from it gives null, and
        // the setOnClickListener call then fails with NullPointerException.
        setContentView(R.layout.layout_dzffwtmjkw);
        // Each view hides itself when clicked
        final View clickView1 = findViewById(R.id.kbjbtfykmr);
        // Each anonymous listener copies its view into a final field through an instance
        // initializer, rather than reading the captured local directly in onClick.
        clickView1.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView1;
            }
            @Override
            public final void onClick(View v)
            {
                // 4 equals View.INVISIBLE, unlike View.GONE, so the hidden view still occupies its
                // slot and its neighbours stay in place.
                target.setVisibility(4);
                // Tracking runs after hiding, so it is handed a view that is already invisible.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Second view, id ycuqoofbbv; its listener is a distinct object, so tapping it hides only
        // this view and leaves the rest untouched.
        final View clickView2 = findViewById(R.id.ycuqoofbbv);
        clickView2.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView2;
            }
            @Override
            public final void onClick(View v)
            {
                // Once invisible, the view gets no further touch events, so later taps cannot
                // reach this handler again.
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Third view, bdzpxmdeak, is wired the same way; the order of these registrations does not
        // matter because no listener touches another's view.
        final View clickView3 = findViewById(R.id.bdzpxmdeak);
        clickView3.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView3;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Fourth view, dpqakqdwnx: target is set while the listener is constructed, before
        // setOnClickListener stores it.
        final View clickView4 = findViewById(R.id.dpqakqdwnx);
        clickView4.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView4;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Fifth view, qmhcpqaqaa; v and target are the same object because this listener is
        // attached to clickView5 alone.
        final View clickView5 = findViewById(R.id.qmhcpqaqaa);
        clickView5.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView5;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Sixth view, mdcfksqeen; hiding it changes only its visibility, not its enabled state.
        final View clickView6 = findViewById(R.id.mdcfksqeen);
        clickView6.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView6;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Seventh view, rehmgjrovm; a recreated activity reruns onCreate and inflates fresh views,
        // which start from the layout's own visibility.
        final View clickView7 = findViewById(R.id.rehmgjrovm);
        clickView7.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView7;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Eighth view, szjkgidpxv, follows the same hide-then-track sequence as the first.
        final View clickView8 = findViewById(R.id.szjkgidpxv);
        clickView8.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView8;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Ninth view, txbyqweecr; the plain View type is enough because only setVisibility and
        // setOnClickListener, both defined on View, are used.
        final View clickView9 = findViewById(R.id.txbyqweecr);
        clickView9.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView9;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Tenth view, znuasfdrzr; its handler runs on the main thread like every click callback,
        // so the visibility change needs no posting.
        final View clickView10 = findViewById(R.id.znuasfdrzr);
        clickView10.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView10;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Eleventh view, jbtjuntkay, is hidden on tap through its own captured reference.
        final View clickView11 = findViewById(R.id.jbtjuntkay);
        clickView11.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView11;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Twelfth view, lcbvxmomic; any number of these views can be hidden in any order, since
        // each handler only changes its own view.
        final View clickView12 = findViewById(R.id.lcbvxmomic);
        clickView12.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView12;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Thirteenth view, ffihxxacrq; in this code its visibility changes only through this
        // listener.
        final View clickView13 = findViewById(R.id.ffihxxacrq);
        clickView13.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView13;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Fourteenth view, bcfjoqfdnk, is registered with the same self-hiding listener shape.
        final View clickView14 = findViewById(R.id.bcfjoqfdnk);
        clickView14.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView14;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Fifteenth view, dimzmckyyh; setVisibility(4) also stops drawing the view and, if it is a
        // group, its children.
        final View clickView15 = findViewById(R.id.dimzmckyyh);
        clickView15.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView15;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Sixteenth view, lkmpqvieuf, is wired the same way; a change to one block must be copied
        // to the others to keep behavior uniform.
        final View clickView16 = findViewById(R.id.lkmpqvieuf);
        clickView16.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView16;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Seventeenth view, jvesgkjfxb; tracking receives v, the clicked view, after its
        // visibility has already changed.
        final View clickView17 = findViewById(R.id.jvesgkjfxb);
        clickView17.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView17;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Eighteenth view, umkucyaaef, is looked up from the layout set at the start of onCreate.
        final View clickView18 = findViewById(R.id.umkucyaaef);
        clickView18.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView18;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        // Nineteenth and last self-hiding view, gbsukzzhyj; once all nineteen are hidden, only
        // their empty layout space remains.
        final View clickView19 = findViewById(R.id.gbsukzzhyj);
        clickView19.setOnClickListener(new View.OnClickListener(){
            public final View target;
            {
                target = clickView19;
            }
            @Override
            public final void onClick(View v)
            {
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        final SeekBar myView = new SeekBar(this);
        myView.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including when the activity is recreated, and uses
        // the string resource drkrrwdezh.
        Toast.makeText(this, getString(R.string.drkrrwdezh), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after all listeners and the toast, closing the bracket
        // opened by the pre-create hook.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy()
    {
        // Each remaining callback follows one order: pre-hook, then the super call the framework
        // requires, then post-hook.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
