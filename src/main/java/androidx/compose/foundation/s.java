/*
 * Holds three captured objects, a flags int and a kind code. When invoked with a Composer and a
 * boxed int of changed flags, it switches on the kind code, casts the captured objects to the
 * parameter types of one target function and calls it. Kinds 0 to 7 return whatever the target
 * returns and pass both flag values through unaltered. Every other kind, including values outside
 * 0 to 28, ignores the changed argument, sets bit 0 of the captured flags and returns Unit. The
 * kind code and the constructor used must agree, since together they decide which field feeds
 * which parameter.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.briroza.compose.core.ui.LifecycleEffectsKt;
import com.briroza.compose.core.ui.components.picker.PickerKt;
import com.briroza.compose.core.ui.components.toast.ToastState;
import com.briroza.compose.core.ui.components2.NavHostKt;
import com.ralronex.course.ui.recite.ReciteScreenKt;
import com.ralronex.course.ui.recite.ReciteViewModel;
import com.ralronex.invoice.data.Contract;
import com.ralronex.invoice.data.InvoiceDetail;
import com.ralronex.invoice.data.InvoiceHistory;
import com.ralronex.invoice.ui.contract.ContractScreenKt;
import com.ralronex.invoice.ui.contract.InvoiceUIState;
import com.ralronex.invoice.ui.detail.InvoiceDetailScreenKt;
import com.ralronex.invoice.ui.history.InvoiceHistoryItemKt;
import com.ralronex.invoice.ui.history.InvoiceHistoryScreenKt;
import com.ralronex.invoice.ui.history.InvoiceHistoryViewModel;
import com.ralronex.invoice.ui.make.MakeInvoiceScreenKt;
import com.ralronex.listener.data.OrderDetail;
import com.ralronex.listener.ui.cases.SupervisionCasesScreenKt;
import com.ralronex.listener.ui.cases.SupervisionCasesViewModel;
import com.ralronex.listener.ui.order.ListenerOrderDetailScreenKt;
import com.ralronex.qbinvoice.ui.history.TimeSelectorPopKt;
import com.ralronex.qbinvoice.ui.order.OrderScreenKt;
import com.ralronex.qbinvoice.ui.order.OrderViewModel;
import com.ralronex.registration.data.RegisteredData;
import com.ralronex.registration.ui.registered.RegisteredScreenKt;
import com.ralronex.registration.ui.registered.RegisteredViewModel;
import com.ralronex.userauth.ui.login.LoginScreenKt;
import com.ralronex.userauth.ui.login.LoginViewModel;
import com.ralronex.userauth.ui.password.PasswordViewModel;
import com.ralronex.userauth.ui.password.SetPasswordScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Restart callback that re-invokes the composable selected by {@link #V}
 * with its three captured arguments and changed flags.
 */
public final class s implements Function2 {
    /**
     * Captured flags. Kinds 0 to 7 pass this value unchanged next to the unboxed changed argument.
     * The others pass this | 1 through updateChangedFlags instead, so a stored 6 is handed over as
     * 7 before that call.
     */
    public final int W;
    /**
     * First captured argument. Most kinds pass it as the first parameter, but kinds 13 and 22 pass
     * it second, and the default case passes it uncast as a plain Object.
     */
    public final Object X;
    /**
     * Kind code chosen by the caller. Each value from 0 to 28 selects a case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int V;
    /**
     * Second captured argument. Kinds 13 and 22 pass it first, kinds 15, 16, 19, 21 and 24 pass it
     * third, and kind 4 passes it without a cast.
     */
    public final Object Y;
    /**
     * Third captured argument. Kinds 15, 16, 19, 21 and 24 pass it second, and kind 4 passes it
     * without a cast.
     */
    public final Object Z;

    /**
     * Stores the arguments in order: first into X, second into Y, third into Z. Mismatched types
     * only surface as ClassCastException once invoke runs.
     */
    public s(final Object first, final Object second, final Object third, final int flags, final int kind) {
        this.V = kind;
        this.X = first;
        this.Y = second;
        this.Z = third;
        this.W = flags;
    }

    /**
     * Stores the second argument into Z and the third into Y, the reverse of the first
     * constructor. Callers of this overload must therefore give the value meant for Z before the
     * one meant for Y.
     */
    public s(final Object first, final Object third, final Object second, final int flags, final int kind, final boolean marker) {
        this.V = kind;
        this.X = first;
        this.Z = third;
        this.Y = second;
        this.W = flags;
    }

