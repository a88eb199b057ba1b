/*
 * Shows a layout holding fifteen views, each of which hides itself on its first tap and reports
 * that tap to the click tracker, then shows a short toast once creation is done. Each lifecycle
 * callback is bracketed by the lifecycle manager's pre and post calls around the matching super
 * call. The callbacks are final, so subclasses keep that order. The only state is the views
 * themselves; no fields are kept between callbacks.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridFillerActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the manager is notified of creation ahead of any
        // framework work on savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must be present in this layout. Otherwise findViewById returns
        // null, and the setOnClickListener call that follows throws a NullPointerException, which
        // stops creation before the post-create hook.
        setContentView(R.layout.layout_qprnaijtsx);

        // Each of the fifteen blocks repeats one pattern: look up a view, capture it in a final
        // local, and install a listener that acts on that captured reference.
        final View one = findViewById(R.id.fubkudrens);
        one.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // The captured reference and the view argument are the same object here, because
                // this listener is attached to that view only.
                one.setVisibility(View.INVISIBLE);
                // Runs after the view is hidden. Reaching this point means the view was visible
                // when it was tapped.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View two = findViewById(R.id.mzkmqxincb);
        two.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE means the view keeps its measured space, so the other
                // grid items do not reflow when one disappears.
                two.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View three = findViewById(R.id.avlswarkdm);
        three.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // Once the view is invisible, the parent stops dispatching touches to it. This
                // listener therefore fires at most once per inflation from user taps, unless code
                // calls performClick.
                three.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View four = findViewById(R.id.mzzuwqqxtv);
        four.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                four.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View five = findViewById(R.id.kmxuazzrbl);
        five.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // Visibility is not restored from savedInstanceState. A recreated activity
                // inflates the layout again, so all fifteen views start out visible.
                five.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View six = findViewById(R.id.efvdwluzyw);
        six.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                six.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seven = findViewById(R.id.pypdsauaim);
        seven.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                seven.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eight = findViewById(R.id.omzgnpfznz);
        eight.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                eight.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The blocks do not depend on one another, so their order only fixes the order in which
        // listeners are installed. Adding a view needs both an id in the layout resource and a
        // block here.
        final View nine = findViewById(R.id.sehunohuce);
        nine.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                nine.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ten = findViewById(R.id.bfdccrhumt);
        ten.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                ten.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View elevn = findViewById(R.id.vilmwaqliq);
        elevn.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                elevn.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View twelve = findViewById(R.id.zieqmuyest);
        twelve.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                twelve.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirteen = findViewById(R.id.hqcnjlzzmc);
        thirteen.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                thirteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourteen = findViewById(R.id.sthcolnyrv);
        fourteen.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                fourteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fiveteen = findViewById(R.id.kaacinjvre);
        fiveteen.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                fiveteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Throwaway widget, never attached to the layout.
        GridView seventeen = new GridView(this);
        seventeen.setVisibility(View.VISIBLE);

        // Shown from onCreate, so it appears again after every recreation, such as a rotation.
        Toast.makeText(this, getString(R.string.ndvkobldqu), Toast.LENGTH_SHORT).show();
        // Called last in creation, so the listener setup and the toast both fall between the pre
        // and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Start, resume, pause, stop and destroy all use the same shape: pre hook, super call,
        // post hook. Moving a hook to the other side of super would change which side of the
        // framework step it is reported on.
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
        // Destroy is bracketed like the other callbacks. The post hook still receives this
        // activity after super.onDestroy has run.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
