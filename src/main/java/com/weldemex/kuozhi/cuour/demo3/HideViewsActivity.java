/*
 * Screen that inflates one layout, looks up seventeen views and gives each a listener that hides
 * that same view when tapped, so a view disappears on its first click and stays hidden, since
 * nothing here makes it visible again. After wiring the views it shows a short toast. Every
 * lifecycle override places its super call between matching pre and post notifications on the
 * lifecycle manager singleton, so the manager sees each transition both before and after the
 * platform handles it.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, and the layout must be set before the
        // lookups below, because findViewById searches only the inflated content; an id missing
        // from it yields null and the following setOnClickListener throws.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);super.onCreate(bundle);setContentView(R.layout.layout_hioowpikjw);

// Views are fetched and wired in groups of three, the last group holding two; each listener
// receives the same view it is attached to, so a tap hides the tapped view itself.
View view1 = findViewById(R.id.dpnasbyuax);
View view2 = findViewById(R.id.mgohzctonc);
View view3 = findViewById(R.id.rgwfrhzalb);

view1.setOnClickListener(new HideOnClickListener1(view1));
view2.setOnClickListener(new HideOnClickListener2(view2));
view3.setOnClickListener(new HideOnClickListener3(view3));

View view4 = findViewById(R.id.guennlkhkl);
View view5 = findViewById(R.id.osdtfxaqnj);
View view6 = findViewById(R.id.pfusyzudyh);

view4.setOnClickListener(new HideOnClickListener4(view4));
view5.setOnClickListener(new HideOnClickListener5(view5));
view6.setOnClickListener(new HideOnClickListener6(view6));

View view7 = findViewById(R.id.oyzqapyipv);
View view8 = findViewById(R.id.yszkjwifsw);
View view9 = findViewById(R.id.mwklockcso);

view7.setOnClickListener(new HideOnClickListener7(view7));
view8.setOnClickListener(new HideOnClickListener8(view8));
view9.setOnClickListener(new HideOnClickListener9(view9));

View view10 = findViewById(R.id.qscjilhiuf);
View view11 = findViewById(R.id.wcsmkhdiux);
View view12 = findViewById(R.id.jfglgdphlh);

view10.setOnClickListener(new HideOnClickListener10(view10));
view11.setOnClickListener(new HideOnClickListener11(view11));
view12.setOnClickListener(new HideOnClickListener12(view12));

View view13 = findViewById(R.id.mfhsbmjvzy);
View view14 = findViewById(R.id.vfvihtgtwk);
View view15 = findViewById(R.id.xibhqqdqlz);

view13.setOnClickListener(new HideOnClickListener13(view13));
view14.setOnClickListener(new HideOnClickListener14(view14));
view15.setOnClickListener(new HideOnClickListener15(view15));

View view16 = findViewById(R.id.elngbstttr);
View view17 = findViewById(R.id.gdesujrvrf);

view16.setOnClickListener(new HideOnClickListener16(view16));
view17.setOnClickListener(new HideOnClickListener17(view17));

ListView listView = new ListView(this);
listView.setVisibility(View.VISIBLE);
// The toast text comes from a string resource and appears on every creation of this activity; the
// post-create notification is sent only once all setup above has finished.
Toast.makeText(this, getString(R.string.cbqgmychio), Toast.LENGTH_SHORT).show();EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    @Override
    public final void onDestroy() {
        // Each lifecycle method keeps one order: pre hook, super call, post hook; new work belongs
        // inside that bracket so the manager's before and after notifications stay paired.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);super.onPause();EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);super.onResume();EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);super.onStart();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);super.onStop();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
