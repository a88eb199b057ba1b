/*
 * Lets the user set a remark for another user, identified by the intent extras "id" and "imUser".
 * initData shows the nickname and prefills the editor with the existing remark, or with the
 * nickname when there is none. The save button sends the editor text through
 * RemarkSettingViewModel and observes the returned LiveData. Pressing back while save is enabled
 * asks whether to save first.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.listener.vm.RemarkSettingViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@PageNeedLogin
@Route(path = "/wujia/mine/remarksetting")
public class RemarkSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    public View saveButton;
    public EditText remarkEditText;
    public TextView nicknameView;

    /**
     * Set to true only when the editor was prefilled with the nickname because no remark was
     * passed.
     */
    public boolean isUsingNickname = false;

    public RemarkSettingViewModel viewModel;

    public int userId;
    public String imUser;
    public String nickName;
    public String remark;

    public final static int NO_ACTION = 0;

    @Override
    public final IPresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_remark_setting;
    }

    @Override
    public final void initData() {
        // A missing "id" extra leaves userId as NO_ACTION, which is 0.
        userId = getIntent().getIntExtra("id", NO_ACTION);
        imUser = getIntent().getStringExtra("imUser");
        nickName = getIntent().getStringExtra("nickName");
        remark = getIntent().getStringExtra("remark");

        nicknameView.setText(nickName);
        // A null or empty remark falls back to the nickname. In that case the text color is left
        // unchanged and isUsingNickname is set; a real remark is shown in the dark text color.
        if (!TextUtils.isEmpty(remark)) {
            remarkEditText.setText(remark);
            remarkEditText.setTextColor(getColor(R.color.color_1a2b3e));
        } else {
            remarkEditText.setText(nickName);
            isUsingNickname = true;
        }

        // The focus listener gets this activity, so it can read state such as isUsingNickname.
        remarkEditText.setOnFocusChangeListener(new RemarkFocusChangeListener(this));

    }

    @Override
    public final void initObserver() {
        // onClick uses this view model to save, so the save button depends on it being created
        // here.
        viewModel = ViewModelProviders.of(this).get(RemarkSettingViewModel.class);
    }

    @Override
    public final void initView() {
        remarkEditText = findViewById(R.id.et);
        nicknameView = findViewById(R.id.nickname);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // An enabled save button counts as unsaved changes, so back opens a save or discard
        // dialog; the positive and negative choices go to RemarkDialogClickListener with tags 0
        // and 1.
        if (saveButton.isEnabled()) {
            CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
            builder.content = "保存本次编辑？";
            builder.positiveText = "保存";
            builder.positiveListener = new RemarkDialogClickListener(this, 0);
            builder.negativeText = "不保存";
            builder.negativeListener = new RemarkDialogClickListener(this, 1);
            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // The text is read at click time and passed both to the save request and to the result
            // observer, so the observer gets the submitted text.
            String remarkText = remarkEditText.getText().toString();
            viewModel.saveRemark(userId, imUser, remarkText).observe(this, new com.baijiayun.liveuibase.chat.messagesend.b(this, remarkText, 4));
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // As in every lifecycle override here, the super call sits between pre and post
        // notifications to the monitor's lifecycle manager.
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
