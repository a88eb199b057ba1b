package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import app.click.ClickDispatcher2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/weldemex/mine_set/destroyaccount")
public class SetDestroyAccountActivity extends BaseToolbarActivity {

    public View confirmView, iKnowView;

    @Override
    public final void initView() {
        // Read once per initView; a later config change does not show until the view is built
        // again.
        String phone = DataStoreUtils.getNewConfig().getString("sp_feedback_phone_number", "01012345678");
        setToolbarTitle(getResources().getString(R.string.destroy_account));
        TextView textView = findViewById(R.id.destroy_account_desc);
        String mobile = UserManagerKT.getUser().getMobile();
        String maskedMobile;
        // An empty or null mobile yields an empty mask and skips the loop.
        if (TextUtils.isEmpty(mobile)) {
            maskedMobile = "";
        } else {
            // hide the middle digits of the phone number
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mobile.length(); i++) {
                // Characters at indices 3 to 6 become asterisks: an 11-digit number keeps its
                // first 3 and last 4 characters, and "12345" becomes "123**".
                if (i >= 3 && i <= 6) {
                    builder.append("*");
                } else {
                    builder.append(mobile.charAt(i));
                }
            }
            maskedMobile = builder.toString();
        }
        // The company name fills two placeholders in the description, after the masked mobile.
        textView.setText(getString(R.string.destroy_account_desc, maskedMobile, getString(com.ralronex.baselib.R.string.app_company), getString(com.ralronex.baselib.R.string.app_company)));
        TextView appCompanyView = findViewById(R.id.tv_app_company);
        // replace changes every "010" in the phone, not just a prefix: a value starting with 010
        // gets a hyphen after it, and a value without 010 is shown unchanged.
        appCompanyView.setText(getString(R.string.destroy_account_company, phone.replace("010", "010-")));

        iKnowView = findViewById(R.id.destroy_account_iknow);
        // Click handling lives in the listener objects, built with this activity and the values 22
        // and 28; the confirm listener also receives the phone.
        iKnowView.setOnClickListener(new ClickDispatchListener(this, 22));
        confirmView = findViewById(R.id.destroy_account_confirm);
        confirmView.setOnClickListener(new ClickDispatcher2(this, phone, 28));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_destroy_account;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
