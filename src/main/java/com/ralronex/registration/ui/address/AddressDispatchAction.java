/*
 * One recompose callback shared by eight composables across the address, login and password
 * screens. The creator stores two arguments and a kind. invoke switches on kind, casts both
 * arguments to the types that composable takes, and checks that the changed argument is an
 * Integer. It then repeats the call with the given Composer and the stored flags with their lowest
 * bit set.
 */
package com.ralronex.registration.ui.address;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.registration.data.ReceivingInfo;
import com.ralronex.userauth.ui.login.LoginScreenKt;
import com.ralronex.userauth.ui.login.LoginViewModel;
import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;
import com.ralronex.userauth.ui.password.PasswordViewModel;
import com.ralronex.userauth.ui.password.ResetPasswordScreenKt;
import com.ralronex.userauth.ui.password.SetPasswordNoticePopKt;
import com.ralronex.userauth.ui.password.SetPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared recompose callback; {@code kind} selects which composable is re-invoked with the two captured arguments.
 */
public final class AddressDispatchAction implements Function2 {
    /**
     * First argument of the selected composable; its type depends on kind.
     */
    public final Object argument;
    /**
     * Second argument of the selected composable; its type also depends on kind.
     */
    public final Object target;
    public final int changedFlags;
    public final int kind;

    /**
     * Nothing here checks that argument and target match kind. A mismatched pair only fails, with
     * a ClassCastException, when invoke runs.
     */
    public AddressDispatchAction(Object argument, Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind){
            // A ReceivingInfo and an AddAddressViewModel redraw addAddressScreen.
            case 0: {
                ReceivingInfo receivingInfo = (ReceivingInfo) argument;
                AddAddressViewModel addAddressViewModel = (AddAddressViewModel) target;
                ((Integer) changed).getClass();
                AddAddressScreenKt.addAddressScreen(receivingInfo, addAddressViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // A LoginViewModel with a content Function2 redraws PasswordLoginContent. Cases 1, 2,
            // 3, 5, 6 and default unbox the changed value, which throws on null just as the
            // getClass check does in cases 0 and 4.
            case 1: {
                LoginViewModel loginViewModel = (LoginViewModel) argument;
                Function2 content = (Function2) target;
                ((Integer) changed).intValue();
                LoginScreenKt.PasswordLoginContent(loginViewModel, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // The same LoginViewModel type as case 1, but with a Context as target, selects
            // AgreementContent.
            case 2: {
                LoginViewModel loginViewModel = (LoginViewModel) argument;
                Context context = (Context) target;
                ((Integer) changed).intValue();
                LoginScreenKt.AgreementContent(loginViewModel, context, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // A String and a Function1 redraw JFPhoneField.
            case 3: {
                String text = (String) argument;
                Function1 onChange = (Function1) target;
                ((Integer) changed).intValue();
                int initial = LoginJFScreenKt.initialValue;
                LoginJFScreenKt.JFPhoneField(text, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // A Modifier and a LoginViewModel redraw JFLoginContent.
            case 4: {
                Modifier modifier = (Modifier) argument;
                LoginViewModel loginViewModel = (LoginViewModel) target;
                ((Integer) changed).getClass();
                int initial = LoginJFScreenKt.initialValue;
                LoginJFScreenKt.JFLoginContent(modifier, loginViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // PaddingValues and a PasswordViewModel redraw ResetPasswordScreenKt.PageContent.
            case 5: {
                PaddingValues paddingValues = (PaddingValues) argument;
                PasswordViewModel passwordViewModel = (PasswordViewModel) target;
                ((Integer) changed).intValue();
                ResetPasswordScreenKt.PageContent(paddingValues, passwordViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Two Function0 handlers redraw SetPasswordNoticePopKt.ScreenContent, passed in the
            // order argument, then target.
            case 6: {
                Function0 onFirst = (Function0) argument;
                Function0 onSecond = (Function0) target;
                ((Integer) changed).intValue();
                SetPasswordNoticePopKt.ScreenContent(onFirst, onSecond, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Any kind outside 0 to 6, negative ones included, lands here, so kind 9 behaves like
            // kind 7. A ColumnScope and a PasswordViewModel redraw PageStep2.
            default: {
                ColumnScope columnScope = (ColumnScope) argument;
                PasswordViewModel passwordViewModel = (PasswordViewModel) target;
                ((Integer) changed).intValue();
                SetPasswordScreenKt.PageStep2(columnScope, passwordViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
