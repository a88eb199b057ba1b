/*
 * Holds two captured values, a flag word and a kind, and implements the two-argument function that
 * Compose calls with a Composer and a changed int, so one class can stand for thirty different
 * restart callbacks. Invoke switches on kind. Kinds 0 through 10 cast both captured values and
 * forward them with the stored flags, the composer and the unboxed changed int, and return the
 * callee's result. Kinds 11 through 28 and any other value only cast the changed argument as a
 * check, call one composable with updateChangedFlags(changedBits | 1), and return Unit. All fields
 * are final, so an instance always re-enters the same call with the same values.
 */
package androidx.compose.animation.core;

import android.net.Uri;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldPredictiveBackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.briroza.compose.core.permission.MutablePermissionState;
import com.briroza.compose.core.permission.PermissionsUtilKt;
import com.ralronex.course.ui.recite.ReciteScreenKt;
import com.ralronex.course.ui.recite.ReciteViewModel;
import com.ralronex.invoice.ui.contract.ContractScreenKt;
import com.ralronex.invoice.ui.contract.ContractViewModel;
import com.ralronex.invoice.ui.detail.InvoiceDetailScreenKt;
import com.ralronex.invoice.ui.detail.InvoiceDetailViewModel;
import com.ralronex.listener.data.CourseInfo;
import com.ralronex.listener.data.ExerciseOrder;
import com.ralronex.listener.data.User;
import com.ralronex.listener.ui.cases.CaseUploadScreenKt;
import com.ralronex.listener.ui.exercise.MyExerciseScreenKt;
import com.ralronex.listener.ui.exercise.MyExerciseViewModel;
import com.ralronex.listener.ui.home.CourseModuleKt;
import com.ralronex.listener.ui.info.BasicInfoScreenKt;
import com.ralronex.listener.ui.qualification.UploadCertificateScreenKt;
import com.ralronex.listener.ui.qualification.UploadCertificateViewModel;
import com.ralronex.qbbenefit.data.AppointmentInfo;
import com.ralronex.qbbenefit.data.ZXTeacherInfo;
import com.ralronex.qbbenefit.ui.databoard.DataBoardScreenKt;
import com.ralronex.qbbenefit.ui.setting.TeacherSettingScreenKt;
import com.ralronex.qbbenefit.ui.setting.TeacherSettingViewModel;
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListScreenKt;
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListViewModel;
import com.ralronex.qbinvoice.data.Order;
import com.ralronex.qbinvoice.ui.make.MakeInvoiceScreenKt;
import com.ralronex.qbinvoice.ui.make.MakeInvoiceViewModel;
import com.ralronex.qbinvoice.ui.order.InvoiceUIState;
import com.ralronex.qbinvoice.ui.order.OrderScreenKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recompose callback with two captured values; kind selects which composable is called again. */
public final class m implements Function2 {

    /**
     * Passed as the first argument for every kind except 24, where it goes second; its runtime
     * type must match the cast in the chosen case, or invoke throws ClassCastException.
     */
    public final Object captured0;
    /**
     * Passed as the second argument for most kinds; for kind 8 it is the lambda passed third, and
     * for kind 24 it is the list passed first.
     */
    public final Object captured1;
    /**
     * Flags fixed at construction and kept separate from the changed value given to invoke; kinds
     * 0 to 10 forward them unchanged, and the later kinds forward them with bit 0 set.
     */
    public final int changedBits;
    public final int kind;

    /**
     * General constructor; kind is stored as given, and any value outside 0 to 28 selects the
     * default case in invoke.
     */
    public m(Object first, Object second, int changedBits, int kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
        this.changedBits = changedBits;
    }

