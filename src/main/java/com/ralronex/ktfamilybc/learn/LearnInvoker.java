/*
 * A Kotlin no-argument callback bound to a BCLearnFragment. Mode 0 asks the fragment's view model
 * to reload classes and returns Unit. Any other mode builds and returns a LoadDialog for the
 * fragment's context.
 */
package com.ralronex.ktfamilybc.learn;

import com.weldemex.commonlib.view.dialog.LoadDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LearnInvoker implements Function0 {
    public final int mode;
    public final BCLearnFragment fragment;

    public LearnInvoker(BCLearnFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                fragment.getViewModel().loadClasses();
                return Unit.INSTANCE;
            default:
                return LoadDialog.create(fragment.requireContext());
        }

    }

}
