/*
 * Dispatches one Compose restart callback to one of 25 calls, choosing the call by an index fixed
 * at construction. invoke receives the Composer and an Integer from the caller, casts the stored
 * argument to the type the chosen call expects, and forwards the stored changed flags. The first
 * four branches pass the Integer through and return the callee's own result. Every later branch
 * unboxes and drops the Integer, sets the low bit (value 1) in the stored flags, passes them
 * through updateChangedFlags and returns Unit. All fields are final, so one instance can be
 * invoked any number of times.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.king.ultraswiperefresh.UltraSwipeRefreshKt;
import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.ralronex.course.data.Order;
import com.ralronex.course.ui.orders.ClassroomOrdersScreenKt;
import com.ralronex.listener.data.AchievementStage3;
import com.ralronex.listener.data.AchievementStage4;
import com.ralronex.listener.data.ListenerHomePageDetail;
import com.ralronex.listener.data.ListenerQualificationItem;
import com.ralronex.listener.data.QualificationBlock;
import com.ralronex.listener.data.WeekReport;
import com.ralronex.listener.ui.achievement.MyAchievementsScreenKt;
import com.ralronex.listener.ui.achievement.MyAchievementsViewModel;
import com.ralronex.listener.ui.completionrate.CourseCompletionRateListScreenKt;
import com.ralronex.listener.ui.completionrate.CourseCompletionRateListViewModel;
import com.ralronex.listener.ui.exercise.MyExerciseScreenKt;
import com.ralronex.listener.ui.exercise.MyExerciseViewModel;
import com.ralronex.listener.ui.listener.ListenerHomePageScreenKt;
import com.ralronex.listener.ui.order.ListenerOrderDetailScreenKt;
import com.ralronex.listener.ui.order.OrderDetailViewModel;
import com.ralronex.listener.ui.qualification.UploadCertificateScreenKt;
import com.ralronex.listener.ui.qualification.UploadCertificateViewModel;
import com.ralronex.listener.ui.report.WeekReportListScreenKt;
import com.ralronex.listener.ui.report.WeekReportViewModel;
import com.ralronex.qbbenefit.data.BoardInfo;
import com.ralronex.qbbenefit.ui.databoard.DataBoardScreenKt;
import com.ralronex.qbbenefit.ui.setting.TeacherReserveSettingScreenKt;
import com.ralronex.qbbenefit.ui.setting.TeacherSettingViewModel;
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListScreenKt;
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListViewModel;
import com.ralronex.qbinvoice.ui.history.TimeSelectorPopKt;
import com.ralronex.qbinvoice.ui.make.PreviewOrdersScreenKt;
import com.ralronex.registration.data.UnregisterData;
import com.ralronex.registration.ui.registered.UnregisteredScreenKt;
import com.ralronex.registration.ui.registered.UnregisteredViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables: V selects the composable, X is its captured argument, W the changed flags.
public final class d_2 implements Function2 {
    /**
     * Values 0 to 23 each name one case; any other value, negative ones included, runs the default
     * branch.
     */
    public final int V;
    /**
     * Cast in invoke to the type the chosen branch expects; pairing it with the wrong V fails with
     * ClassCastException only when invoked, not at construction.
     */
    public final Object X;
    /**
     * Never altered by invoke; branches 4 and up OR in 1 before use, so a stored 0 reaches
     * updateChangedFlags as 1 and a stored 6 as 7.
     */
    public final int W;

    /**
     * Parameter order (target, flags, index) differs from the field order, so callers must pass
     * the branch index last; nothing checks that the index and the target agree.
     */
    public d_2(Object target, int changedBits, int caseIndex) {
        this.V = caseIndex;
        this.X = target;
        this.W = changedBits;
    }

    /**
     * The first argument must be a Composer and the second an Integer; a non-Integer second
     * argument throws ClassCastException, and in branches 4 and up a null one throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.V;
        // Returned by every branch from 4 on; branches 0 to 3 return whatever their callee returns
        // instead.
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changedBits = this.W;
        Object target = this.X;
        switch (i) {
            // Branches 0 to 3 hand over the stored flags unchanged and the Integer still boxed,
            // without setting bit 1 or calling updateChangedFlags here.
            case 0:
                return InfiniteTransition.a((InfiniteTransition) target, changedBits, composer, (Integer) changedArg);
            case 1:
                return CoreTextFieldKt.d((TextFieldSelectionManager) target, changedBits, composer, (Integer) changedArg);
            case 2:
                return TextLinkScope.l((TextLinkScope) target, changedBits, composer, (Integer) changedArg);
            case 3:
                return DialogHostKt.b((DialogNavigator) target, changedBits, composer, (Integer) changedArg);
            case 4:
                ((Integer) changedArg).intValue();
                // Example: with W = 8 the callee gets updateChangedFlags(9); the Integer was
                // unboxed just above only for its type check, and its value is not used.
                UltraSwipeRefreshKt.c((UltraSwipeRefreshState) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                // break leads to the shared return of Unit at the end, rather than returning a
                // callee result as branches 0 to 3 do.
                break;
            case 5:
                ((Integer) changedArg).intValue();
                ClassroomOrdersScreenKt.orderItem((Order) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 6:
                ((Integer) changedArg).intValue();
                MyAchievementsScreenKt.achievementStage4Content((AchievementStage4) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 7:
                ((Integer) changedArg).intValue();
                MyAchievementsScreenKt.achievementStage3Content((AchievementStage3) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 8:
                ((Integer) changedArg).intValue();
                // Branches 8, 9, 10, 14, 15, 16, 19, 20 and the default capture a view model
                // rather than a data item, but the call path is identical.
                MyAchievementsScreenKt.myAchievementsScreen((MyAchievementsViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 9:
                ((Integer) changedArg).intValue();
                CourseCompletionRateListScreenKt.CourseCompletionRateListScreen((CourseCompletionRateListViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 10:
                ((Integer) changedArg).intValue();
                MyExerciseScreenKt.myExerciseScreen((MyExerciseViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 11:
                ((Integer) changedArg).intValue();
                ListenerHomePageScreenKt.introductionSection((ListenerHomePageDetail) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 12:
                ((Integer) changedArg).intValue();
                ListenerHomePageScreenKt.qualificationSection((QualificationBlock) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 13:
                ((Integer) changedArg).intValue();
                ListenerHomePageScreenKt.qualificationSectionItem((ListenerQualificationItem) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 14:
                ((Integer) changedArg).intValue();
                ListenerOrderDetailScreenKt.revenueDetailPlan((OrderDetailViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 15:
                ((Integer) changedArg).intValue();
                UploadCertificateScreenKt.certificateSection((UploadCertificateViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 16:
                ((Integer) changedArg).intValue();
                WeekReportListScreenKt.WeekReportListScreen((WeekReportViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 17:
                ((Integer) changedArg).intValue();
                WeekReportListScreenKt.ReportItem((WeekReport) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 18:
                ((Integer) changedArg).intValue();
                DataBoardScreenKt.topCard((BoardInfo) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 19:
                ((Integer) changedArg).intValue();
                TeacherReserveSettingScreenKt.TeacherReserveSettingScreen((TeacherSettingViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 20:
                ((Integer) changedArg).intValue();
                TeacherListScreenKt.SearchBarContainer((TeacherListViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 21:
                ((Integer) changedArg).intValue();
                // Here the target is the MutableState holder itself, not a value read from it, so
                // the callee receives the state object.
                TimeSelectorPopKt.monthSelector((MutableState) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 22:
                ((Integer) changedArg).intValue();
                // The cast checks only that the target is a List, not the type of its elements.
                PreviewOrdersScreenKt.PreviewOrdersScreen((List) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 23:
                ((Integer) changedArg).intValue();
                UnregisteredScreenKt.columnItem((UnregisterData) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // Reached for 24 and for every value outside 0 to 23, so any unexpected index runs
            // this call and fails with ClassCastException unless the target is an
            // UnregisteredViewModel.
            default:
                ((Integer) changedArg).intValue();
                UnregisteredScreenKt.unregisteredScreen((UnregisteredViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
        }
        // Reached only by branches 4 and above, since branches 0 to 3 return directly.
        return unit;
    }
}
