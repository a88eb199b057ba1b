/*
 * Screen that looks up eighteen views in its layout and makes each one turn invisible when tapped.
 * For every view, onCreate finds it by id and attaches a listener built from that same view, so a
 * tap hides the tapped view and passes it to the auto-track helper. A short toast appears once the
 * views are wired. Every lifecycle override brackets its super call between a pre and a post
 * notice to the shared EnhancedActivityLifeCycleManager instance, so that manager sees each phase
 * begin and end.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 点击后button消隐
 */

public class HideOnClickButtonActivity extends Activity {

    /**
     * The pre-created notice goes out before super.onCreate, and the post-created notice is the
     * very last step, so all setup below falls between the two.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content must be set before any findViewById; each id below must exist in this
        // layout, or findViewById returns null and the following setOnClickListener throws.
        setContentView(R.layout.layout_gqczghgjwr);
        // adsdoweiyl
        View hidingView1 = findViewById(R.id.adsdoweiyl);
        // The listener is given the same view it is attached to, so a tap hides that view itself
        // rather than some other one.
        hidingView1.setOnClickListener(new HideOnClickButtonActivity$1(hidingView1));
        // zvqikiboww
        View hidingView2 = findViewById(R.id.zvqikiboww);
        hidingView2.setOnClickListener(new HideOnClickButtonActivity$2(hidingView2));
        // bwjvtfcrkm
        View hidingView3 = findViewById(R.id.bwjvtfcrkm);
        hidingView3.setOnClickListener(new HideOnClickButtonActivity$3(hidingView3));
        // opuxydzbge
        View hidingView4 = findViewById(R.id.opuxydzbge);
        hidingView4.setOnClickListener(new HideOnClickButtonActivity$4(hidingView4));
        // wnozdfzcnh
        View hidingView5 = findViewById(R.id.wnozdfzcnh);
        hidingView5.setOnClickListener(new HideOnClickButtonActivity$5(hidingView5));
        // vzcjwrxeaz
        View hidingView6 = findViewById(R.id.vzcjwrxeaz);
        hidingView6.setOnClickListener(new HideOnClickButtonActivity$6(hidingView6));
        // vgbzizfbgz
        View hidingView7 = findViewById(R.id.vgbzizfbgz);
        hidingView7.setOnClickListener(new HideOnClickButtonActivity$7(hidingView7));
        // gpbilzqbjm
        View hidingView8 = findViewById(R.id.gpbilzqbjm);
        hidingView8.setOnClickListener(new HideOnClickButtonActivity$8(hidingView8));
        // ypbzryungk
        View hidingView9 = findViewById(R.id.ypbzryungk);
        hidingView9.setOnClickListener(new HideOnClickButtonActivity$9(hidingView9));
        // seamutxovw
        View hidingView10 = findViewById(R.id.seamutxovw);
        hidingView10.setOnClickListener(new HideOnClickButtonActivity$10(hidingView10));
        // kvtegaegtc
        View hidingView11 = findViewById(R.id.kvtegaegtc);
        hidingView11.setOnClickListener(new HideOnClickButtonActivity$11(hidingView11));
        // cejnirdlno
        View hidingView12 = findViewById(R.id.cejnirdlno);
        hidingView12.setOnClickListener(new HideOnClickButtonActivity$12(hidingView12));
        // fuykjbcvsb
        View hidingView13 = findViewById(R.id.fuykjbcvsb);
        hidingView13.setOnClickListener(new HideOnClickButtonActivity$13(hidingView13));
        // jyalweqpky
        View hidingView14 = findViewById(R.id.jyalweqpky);
        hidingView14.setOnClickListener(new HideOnClickButtonActivity$14(hidingView14));
        // wjclxhkhln
        View hidingView15 = findViewById(R.id.wjclxhkhln);
        hidingView15.setOnClickListener(new HideOnClickButtonActivity$15(hidingView15));
        // akswdppdkm
        View hidingView16 = findViewById(R.id.akswdppdkm);
        hidingView16.setOnClickListener(new HideOnClickButtonActivity$16(hidingView16));
        // xmyvhdyjae
        View hidingView17 = findViewById(R.id.xmyvhdyjae);
        hidingView17.setOnClickListener(new HideOnClickButtonActivity$17(hidingView17));
        // abzrbbcnyh
        View hidingView18 = findViewById(R.id.abzrbbcnyh);
        // This is the eighteenth and last wiring; each listener class from $1 to $18 is used
        // exactly once in this method.
        hidingView18.setOnClickListener(new HideOnClickButtonActivity$18(hidingView18));
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // The toast runs unconditionally in onCreate, so it shows again whenever the activity is
        // created anew, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.dalyngenns),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destruction follows the same pre, super, post order as creation.
     */
    @Override
    public final void onDestroy() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause notices bracket super.onPause in the same pre-then-post order.
     */
    @Override
    public final void onPause() {EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The resume notices bracket super.onResume in the same pre-then-post order.
     */
    @Override
    public final void onResume() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The start notices bracket super.onStart in the same pre-then-post order.
     */
    @Override
    public final void onStart() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The stop notices bracket super.onStop in the same pre-then-post order.
     */
    @Override
    public final void onStop() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
