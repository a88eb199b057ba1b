/*
 * Activity that inflates its layout, finds nine views by id and attaches to each a
 * HideFieldListener built with that same view, so tapping a view hides the tapped view. Each
 * lifecycle callback places its super call between EnhancedActivityLifeCycleManager pre and post
 * notifications. Creation ends with a short toast from a string resource, shown just before the
 * post-create notification.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideFieldsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups below search this layout; an id it lacks returns null and the next
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ophsljiadi);

        // Listener numbers run opposite to the variable names: HideFieldListener1 gets frontten
        // and HideFieldListener9 gets fronttwo, yet each still hides only its own view.
        final View frontten = findViewById(R.id.qknnsrzilp);
        frontten.setOnClickListener(new HideFieldListener1(frontten));

        final View frontnine = findViewById(R.id.wrsjvructb);
        frontnine.setOnClickListener(new HideFieldListener2(frontnine));

        final View fronteight = findViewById(R.id.wlliwosidn);
        fronteight.setOnClickListener(new HideFieldListener3(fronteight));

        final View frontseven = findViewById(R.id.yhwiqyyfwu);
        frontseven.setOnClickListener(new HideFieldListener4(frontseven));

        final View fronsix = findViewById(R.id.ikhfopoiji);
        fronsix.setOnClickListener(new HideFieldListener5(fronsix));

        final View frontfive = findViewById(R.id.djbufiuzha);
        frontfive.setOnClickListener(new HideFieldListener6(frontfive));

        final View frontfour = findViewById(R.id.ihcfhcmmoj);
        frontfour.setOnClickListener(new HideFieldListener7(frontfour));

        final View frontthree = findViewById(R.id.sophiawouu);
        frontthree.setOnClickListener(new HideFieldListener8(frontthree));

        final View fronttwo = findViewById(R.id.wqbvnckzuj);
        fronttwo.setOnClickListener(new HideFieldListener9(fronttwo));

        final EditText editfront = new EditText(this);
        editfront.setVisibility(View.VISIBLE);

        // The toast is requested before onActivityPostCreated, so it falls inside the creation
        // window.
        Toast.makeText(this, this.getString(R.string.jeqoflhfuz), Toast.LENGTH_SHORT).show();
        // Post-create is last so the window covers the layout, nine listener setups and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Same pre, super, post order as onCreate, keeping super.onDestroy between both
        // notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause brackets super.onPause the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume brackets super.onResume the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start brackets super.onStart the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop brackets super.onStop, pre first and post last.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


}