    /**
     * The runtime passes a Composer and a boxed Integer; every case casts both, so any other types
     * throw before the callee runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object second = this.captured1;
        Object first = this.captured0;
        switch (kind) {
            // Kinds 0 to 10 pass the unboxed changed value and the stored flags straight through
            // and return whatever the callee returns rather than Unit.
            case 0:
                return Transition.b((Transition) first, second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return CanvasKt.b((Modifier) first, (Function1) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ContextMenuScope.a((ContextMenuScope) first, (ContextMenuColors) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ThreePaneScaffoldPredictiveBackHandler_androidKt.a((ThreePaneScaffoldNavigator) first, (String) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return CompositionLocalKt.a((ProvidedValue) first, (Function2) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return CompositionLocalKt.c((ProvidedValue[]) first, (Function2) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return CompositionLocalKt.b((CompositionLocalContext) first, (Function2) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) first, second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                // Here the array comes first, the flags second and the lambda third, so the flags
                // do not follow the two captured values as they do in the other cases.
                return ComposableLambdaNImpl.a((Object[]) first, changedBits, (ComposableLambdaNImpl) second, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return DialogHostKt.e((List) first, (Collection) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) first, (Function2) second, changedBits, (Composer) composer, ((Integer) changed).intValue());
            // From kind 11 on, the changed argument is only unboxed or has its class read, so a
            // null or non-Integer still throws, but its value is not used; the flags passed on are
            // updateChangedFlags(changedBits | 1), so stored flags of 6 become 7 before the
            // update, setting bit 0, which Compose reads as the force flag.
            case 11:
                ((Integer) changed).getClass();
                PermissionsUtilKt.permissionLifecycleCheckerEffect((MutablePermissionState) first, (Lifecycle.Event) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 12:
                ((Integer) changed).intValue();
                ReciteScreenKt.ReciteScreenContent((Modifier) first, (ReciteViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 13:
                ((Integer) changed).getClass();
                ContractScreenKt.ContractScreen((ContractViewModel) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 14:
                ((Integer) changed).getClass();
                InvoiceDetailScreenKt.InvoiceDetailScreen((String) first, (InvoiceDetailViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 15:
                ((Integer) changed).intValue();
                CaseUploadScreenKt.CaseImagePreview((Uri) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 16:
                ((Integer) changed).intValue();
                MyExerciseScreenKt.ExerciseOrderList((ColumnScope) first, (MyExerciseViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 17:
                ((Integer) changed).intValue();
                MyExerciseScreenKt.ExerciseOrderItem((ExerciseOrder) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 18: {
                ((Integer) changed).intValue();
                // reads the static list, which initializes CourseModuleKt
                List moduleItems = CourseModuleKt.moduleItems;
                CourseModuleKt.courseInfoItem((CourseInfo) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            }
            case 19:
                ((Integer) changed).intValue();
                BasicInfoScreenKt.RealNameVerifyContent((User) first, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 20:
                ((Integer) changed).intValue();
                BasicInfoScreenKt.NicknameContent((User) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 21:
                ((Integer) changed).intValue();
                UploadCertificateScreenKt.imageFileItem((UploadCertificateViewModel.UploadFile) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 22:
                ((Integer) changed).intValue();
                DataBoardScreenKt.consultItem((AppointmentInfo) first, (Function2) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 23:
                ((Integer) changed).getClass();
                TeacherSettingScreenKt.TeacherSettingScreen((TeacherSettingViewModel) first, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 24:
                ((Integer) changed).getClass();
                // The list sits in captured1 and the teacher info in captured0, yet TeacherItem
                // takes the list first; the dedicated constructor below stores them that way, so
                // the general constructor would need the teacher info as first and the list as
                // second.
                TeacherListScreenKt.TeacherItem((List) second, (ZXTeacherInfo) first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 25:
                ((Integer) changed).getClass();
                TeacherListScreenKt.TeacherListScreen((ArrayList) first, (TeacherListViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 26:
                ((Integer) changed).intValue();
                MakeInvoiceScreenKt.TopOrdersPreviewTips((Function0) first, (MakeInvoiceViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 27:
                ((Integer) changed).getClass();
                MakeInvoiceScreenKt.SecondText((Modifier) first, (String) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 28:
                ((Integer) changed).intValue();
                MakeInvoiceScreenKt.MakeInvoiceScreenContent((Modifier) first, (MakeInvoiceViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            // Any kind not matched above, such as 29 or -1, ends here and calls columnItem,
            // throwing ClassCastException from the casts unless the captured values are an Order
            // and an InvoiceUIState.
            default:
                ((Integer) changed).intValue();
                OrderScreenKt.columnItem((Order) first, (InvoiceUIState) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
        }
    }

    /**
     * Builds the kind-24 callback: the teacher info goes to captured0 and the list to captured1,
     * so invoke hands TeacherItem the list first and then the teacher info.
     */
    public m(List list, ZXTeacherInfo teacherInfo, int changedBits) {
        this.kind = 24;
        this.captured1 = list;
        this.captured0 = teacherInfo;
        this.changedBits = changedBits;
    }

    /**
     * Builds the kind-8 callback: args go to captured0 and the lambda to captured1, which is the
     * layout case 8 reads back.
     */
    public m(Object[] args, int changedBits, ComposableLambdaNImpl lambda) {
        this.kind = 8;
        this.captured0 = args;
        this.changedBits = changedBits;
        this.captured1 = lambda;
    }
}
