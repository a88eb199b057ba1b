/*
 * Re-runs the supervision cases screen composable with the title bar flag, title, view model,
 * content slot and image it captured. The saved flags are adjusted for each call.
 */
package com.ralronex.listener.ui.cases;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SupervisionCasesContentLambda implements Function2 {

    public final Function3 $content;
    public final int $image;
    public final int $showTitleBar;
    public final int $title;
    public final SupervisionCasesViewModel $viewModel;
    public final int $$changed;

    /**
     * The constructor order differs from the call order: i3 becomes the changed flags and i4 the
     * image, and the image is passed last, after the flags.
     */
    public SupervisionCasesContentLambda(int i, int i2, SupervisionCasesViewModel supervisionCasesViewModel, Function3 function3, int i3, int i4) {
        this.$showTitleBar = i;
        this.$title = i2;
        this.$viewModel = supervisionCasesViewModel;
        this.$content = function3;
        this.$$changed = i3;
        this.$image = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer and the adjusted flags are placed between the content slot and the image
        // argument.
        SupervisionCasesScreenKt.supervisionCasesScreen(this.$showTitleBar, this.$title, this.$viewModel, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$image);
        return Unit.INSTANCE;
    }
}
