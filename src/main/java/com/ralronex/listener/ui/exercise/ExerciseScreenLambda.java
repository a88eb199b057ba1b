package com.ralronex.listener.ui.exercise;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.ExerciseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for headCard (selector 0) or exerciseDataDetail (any other value), both given the
 * same ExerciseInfo.
 */
public final class ExerciseScreenLambda implements Function2 {
    public final int selector;
    public final ExerciseInfo exerciseInfo;
    public final int changed;

    /**
     * The last argument is selector and the middle one is the changed mask, unlike the field order.
     */
    public ExerciseScreenLambda(ExerciseInfo exerciseInfo, int i, int i2) {
        this.selector = i2;
        this.exerciseInfo = exerciseInfo;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                // Or-ing 1 forces this restarted scope to recompose instead of skipping.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyExerciseScreenKt.headCard(this.exerciseInfo, composer, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyExerciseScreenKt.exerciseDataDetail(this.exerciseInfo, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
