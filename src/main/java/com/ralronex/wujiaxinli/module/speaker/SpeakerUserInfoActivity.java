/*
 * Profile screen for a speaker that shows the avatar, nickname and WeChat binding state and lets
 * the user change each one. initView wires the views and creates the shared CompositeDisposable
 * and loading dialog. initData uses both, so it relies on initView having run; it loads the avatar
 * and requests the binding info. The helper classes in this package write back into the public
 * fields isWxBound, bindWxStatus, avatarUrl and loadingDialog. Each request started here or by
 * those helpers is added to disposables on subscribe, and onDestroy clears them.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.baselib.widget.LoadingDialog;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper;
import com.ralronex.wujiaxinli.module.account.model.AccountModel;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

@Route(path = "/wujia/speaker/userinfo")
public class SpeakerUserInfoActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    public ImageView avatarView;
    public TextView nicknameText;
    public View nicknameItem;
    public View bindWxItem;
    public TextView bindWxStatus;

    /**
     * Shared with AddDisposableConsumer, which adds each request's Disposable; it is created in
     * initView, so no request may start before then.
     */
    public CompositeDisposable disposables;
    public LoadingDialog loadingDialog;
    /**
     * Written by the flatMap step of the avatar chain with the uploaded URL and read by that
     * chain's final subscriber.
     */
    public String avatarUrl;

    /**
     * Decides whether a tap on the bind item opens the unbind dialog or starts login; it is set by
     * the results of the binding query, the bind request and the unbind request.
     */
    public boolean isWxBound = false;//是否绑定了微信

    @Override
    public final int getLayoutId() {
        return R.layout.activity_speaker_user_info;
    }

    @Override
    public final void initView() {
        // The caller passes a boolean under the key data. When the key is absent the bind item is
        // shown, and false hides it.
        boolean needBindWx = getIntent().getBooleanExtra("data", true);

        disposables = new CompositeDisposable();
        loadingDialog = LoadingDialog.create(this);

        setToolbarTitle("个人信息");
        avatarView = (ImageView) findViewById(R.id.speaker_avatar);

        // The avatar item gets a click listener only when isJfsm returns true, so the avatar
        // branch of onClick is reachable only in that case.
        if (ApplicationProvider.isJfsm()) {
            findViewById(R.id.speaker_avatar_item).setOnClickListener(this);
        }
        nicknameItem = findViewById(R.id.speaker_nickname_item);
        nicknameText = (TextView) findViewById(R.id.speaker_nickname);
        nicknameItem.setOnClickListener(this);
        bindWxItem = findViewById(R.id.speaker_bind_wx_item);
        bindWxStatus = (TextView) findViewById(R.id.speaker_bind_wx_status);
        bindWxItem.setOnClickListener(this);
        bindWxItem.setVisibility(needBindWx ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initData() {
        UserQB userInfo = UserManagerQB.getUser();
        // Shows the stored user's avatar with the same placeholder that is used after a new
        // upload.
        ShowImageUtils.loadCircleImage(SpeakerUserInfoActivity.this, avatarView,
                userInfo.getAvatar(), R.mipmap.test_recommend_list);
        //获取绑定微信
        requestBindWxInfo();
    }

    //加载绑定微信的信息
    private void requestBindWxInfo() {
        // The dialog shown here is hidden by DismissDialogAction when the query ends, whether it
        // succeeds or fails.
        loadingDialog.show();
        // Target 0 stores the subscription in disposables, and SpeakerUserInfoActivity$1 fills in
        // the label on the main thread.
        AccountModel model = new AccountModel();
        (model.api = model.getApi()).getListenerBindWeChatInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new AddDisposableConsumer(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new DismissDialogAction(this, 0))
                .subscribe(new SpeakerUserInfoActivity$1(this));
    }


    @Override
    public void onClick(View v) {
        // The nickname and bind rows are matched by reference, and the avatar row by id because it
        // has no field.
        if (v.equals(nicknameItem)) {
            // The nickname is changed on another screen; onResume rereads it from the user
            // manager, so the label updates on return.
            ARouter.getInstance().build("/wujia/speaker/modify/nickname").navigation(this);
        } else if (v.equals(bindWxItem)) {
            if (isWxBound) {
                CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
                builder.title = builder.context.getString(R.string.dialog_unbind_wx_title);
                builder.content = builder.context.getString(R.string.dialog_unbind_wx_message);
                builder.negativeText = builder.context.getString(R.string.cancel);
                // Cancel has no listener; only the positive button starts the unbind request,
                // through UnbindWxClickListener.
                builder.negativeListener = null;
                UnbindWxClickListener listener = new UnbindWxClickListener(this);
                builder.positiveText = builder.context.getString(R.string.dialog_unbind_wx_positive_btn);
                builder.positiveListener = listener;
                builder.show();
            } else {
                // The callback is set on the shared helper before startLogin, so that the login
                // result reaches this activity's bind flow.
                WeChatLoginHelper.getInstance().userInfoCallback = new SpeakerUserInfoActivity$7(this);
                WeChatLoginHelper.getInstance().startLogin(this);
            }
        } else if (v.getId() == R.id.speaker_avatar_item) {
            // The crop target is 720 by 720. The callback receives the chosen Uris and uses only
            // the first one.
            PictureSelectorActivity.Companion.startCropSelector(this, 720, 720, uris -> {
                // A null or empty array starts no request.
                if (uris != null && uris.length > 0) {
                    Uri uri = uris[0];
                    SpeakerUserInfoActivity activity = SpeakerUserInfoActivity.this;
                    // The picked content is copied into a cache File because the upload step works
                    // on a File, not a Uri.
                    File file = SystemMediaSelector.Companion.copyToCacheFile(activity, uri);
                    //编辑用户信息
                    activity.loadingDialog.show();
                    // Order of the chain: fetch the upload authority, upload the file and save the
                    // icon in SpeakerUserInfoActivity$5, then show the result in
                    // SpeakerUserInfoActivity$3, which also dismisses the loading dialog because
                    // the terminate action here is empty.
                    ApiUtil.getInstance().createApi(RetrofitApi.class)
                            .getOssAuthority(String.valueOf(UserManagerQB.getUser().getUserId()))
                            .subscribeOn(Schedulers.io())
                            .flatMap(new SpeakerUserInfoActivity$5(activity, file))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new AddDisposableConsumer(activity, 0))
                            .doOnTerminate(new SpeakerUserInfoActivity$4())
                            .subscribe(new SpeakerUserInfoActivity$3(activity));
                }
                return null;
            });
        }
        // Every click is reported to the tracking helper after it is handled, whichever branch
        // ran.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Rereads the nickname on each resume, which covers the return from the nickname screen.
        nicknameText.setText(UserManagerQB.getUser().getNickname());
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override wraps its super call between the monitor's pre and post hooks,
        // and the super call must stay between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if (disposables != null) {
            // Clearing disposes every pending request, so the subscribers stop receiving results
            // for a destroyed activity. The null check covers a destroy that happens before
            // initView ran.
            disposables.clear();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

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
