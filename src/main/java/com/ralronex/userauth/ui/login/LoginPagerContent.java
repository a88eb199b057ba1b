/*
 * A Compose content lambda that renders the tab pager of the login screen for id 0 or of the
 * change-password screen for any other id, passing the stored PagerState and tab list to the
 * matching TabContent.
 */
package com.ralronex.userauth.ui.login;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.userauth.ui.password.ChangePasswordScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginPagerContent implements Function2 {
    public final int id;
    public final PagerState pagerState;
    public final List tabs;
    public final int changed;

    /**
     * Note the parameter order: i is the changed-flags mask and i2 is the id.
     */
    public LoginPagerContent(PagerState pagerState, List list, int i, int i2) {
        this.id = i2;
        this.pagerState = pagerState;
        this.tabs = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                // The lowest bit is set on the stored mask, and
                // RecomposeScopeImplKt.updateChangedFlags adjusts the result before TabContent
                // receives it.
                LoginScreenKt.TabContent(this.pagerState, this.tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ChangePasswordScreenKt.TabContent(this.pagerState, this.tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
