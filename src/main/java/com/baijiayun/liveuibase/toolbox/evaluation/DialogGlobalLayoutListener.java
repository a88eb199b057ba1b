/*
 * Forwards a global layout callback to the static handleGlobalLayout of the dialog that registered
 * it, together with the view it watches; the action code selects the dialog type.
 */
package com.baijiayun.liveuibase.toolbox.evaluation;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.liveuibase.widgets.dialog.QuestionDialogFragment;

public final class DialogGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    public final DialogFragment fragment;
    public final View view;

    public DialogGlobalLayoutListener(DialogFragment fragment, View view, int action) {
        this.action = action;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Action 0 casts the fragment to EvaDialogFragment and any other code to
        // QuestionDialogFragment; pairing a code with the wrong fragment throws ClassCastException
        // on the next layout pass.
        switch (this.action) {
            case 0: {
                EvaDialogFragment.handleGlobalLayout((EvaDialogFragment) this.fragment, this.view);
                return;
            }
            default: {
                QuestionDialogFragment.handleGlobalLayout((QuestionDialogFragment) this.fragment, this.view);
                return;
            }
        }
    }
}
