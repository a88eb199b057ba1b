package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes the saveSelectedTags subscription to addDisposable when it is subscribed, in the same way
 * as the load path.
 */
class GuidingLanguageSettingViewModel$6 implements Consumer<Disposable> {
    public final GuidingLanguageSettingViewModel this$0;

    public GuidingLanguageSettingViewModel$6(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.this$0 = guidingLanguageSettingViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this$0.addDisposable(disposable);
    }
}
