/*
 * Shows developer-test screens in a single container. initData shows DevFragment first, then
 * watches the activity-scoped DevViewModel's pageSelection and swaps in the fragment whose class
 * name the posted bean carries. Every swap, including the first, goes onto the back stack. Both
 * back paths pop entries until only the first is left, then finish the activity. The lifecycle
 * overrides only wrap the superclass calls with the monitoring library's pre and post hooks.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;
import com.ralronex.wujiaxinli.module.dev.vm.DevViewModel;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/wujia/main/mine/dev")
public class DevActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final int NO_PAGE = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_dev;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getString(R.string.dev_page));
    }

    @Override
    public final void initData() {
        Fragment devFragment = new DevFragment();
        devFragment.setArguments(new Bundle());
        // Adding this first fragment to the back stack makes the count 1 while it is shown. The
        // back handlers read that count as the signal to finish rather than pop to an empty
        // container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, devFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

        // The ViewModel is scoped to this activity and the observer to its lifecycle, so posts to
        // pageSelection are handled only while the activity is at least started.
        ViewModelProviders.of(this)
                .get(DevViewModel.class)
                .pageSelection.observe(this, (Observer<FragmentPageBean>) pageBean -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Switching on a String throws NullPointerException if getName returns null. For a
            // name that matches no case, the transaction stays empty but is still committed with
            // addToBackStack below.
            switch (pageBean.getName()) {
                case "PermissionRequestFragment":
                    Fragment permissionFragment = new PermissionRequestFragment();
                    permissionFragment.setArguments(new Bundle());
                    transaction.replace(R.id.container, permissionFragment);
                    break;
                case "MainHomeFragmentV3":
                    Fragment homeFragment = new MainHomeFragmentV3();
                    homeFragment.setArguments(new Bundle());
                    transaction.replace(R.id.container, homeFragment);
                    break;
                case "MainMineFragmentV2":
                    transaction.replace(R.id.container, new MainMineFragmentV2());
                    break;
                default:
                    break;
            }
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved, at the cost of that change not being restored.
            transaction
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        });
    }

    @Override
    public void onClick(View v) {
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onBackPressed() {
        // Example: after one page is chosen the count is 2, so the first back press pops to
        // DevFragment and the second, at count 1, finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling mirrors onBackPressed. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true marks the back key as consumed, so the superclass handling does not also
        // run.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The hooks bracket super.onCreate so the monitor sees the start and end of the superclass
        // work; the other lifecycle overrides follow the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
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
