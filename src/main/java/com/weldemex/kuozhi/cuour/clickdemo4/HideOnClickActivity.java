/*
 * Builds a screen where each of ten views disappears when tapped, while every lifecycle callback
 * is wrapped in pre and post notifications to a shared lifecycle manager. onCreate inflates the
 * layout, finds ten views by id and gives each its own listener holding that same view, so a tap
 * hides only the tapped view and reports the click. It then shows a short toast and signals that
 * creation is finished. Each remaining override calls the manager's pre hook, the superclass
 * method and the post hook, in that fixed order.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate and the post hook only at the very end, so all
        // setup below falls between the two notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // Must come before the lookups: findViewById returns null for an id not in this layout,
        // and the following setOnClickListener would then throw NullPointerException.
        setContentView(R.layout.layout_jpqxvqgqio);
        {
            // Each view is both the click target and the view to hide, so a tap affects only that
            // view; INVISIBLE keeps its space, so neighbours do not shift.
            View target = findViewById(R.id.xjdpcvnuxc);
            target.setOnClickListener(new HideOnClickActivity$1(target));
        }
        
        {
            View target = findViewById(R.id.lybophylsk);
            target.setOnClickListener(new HideOnClickActivity$2(target));
        }
        
        {
            View target = findViewById(R.id.iosjtscpkg);
            target.setOnClickListener(new HideOnClickActivity$3(target));
        }
        
        {
            View target = findViewById(R.id.xtzyzchxbh);
            target.setOnClickListener(new HideOnClickActivity$4(target));
        }
        
        {
            View target = findViewById(R.id.yesiqkrwbg);
            target.setOnClickListener(new HideOnClickActivity$5(target));
        }
        
        {
            View target = findViewById(R.id.hhlsadqzrr);
            target.setOnClickListener(new HideOnClickActivity$6(target));
        }
        
        {
            View target = findViewById(R.id.etxatwbjck);
            target.setOnClickListener(new HideOnClickActivity$7(target));
        }
        
        {
            View target = findViewById(R.id.mfbyosavdv);
            target.setOnClickListener(new HideOnClickActivity$8(target));
        }
        
        {
            View target = findViewById(R.id.jvnfsoblvq);
            target.setOnClickListener(new HideOnClickActivity$9(target));
        }
        
        {
            View target = findViewById(R.id.swkdrgbber);
            target.setOnClickListener(new HideOnClickActivity$10(target));
        }
        
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // Shown each time onCreate runs, with its text taken from a string resource.
        Toast.makeText(this, getString(R.string.vfmsewgqfb), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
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
