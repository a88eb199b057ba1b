/*
 * Screen for editing the current user's nickname. The text field starts with the stored nickname
 * and limits input to 9 characters, showing a toast when a typed or pasted insert would go past
 * that limit. Save sends a non-empty name through AccountModel; on success the stored user's
 * nickname is updated and the screen closes. Each lifecycle override wraps the superclass call in
 * before and after callbacks to EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.account.model.AccountModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/wujia/speaker/modify/nickname")
public class SpeakerModifyNicknameActivity extends BaseToolbarActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public EditText editText;
    public View clearButton, saveButton;
    public CompositeDisposable disposables;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_speaker_modify_text;
    }

    @Override
    public final void initData() {
        // The disposables are cleared in onDestroy; the null check there covers the case where
        // this method has not run.
        disposables = new CompositeDisposable();
    }

    @Override
    public final void initView() {
        String nickname = UserManagerQB.getUser().getNickname();
        setToolbarTitle("修改昵称");
        findViewById(R.id.toolbar_advisory);
        editText = (EditText)findViewById(R.id.speaker_edit_text);
        editText.setText(nickname);
        // LengthFilter itself truncates input to 9 characters; this subclass adds only the toast.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence sequence = super.filter(source, start, end, dest, dstart, dend);
                int insertLength = end - start;
                // This is the length of the text that stays after the replaced range is removed.
                // Example: with 7 characters and a 4-character paste, 7 + 4 = 11 > 9, so the toast
                // shows and super.filter keeps only the first 2 pasted characters.
                int originalLength = dest.length() - (dend - dstart);
                // The toast fires only when inserted characters would take the text past 9.
                if (insertLength > 0 && originalLength + insertLength > 9) {
                    ToastUtil.showToast(DEFAULT_CODE, "昵称最多可输入9个字符");
                }
                return sequence;
            }
        }});
        clearButton = (View)findViewById(R.id.speaker_edit_clear);
        clearButton.setOnClickListener(this);
        saveButton = (View) findViewById(R.id.speaker_edit_text_save);
        saveButton.setOnClickListener(this);
        // The 300 ms delay lets the runnable run after the views have been set up.
        editText.postDelayed(new ShowKeyboardRunnable(this), 300);

    }

    @Override
    public void onClick(View view) {
        // The two checks are separate ifs, not else-if, so the tracking call below runs for every
        // click, including views other than these buttons.
        if (view.equals(clearButton)) {
            editText.getText().clear();
        }

        if (view.equals(saveButton)) {
            String modifiedNickname = editText.getText().toString();
            // Only an empty string is rejected, so a name made of spaces is still sent.
            if (TextUtils.isEmpty(modifiedNickname)) {
                ToastUtil.showToast(0, "请输入昵称");
            } else {
                updateNickname(modifiedNickname);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateNickname(final String newNickname) {
        AccountModel model = new AccountModel();
        model.api = model.getApi();
        // The icon argument is null, so only the nickname is changed. The request runs on the io
        // scheduler and its result is handled on the main thread.
        model.api.editUserIconAndNickname(null, newNickname).subscribeOn(Schedulers.io()).doOnSubscribe(new AddDisposableConsumer(this, 3)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(15)).subscribe(new CommonSubscriber<BaseEntity>() {
            @Override
            public void handleError(ApiException apiException) {
                ToastUtil.showToast(DEFAULT_CODE, apiException.message);
            }

            @Override
            public void handleSuccess(BaseEntity baseEntity) {
                ToastUtil.showToast(DEFAULT_CODE, "修改成功");
                // The local user record is updated only after the server confirms the change, and
                // then the screen closes.
                UserManagerQB.updateNickname(newNickname);
                SpeakerModifyNicknameActivity.this.finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Pending subscriptions are cleared after super.onDestroy and before the post-destroy
        // callback.
        if (disposables != null) disposables.clear();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * This override and the other lifecycle overrides below use the same pattern: a pre callback,
     * then the superclass method, then a post callback.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
