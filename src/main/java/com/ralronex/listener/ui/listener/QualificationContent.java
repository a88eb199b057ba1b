/*
 * Draws one colored status element whose kind depends on variant: 0 shows a statusBadge from the
 * home page, 1 a TipsBar from the registration screen, and any other value a statusButton for a
 * Qualification. content holds the text or the Qualification, and color is passed through as a
 * long.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.Qualification;
import com.ralronex.listener.ui.qualification.MyQualificationsScreenKt;
import com.ralronex.registration.ui.registered.MyRegisterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QualificationContent implements Function2 {
    public final int variant;
    /**
     * Its type must match variant: a String for 0 and 1, and a Qualification otherwise; a non-null
     * value of another type makes the cast in invoke throw ClassCastException.
     */
    public final Object content;
    public final long color;
    public final int changed;

    /**
     * Parameter order is color, changed, variant, content, which differs from the field order.
     */
    public QualificationContent(long color, int changed, int variant, Object content) {
        this.variant = variant;
        this.content = content;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Object value = this.content;
        switch (i) {
            case 0:
                String badgeText = (String) value;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListenerHomePageScreenKt.statusBadge(badgeText, this.color, composer, updateChangedFlags);
                break;
            case 1:
                String tipsText = (String) value;
                Composer tipsComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in every branch, the stored changed gets bit 0 set before updateChangedFlags,
                // so 2 becomes 3; changedArg is unboxed and its value is not used.
                int tipsChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyRegisterScreenKt.TipsBar(tipsText, this.color, tipsComposer, tipsChangedFlags);
                break;
            default:
                Qualification qualification = (Qualification) value;
                Composer qualificationComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int qualificationChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyQualificationsScreenKt.statusButton(qualification, this.color, qualificationComposer, qualificationChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
