/*
 * A Consumer given to doOnSubscribe in saveSelectedTags. When the save request is subscribed, it
 * passes the Disposable to the owning view model's addDisposable.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class GuidingLanguageSettingViewModel$6 implements Consumer<Disposable> {
    public final GuidingLanguageSettingViewModel viewModel;

    public GuidingLanguageSettingViewModel$6(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.viewModel = guidingLanguageSettingViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
