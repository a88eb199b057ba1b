/*
 * Shows the user's online status as an image and text, and lets a click start a status change.
 * initView inflates the layout, creates one loading dialog and routes image clicks to
 * MineClickListener with code 0. updateStatus shows that dialog and sends the new status on an io
 * thread. The result reaches MineUserStatusView$2 on the main thread, and that class dismisses the
 * dialog. The owner must set the activity field before any dialog is shown through it.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.baselib.widget.CheckedImageView;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.homemine.interfac.CheckStatusChangeListener;
import com.weldemex.commonlib.view.dialog.StaticInitAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人中心-用户在线状态组件
 */
public class MineUserStatusView extends LinearLayoutCompat {
    /**
     * Created once per view and shared by every request and subscriber that touches this view.
     */
    public LoadingDialog loadingDialog;
    public CheckedImageView statusImage;
    public TextView statusText;
    public CheckStatusChangeListener statusChangeListener;
    public final static int DEFAULT_STATE = 0;
    /**
     * Read when opening the status change dialog; nothing in this class sets it.
     */
    public boolean online;
    public FragmentActivity activity;

    public MineUserStatusView(@NonNull Context context) {
        super(context);
        initView();

    }

    public final void initView() {
        inflate(getContext(), R.layout.view_main_mine_user_status, this);
        this.loadingDialog = LoadingDialog.create(getContext());
        this.statusImage = this.findViewById(R.id.user_status_civ);
        this.statusText = this.findViewById(R.id.user_status_tv);
        this.statusImage.setOnClickListener(new MineClickListener(this,0));
    }

    /**
     * For example, updateStatus(1) sends "1" as a string, and the stored status changes only on
     * success.
     */
    public final void updateStatus(int status) {
        loadingDialog.show();
        RetrofitApi serverApi = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        serverApi.editTeacherStatus(String.valueOf(status)).subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(9))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(7))
                .subscribe(new MineUserStatusView$2(this, status));
    }

    public void setCheckStatesChangeListener(CheckStatusChangeListener onStatesChangeListener) {
        this.statusChangeListener = onStatesChangeListener;

    }

    public MineUserStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineUserStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
