/*
 * Runs after a login call succeeds: posts an event with code 20 to the default EventBus through
 * LiveRoomHelper, sets the view model's loading value to false, and then starts
 * LoginViewModel$handleLoginSuccess$1$1 with the stored view model and user in that view model's
 * coroutine scope.
 */
package com.weldemex.kuozhi.cuour.module.signIn.viewModel;

import androidx.lifecycle.ViewModelKt;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.user.UserKT;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;

/**
 * Invoked after a successful login: clears the loading flag and starts the
 * follow-up coroutine in the view model's scope.
 */
public final class LoginSuccessCallback implements Function2 {
    public final LoginViewModel viewModel;
    public final UserKT user;

    public LoginSuccessCallback(LoginViewModel viewModel, UserKT user) {
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Object invoke(Object success, Object message) {
        LiveRoomHelper.postMessageEvent(20, EventBus.getDefault());
        this.viewModel.loading.setValue(Boolean.FALSE);
        // The coroutine is bound to viewModelScope, so it is cancelled when the view model is
        // cleared; null is passed as its continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoginViewModel$handleLoginSuccess$1$1(this.viewModel, this.user, null));
        return Unit.INSTANCE;
    }
}
