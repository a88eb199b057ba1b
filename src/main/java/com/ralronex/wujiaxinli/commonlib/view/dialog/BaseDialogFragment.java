/*
 * Base for dialog fragments that inflate a layout chosen by the subclass and fix the dialog theme,
 * leaving subclasses to hook in through getLayoutId and initView. Most lifecycle methods are
 * final: each calls super first and then reports the event to FragmentTrackHelper, so subclasses
 * cannot replace that reporting. onViewCreated runs initView before reporting the view, and
 * onStart applies the outside-touch setting and installs the Back-key listener each time the
 * fragment starts.
 */
package com.ralronex.wujiaxinli.commonlib.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralronex.wujiaxinli.R;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Layout resource inflated in onCreateView; it is asked for each time the view is created.
     */
    public abstract int getLayoutId();

    public final boolean backCancelable = true;
    public final boolean canceledOnTouchOutside = true;

    /**
     * Empty by default; called from onViewCreated with the freshly inflated root, before tracking
     * is notified.
     */
    public void initView(View rootView) {
    }

    public interface OnclickListener {

        void onConfirm();

        void onCancel();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set here, before the dialog is created, so every subclass dialog uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopDialogTheme3);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dlg = this.getDialog();
        // getDialog is used without a null check, so this relies on the fragment being shown as a
        // dialog.
        dlg.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dlg.setOnKeyListener(new KeyBackListener());
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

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
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public class KeyBackListener implements DialogInterface.OnKeyListener {

        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 如果为true表示不可取消，则消费这个事件
                return !backCancelable;
            }
            return false;
        }
    }

}