    /**
     * Stores the first argument into Y and the second into X, and requires a Function as the
     * third. Java overload resolution prefers this signature over the first constructor whenever
     * the third argument's static type is Function. With such a call, the first two arguments land
     * swapped relative to the first constructor.
     */
    public s(final Object second, final Object first, final Function third, final int flags, final int kind) {
        this.V = kind;
        this.Y = second;
        this.X = first;
        this.Z = third;
        this.W = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final int kind = this.V;

        switch (kind) {
            // Kinds 0 to 7 return the target's own result rather than Unit, and hand over W and
            // the unboxed changed value as two separate int parameters.
            case 0: {
                return CanvasKt.a((Modifier)this.X, (String)this.Y, (Function1)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 1: {
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession)this.X, (TextContextMenuDataProvider)this.Y, (Function0)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 2: {
                return BasicTextContextMenuProviderKt.b((ProvidableCompositionLocal)this.X, (Function5)this.Y, (Function2)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 3: {
                return AndroidSelectionHandles_androidKt.b((OffsetProvider)this.X, (Alignment)this.Y, (Function2)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 4: {
                // Only X is cast here; Y and Z go to the target as plain Objects, so their types
                // are not checked at this point.
                return ComposableLambdaImpl.l((ComposableLambdaImpl)this.X, this.Y, this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 5: {
                return LifecycleEffectKt.a((LifecycleOwner)this.X, (LifecycleResumePauseEffectScope)this.Y, (Function1)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 6: {
                return LifecycleEffectKt.f((LifecycleOwner)this.X, (LifecycleStartStopEffectScope)this.Y, (Function1)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 7: {
                return NavBackStackEntryProviderKt.c((NavBackStackEntry)this.X, (SaveableStateHolder)this.Y, (Function2)this.Z, this.W, (Composer)composer, (int)changed);
            }
            case 8: {
                // From this case on, the changed argument is ignored. The captured flags get bit 0
                // set (flags 4 become 5, while 5 stays 5) and pass through updateChangedFlags, and
                // nothing from the call is returned. This call also takes Y before X.
                PickerKt.PickerTitleBar((String)this.Y, (Function0)this.X, (Function0)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 9: {
                NavHostKt.NavHost((NavHostController)this.X, (String)this.Y, (Function1)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 10: {
                ReciteScreenKt.ReciteContent((Modifier)this.X, (SnackbarHostState)this.Y, (ReciteViewModel)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 11: {
                ReciteScreenKt.ReciteLayout((Modifier)this.X, (ReciteViewModel)this.Y, (Function3)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 12: {
                ContractScreenKt.ContractContent((Contract)this.X, (InvoiceUIState)this.Y, (ToastState)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 13: {
                // Y is passed first and X second, so X must hold the Modifier and Y the
                // InvoiceUIState.
                ContractScreenKt.InvoiceInfoForm((InvoiceUIState)this.Y, (Modifier)this.X, (Function1)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 14: {
                InvoiceDetailScreenKt.InvoiceDetailContent((Modifier)this.X, (InvoiceDetail)this.Y, (Function0)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 15: {
                // Y and Z are both cast to Function1 and passed as Z then Y. A swap between them
                // would get past the casts unnoticed and only change which callback the target
                // receives.
                InvoiceHistoryItemKt.InvoiceHistoryItem((InvoiceHistory)this.X, (Function1)this.Z, (Function1)this.Y, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 16: {
                // Same Z-before-Y order as kind 15, again with two Function1 values the casts
                // cannot tell apart.
                InvoiceHistoryScreenKt.InvoiceHistoryScreen((InvoiceHistoryViewModel)this.X, (Function1)this.Z, (Function1)this.Y, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 17: {
                MakeInvoiceScreenKt.InvoiceInfoRow((Modifier)this.X, (String)this.Y, (String)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 18: {
                SupervisionCasesScreenKt.SupervisionCasesList((ColumnScope)this.X, (SupervisionCasesViewModel)this.Y, (Function1)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 19: {
                ListenerOrderDetailScreenKt.OrderDetailSection((ColumnScope)this.X, (OrderDetail)this.Z, (String)this.Y, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 20: {
                // All three fields are cast to MutableState, so only their order, X, Y, Z, tells
                // the target which state is which.
                TimeSelectorPopKt.TimeSelectorPop((MutableState)this.X, (MutableState)this.Y, (MutableState)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 21: {
                OrderScreenKt.OrderScreen((OrderViewModel)this.X, (Function1)this.Z, (Function0)this.Y, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 22: {
                // The InvoiceUIState here is a different class from the one imported for kind 13,
                // hence the qualified name; Y again goes before X.
                OrderScreenKt.OrderInvoiceForm((com.ralronex.qbinvoice.ui.order.InvoiceUIState)this.Y, (Modifier)this.X, (Function1)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 23: {
                RegisteredScreenKt.RegisteredContent((RegisteredData)this.X, (RegisteredViewModel)this.Y, (Function1)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 24: {
                // Passes X, Z, Y, so Z must hold the Function1 and Y the RegisteredViewModel.
                RegisteredScreenKt.RegisteredScreen((Function0)this.X, (Function1)this.Z, (RegisteredViewModel)this.Y, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 25: {
                LoginScreenKt.LoginContent((PaddingValues)this.X, (LoginViewModel)this.Y, (Function1)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 26: {
                LoginScreenKt.LoginForm((PaddingValues)this.X, (LoginViewModel)this.Y, (Function2)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 27: {
                SetPasswordScreenKt.SetPasswordContent((PaddingValues)this.X, (PasswordViewModel)this.Y, (Function0)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            case 28: {
                SetPasswordScreenKt.SetPasswordForm((ColumnScope)this.X, (PasswordViewModel)this.Y, (Function0)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
            default: {
                // Reached by any kind outside 0 to 28. X is passed uncast, so its type is not
                // checked before the call.
                LifecycleEffectsKt.LifecycleEffect(this.X, (LifecycleOwner)this.Y, (Function0)this.Z, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 0x1));
                break;
            }
        }
        // Every kind from 8 on, including the default, ends here and returns Unit whatever the
        // target did.
        return Unit.INSTANCE;
    }
}
