/*
 * Records the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer, always returning Unit. The title constructor records a TopBar call and
 * sets kind to 1. The other constructor records a SwipeRefreshContent call and sets kind to 0. The
 * loosely typed fields target, first and second are cast back in invoke according to kind, so kind
 * must match what its constructor stored.
 */
package com.king.ultraswiperefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.qbbenefit.ui.setting.TeacherReserveSettingScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SwipeRefreshContentLambda implements Function2 {
    // 0 restarts the swipe refresh content, 1 restarts the top bar
    public final int kind;
    /**
     * Holds the content lambda for kind 0 or the title String for kind 1; invoke casts it by kind,
     * so any other pairing throws ClassCastException.
     */
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function first;
    public final Function second;
    public final int changed;

    public SwipeRefreshContentLambda(String title, boolean firstFlag, boolean secondFlag, Function0 navigateBack, Function0 showLevelInfo, int changed) {
        this.kind = 1;
        this.target = title;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = navigateBack;
        this.second = showLevelInfo;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Function2 content = (Function2) this.target;
                Function2 firstContent = (Function2) this.first;
                Function4 secondContent = (Function4) this.second;
                // The Integer argument is only checked for null by getClass, which throws
                // NullPointerException on null; the replayed call uses the stored changed mask
                // instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Sets the low bit of the stored mask before updateChangedFlags, so a stored 6
                // becomes 7 and a stored 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UltraSwipeRefreshKt.SwipeRefreshContent(this.firstFlag, this.secondFlag, content, firstContent, secondContent, composer, updateChangedFlags);
                break;
            // Any kind other than 0 lands here, which in practice is the 1 set by the title
            // constructor.
            default:
                String title = (String) this.target;
                Function0 navigateBack = (Function0) this.first;
                Function0 showLevelInfo = (Function0) this.second;
                Composer topBarComposer = (Composer) p1;
                ((Integer) p2).getClass();
                TeacherReserveSettingScreenKt.TopBar(title, this.firstFlag, this.secondFlag, navigateBack, showLevelInfo, topBarComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Records a SwipeRefreshContent call: content goes into target and the other two lambdas into
     * first and second, in the order invoke reads them back.
     */
    public SwipeRefreshContentLambda(boolean firstFlag, boolean secondFlag, Function2 content, Function2 firstContent, Function4 secondContent, int changed) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = content;
        this.first = firstContent;
        this.second = secondContent;
        this.changed = changed;
    }
}
