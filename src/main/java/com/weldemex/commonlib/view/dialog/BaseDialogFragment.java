package com.weldemex.commonlib.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the course app's dialogs: inflates getLayoutId(), then runs initView, updateVisibility
 * and afterViewCreated on the new view. cancelable and canceledOnTouchOutside are set by callers
 * before showing; showSafely and dismissByTag use the class name as the fragment tag.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /** Shows the fields that callers set before showing; runs once the views are bound. */
    public void updateVisibility() {
    }

    public void afterViewCreated() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        updateVisibility();
        afterViewCreated();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(isCancelable());
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Shows the dialog unless it is already added; a failed commit is logged, not thrown. */
    public void showSafely(FragmentManager manager) {
        if (manager == null || isAdded()) {
            return;
        }
        try {
            manager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
        } catch (RuntimeException e) {
            Log.e("BaseDialogFragment", "show failed", e);
        }
    }

    /** Dismisses the dialog of this class that the manager holds under its tag. */
    public void dismissByTag(FragmentManager manager) {
        Fragment fragment = manager == null ? null : manager.findFragmentByTag(getClass().getName());
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
