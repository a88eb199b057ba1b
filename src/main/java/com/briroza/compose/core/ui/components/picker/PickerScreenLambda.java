/*
 * Runs one of ten composables that each take a single no-argument function plus change flags,
 * chosen by the kind given at construction. Kinds 0 through 8 map to the named cases, and any
 * other value reaches JFPrimaryButton. The public Function2 entry only unboxes the int and hands
 * off to the private invoke, which performs the real dispatch using the stored $content and
 * $$changed.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.course.ui.orders.ClassroomOrdersScreenKt;
import com.ralronex.listener.ui.cases.CaseUploadScreenKt;
import com.ralronex.listener.ui.cases.GuidePopKt;
import com.ralronex.listener.ui.exercise.MyExerciseScreenKt;
import com.ralronex.listener.ui.order.ListenerOrderDetailScreenKt;
import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerScreenLambda implements Function2 {
    /**
     * kind is read by both switches on each call. The outer switch only selects identical
     * branches, so the choice that matters happens in the private invoke.
     */
    public final int kind;
    public final Function0 $content;
    public final int $$changed;

    /**
     * The constructor takes changed first, kind second and content last, which differs from the
     * field order. Swapping the two ints would run a different composable.
     */
    public PickerScreenLambda(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.$content = content;
        this.$$changed = changed;
    }

    /**
     * Every branch does the same thing: it unboxes the int, delegates, and returns Unit. A null
     * changed throws NullPointerException before any composable runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 8:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed parameter is ignored. Every case passes $$changed with its lowest bit set
     * through updateChangedFlags, so the flags depend only on what was given at construction. Each
     * case returns right after its single call, so exactly one composable runs per invoke.
     */
    private void invoke(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                Picker1Kt.Picker1(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                ClassroomOrdersScreenKt.FrontOrderTips(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 2:
                CaseUploadScreenKt.CaseUploadTipsDialog(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 3:
                GuidePopKt.FirstGuidePop(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 4:
                GuidePopKt.SecondGuidePop(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 5:
                GuidePopKt.ThirdGuidePop(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 6:
                GuidePopKt.FourthGuidePop(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 7:
                MyExerciseScreenKt.exerciseTipsDialog(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 8:
                ListenerOrderDetailScreenKt.ruleDialog(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // default catches every kind outside 0 to 8, negatives included, so an unexpected
                // kind shows JFPrimaryButton instead of failing.
                LoginJFScreenKt.JFPrimaryButton(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
