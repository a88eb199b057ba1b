/*
 * Sets up a screen from a layout resource and wires six views in it so that clicking any one of
 * them makes that same view invisible while it keeps its space in the layout. Each button gets its
 * own listener class, and each listener also reports the click to the auto-track helper. Every
 * lifecycle callback is final and wraps the superclass call between a pre hook and a post hook on
 * the instance returned by EnhancedActivityLifeCycleManager.getInstance(), so the hooks see each
 * lifecycle step in order.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class EditViewHideDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate and the post-create hook runs last, so
        // the pair brackets all of the setup below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // ✅ 首先设置View，再配置控件
        setContentView(R.layout.layout_gdwmxqvmbv);

        //隐藏内容但保持布局空间
        View hideEditButton01 = findViewById(R.id.ilhzjyxerm);
        // The found button is passed both as the click target and as the view to hide, so a click
        // hides the button itself. A missing id makes findViewById return null, which would throw
        // here.
        hideEditButton01.setOnClickListener(new HideEditViewOnClickListener1(hideEditButton01));

        //隐藏内容但保持布局空间
        View hideEditButton02 = findViewById(R.id.nxbkuvpjtc);
        hideEditButton02.setOnClickListener(new HideEditViewOnClickListener2(hideEditButton02));

        //隐藏内容但保持布局空间
        View hideEditButton03 = findViewById(R.id.fhpwqzphpy);
        hideEditButton03.setOnClickListener(new HideEditViewOnClickListener3(hideEditButton03));

        //隐藏内容但保持布局空间
        View hideEditButton04 = findViewById(R.id.jvnbedhzjq);
        hideEditButton04.setOnClickListener(new HideEditViewOnClickListener4(hideEditButton04));

        //隐藏内容但保持布局空间
        View hideEditButton05 = findViewById(R.id.gcakjmglfb);
        hideEditButton05.setOnClickListener(new HideEditViewOnClickListener5(hideEditButton05));

        //隐藏内容但保持布局空间
        View hideEditButton06 = findViewById(R.id.xuzsofqcdd);
        hideEditButton06.setOnClickListener(new HideEditViewOnClickListener6(hideEditButton06));

        // 创建未加入布局的 EditText
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.picoegqcdm) , Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Because these callbacks are final, a subclass cannot drop the hooks around the superclass
     * call.
     */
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
