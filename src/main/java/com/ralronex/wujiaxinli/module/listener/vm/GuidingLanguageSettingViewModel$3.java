/*
 * A Consumer given to doOnSubscribe in loadLanguages. When the request is subscribed, it passes
 * the Disposable to the owning view model's addDisposable, so the subscription is registered there
 * before any result arrives.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class GuidingLanguageSettingViewModel$3 implements Consumer<Disposable> {
    public final GuidingLanguageSettingViewModel viewModel;

    public GuidingLanguageSettingViewModel$3(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.viewModel = guidingLanguageSettingViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
