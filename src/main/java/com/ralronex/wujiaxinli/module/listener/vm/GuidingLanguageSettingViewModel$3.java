package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes the loadLanguages subscription to addDisposable at the moment it is subscribed, so the
 * view model keeps hold of it.
 */
class GuidingLanguageSettingViewModel$3 implements Consumer<Disposable> {
    public final GuidingLanguageSettingViewModel this$0;

    public GuidingLanguageSettingViewModel$3(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.this$0 = guidingLanguageSettingViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this$0.addDisposable(disposable);
    }
}
