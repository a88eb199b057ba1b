/*
 * Restart lambda that keeps three strings and a changed mask so Compose can call the same
 * three-string composable again when its scope is invalidated.
 */
package com.ralronex.listener.ui.exercise;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.qbbenefit.ui.room.ConsultRoomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for three-string composables: dataDetailItem for selector 0, OppositeUserInfo for
 * every other value.
 */
public final class ExerciseTextLambda implements Function2 {
    public final int selector;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int changed;

    /**
     * The arguments are three texts, then the changed mask, then selector last.
     */
    public ExerciseTextLambda(String str, String str2, String str3, int i, int i2) {
        this.selector = i2;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer that Compose passes in is unboxed and then ignored; the mask stored at
        // construction is used instead, so every restart works from the flags of the first call.
        switch (this.selector) {
            case 0:
                // OR-ing 1 sets the lowest changed bit, which Compose reads as "force recompose",
                // and updateChangedFlags adapts the stored mask for the restarted call. For
                // example, a stored mask of 6 becomes 7 before the conversion.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyExerciseScreenKt.dataDetailItem(this.firstText, this.secondText, this.thirdText, composer, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsultRoomScreenKt.OppositeUserInfo(this.firstText, this.secondText, this.thirdText, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
