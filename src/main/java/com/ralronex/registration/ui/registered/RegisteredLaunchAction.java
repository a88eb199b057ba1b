/*
 * Starts one of two coroutine blocks in the stored CoroutineScope, choosing between the registered
 * and the unregistered screen by the id given at construction. Each invoke builds a new block from
 * the swipe-refresh state, the screen's UI state and the callback, then passes it with the scope
 * to BuildersKt.c.
 */
package com.ralronex.registration.ui.registered;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RegisteredLaunchAction implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final UltraSwipeRefreshState refreshState;
    /**
     * Typed as Object because its real type depends on id. It must be a RegisteredUiState for id 0
     * and an UnregisteredUiState for any other id, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object uiState;
    public final Function0 callback;

    public RegisteredLaunchAction(CoroutineScope scope, UltraSwipeRefreshState refreshState, Object uiState, Function0 callback, int i) {
        this.id = i;
        this.scope = scope;
        this.refreshState = refreshState;
        this.uiState = uiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                RegisteredUiState state = (RegisteredUiState) this.uiState;
                // A new block object is created on every call rather than reused.
                RegisteredScreenKt$RegisteredContent$5$1$1 block = new RegisteredScreenKt$RegisteredContent$5$1$1(this.refreshState,
                        state, this.callback, null);
                BuildersKt.c(this.scope, null, null, block, 3);
                break;
            }
            default: {
                UnregisteredUiState state = (UnregisteredUiState) this.uiState;
                UnregisteredScreenKt$UnregisteredContent$4$1$1 block = new UnregisteredScreenKt$UnregisteredContent$4$1$1(this.refreshState,
                        state, this.callback, null);
                BuildersKt.c(this.scope, null, null, block, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
