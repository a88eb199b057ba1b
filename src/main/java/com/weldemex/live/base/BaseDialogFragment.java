/*
 * Base for dialog fragments docked to the bottom or end edge, whose subclasses supply a layout id
 * and an init step. The dialog has no title, starts without focus and copies the activity's system
 * UI flags. It is sized in onStart and again on configuration changes through setWindowParams,
 * which needs the context kept between onAttach and onDetach.
 */
package com.weldemex.live.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.livebase.base.b;
import com.weldemex.live.R;
import com.weldemex.live.utils.DetachableClickListener;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {
    public BasePresenter presenter;
    public View rootView;
    /**
     * Set in onAttach and cleared in onDetach; setWindowParams reads it, so sizing only works
     * while the fragment is attached.
     */
    public Context attachedContext;


    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs after rootView is assigned so subclasses can look up views in it; it gets
        // getArguments(), which is null when no arguments were set.
        rootView = inflater.inflate(getLayoutId(), container);
        init(savedInstanceState, getArguments());
        return rootView;
    }


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the activity behind to half; the flag is needed for dimAmount to take effect.
        params.dimAmount = 0.5f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        setWindowParams(params);
        window.setAttributes(params);
    }

    public void setWindowParams(WindowManager.LayoutParams params) {
        // The longer screen side in either orientation; on a 1080 x 2340 display max is 2340, so
        // portrait gives full width by 1170 high and landscape gives 1170 wide by full height.
        int max = Math.max(attachedContext.getResources().getDisplayMetrics().heightPixels, attachedContext.getResources().getDisplayMetrics().widthPixels);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
//            竖屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = max / 2;
        } else {
            params.width = max / 2;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Docks the window to the bottom in portrait and to the end edge in landscape.
        params.gravity = Gravity.BOTTOM | Gravity.END;
    }


    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Recomputes the size on rotation, since the portrait and landscape branches give
        // different shapes.
        setWindowParams(params);
        window.setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        attachedContext = null;
    }

    @Override
    public final void show(FragmentManager mgr, String tag) {
        //参考DialogFragment的show实现方法
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, so
            // later dismiss calls treat the dialog as shown by this fragment.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            FragmentTransaction ft = mgr.beginTransaction();
            ft.add(this, tag);
            // Unlike commit, commitAllowingStateLoss does not throw when the activity state is
            // already saved. If any reflective step fails, the catch skips the transaction and the
            // dialog is not shown.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BJYBaseUIDialogFragmentStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Requested before any content is set, as Window.requestFeature requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The dialog window opens without key input focus, so showing it doesn't bring back the
        // bars; the show listener gives it focus once it is shown.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Copies the activity's system UI visibility flags onto the dialog's decor view, so the
        // dialog window starts with the same bar and fullscreen flags as the activity.
        dialog.getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());

        DetachableClickListener listener = new DetachableClickListener();
        // The show callback is passed through DetachableClickListener, which attach ties to
        // this dialog.
        listener.showListener = new b(this, 2);
        dialog.setOnShowListener(listener);
        listener.attach(dialog);
        return dialog;
    }

    public abstract int getLayoutId();

    /**
     * @param savedInstanceState:onCreateView函数的savedInstanceState参数
     * @param arguments:getArguments返回的内容
     */
    public abstract void init(Bundle savedInstanceState, Bundle arguments);

    @Override
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        // Not final, unlike onResume: a subclass that overrides it must call super to keep the
        // pause report paired with the resume report.
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
