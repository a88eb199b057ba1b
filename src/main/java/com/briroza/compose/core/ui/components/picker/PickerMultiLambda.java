/*
 * One Function2 class serves three composables, and each constructor fixes which one through kind:
 * 0 for PickerColumn, 1 for VideoListItem and 2 for CaseUploadItem. The untyped $first, $second
 * and $third slots hold each call's object arguments. invoke casts those slots back to the types
 * its branch needs, then calls the composable with the stored ints.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.course.ui.videolist.VideoListScreenKt;
import com.ralronex.course.ui.videolist.VideoListViewModel;
import com.ralronex.listener.ui.cases.CaseUploadScreenKt;
import com.ralronex.listener.ui.cases.CasesUploadViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerMultiLambda implements Function2 {
    /**
     * Because every constructor sets kind together with the slots it fills, the casts in invoke
     * always match the objects stored for that kind.
     */
    public final int kind;
    public final Object $first;
    public final int $number;
    public final Object $second;
    public final int $secondNumber;
    public final Object $third;
    public final int $flags;

    /**
     * For kind 0, the row scope, list and callback go into the Object slots. number and
     * secondNumber become PickerColumn's int arguments before and after the list.
     */
    public PickerMultiLambda(int number, int secondNumber, int flags, RowScope rowScope, List list, Function1 function1) {
        this.kind = 0;
        this.$first = rowScope;
        this.$number = number;
        this.$second = list;
        this.$secondNumber = secondNumber;
        this.$third = function1;
        this.$flags = flags;
    }

    public PickerMultiLambda(int number, int secondNumber, String str, String str2, VideoListViewModel videoListViewModel, int flags) {
        this.kind = 1;
        this.$number = number;
        this.$secondNumber = secondNumber;
        this.$first = str;
        this.$second = str2;
        this.$third = videoListViewModel;
        this.$flags = flags;
    }

    /**
     * For kind 2, the slots are used differently from the other kinds: $secondNumber carries
     * CaseUploadItem's change flags and $flags carries the value passed as its final argument.
     */
    public PickerMultiLambda(int number, String str, String str2, CasesUploadViewModel casesUploadViewModel, int secondNumber, int flags) {
        this.kind = 2;
        this.$number = number;
        this.$first = str;
        this.$second = str2;
        this.$third = casesUploadViewModel;
        this.$secondNumber = secondNumber;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                PickerKt.PickerColumn((RowScope) this.$first, this.$number, (List) this.$second, this.$secondNumber, (Function1) this.$third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
            case 1:
                ((Integer) changed).intValue();
                VideoListScreenKt.VideoListItem(this.$number, this.$secondNumber, (String) this.$first, (String) this.$second, (VideoListViewModel) this.$third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
            default:
                ((Integer) changed).intValue();
                // Unlike the other branches, the flags run through updateChangedFlags come from
                // $secondNumber. $flags is passed in unmodified as a separate last argument.
                CaseUploadScreenKt.CaseUploadItem(this.$number, (String) this.$first, (String) this.$second, (CasesUploadViewModel) this.$third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$secondNumber | 1), this.$flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
