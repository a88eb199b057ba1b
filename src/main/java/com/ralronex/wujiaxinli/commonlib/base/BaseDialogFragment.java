/*
 * Base for dialog fragments that turns subclass answers into window setup. Subclasses supply the
 * layout id, gravity, cancel-on-touch and back-key choices. onCreateView applies these to the
 * dialog, inflates the layout, then runs initView and afterViewInit. onStart sizes and places the
 * window on each start, using the display width times getWidthRatio. The activity field is held
 * from onAttach to onDetach, view and listener are cleared when the view is destroyed, and the
 * lifecycle overrides report events to FragmentTrackHelper.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralronex.wujiaxinli.module.dialog.ConfidingCouponDialog;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import java.util.Objects;

/**
 * 自定义DialogFragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View view;

    public Activity activity;
    public ICancelAndConfirmListener listener;
    public boolean hasStarted;

    /**
     * 是否全屏
     */
    public boolean isFullScreen() {
        // True only for ConfidingCouponDialog instances; onStart then gives the window
        // MATCH_PARENT height instead of WRAP_CONTENT.
        return this instanceof ConfidingCouponDialog;
    }

    /**
     * 宽度比例
     */
    public float getWidthRatio() {
        // Fraction of display width used in onStart: on a 1080 px wide display, 0.75 gives 810 px,
        // and returning 0 makes the width WRAP_CONTENT.
        return 0.75f;
    }

    /**
     * y偏移
     */
    public int getYOffset(){
        // Copied into the window's LayoutParams.y on every onStart.
        return 0;
    }

    /**
     * 点击非弹窗内容区域是否消失
     *
     * @return true:是 false:不
     */
    public abstract boolean isCancelableOnTouch();

    /**
     * 是否拦截返回键
     *
     * @return true: 拦截返回键
     */
    public abstract boolean isBackKeyEnabled();

    /**
     * 弹窗位置
     * {@link Gravity#BOTTOM}
     * {@link Gravity#TOP}
     * {@link Gravity#CENTER}
     *
     * @return 弹窗位置
     */
    public abstract int getGravity();

    /**
     * 获取布局文件id
     *
     * @return 返回自定义的布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     * @param rootView root view
     */
    public abstract void initView(View rootView);

    /**
     * Hook run right after initView inside onCreateView; empty by default.
     */
    public void afterViewInit() {}

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Precondition: the host context must be an Activity, otherwise this cast throws
        // ClassCastException; onStart depends on this field being set.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Window setup happens here, before any content is added, because requestWindowFeature
        // must be called before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouch());
        // requireNonNull fails at once if the dialog has no window; the transparent background
        // below leaves only the inflated layout visible.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With this listener the back key is consumed, so back no longer cancels the dialog.
        if (isBackKeyEnabled()) {
            getDialog().setOnKeyListener(new BackKeyListener());
        }
        // Bottom dialogs get a white navigation bar and layout flags that let their content lay
        // out under the navigation bar area.
        if (getGravity() == Gravity.BOTTOM) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(getContext().getColor(android.R.color.white));
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            vis |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            decorView.setSystemUiVisibility(vis);
        }

        view = inflater.inflate(getLayoutId(), container);
        initView(view);
        afterViewInit();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this a previously set listener is gone, so it must be set again when the view is
        // recreated.
        view = null;
        listener = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // requireNonNull fails fast if onStart runs while no activity is attached.
            Objects.requireNonNull(activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = dialog.getWindow();
            // Gravity below maps anything other than BOTTOM or TOP to CENTER, so Gravity.LEFT, for
            // example, yields a centered dialog.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置位置
            lp.gravity = getGravity() == Gravity.BOTTOM ? Gravity.BOTTOM : getGravity() == Gravity.TOP ? Gravity.TOP : Gravity.CENTER;
            lp.y = getYOffset();
            // 设置宽度
            lp.width = getWidthRatio() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (dm.widthPixels * getWidthRatio());
            lp.height = isFullScreen() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;

            // Attributes are reapplied on every onStart, so new values from getWidthRatio,
            // getYOffset or getGravity take effect the next time the dialog starts.
            dialogWindow.setAttributes(lp);
        }
        // hasStarted becomes true on the first onStart and is not reset in this class.
        if (!hasStarted) {
            hasStarted = true;
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A RuntimeException from super.show, such as one thrown when the manager has already
        // saved its state, is logged and not passed to the caller.
        try {
            super.show(manager, tag);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            Log.e("Ease", "xianshishibai ", ex);
        }
    }

    /**
     * The final overrides report lifecycle and visibility changes to FragmentTrackHelper after
     * super; onResume stays overridable, so overriding subclasses must call super to keep
     * tracking.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface IDismissListener {}

    /**
     * Cancel and confirm callbacks, kept in listener and dropped in onDestroyView.
     */
    public interface ICancelAndConfirmListener {

        void cancel();

        void confirm();

    }

}
