/*
 * Hands the course-list request's Disposable to the owning view model as the subscription starts.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MeditationListViewModel$3 implements Consumer {
    public final MeditationListViewModel viewModel;

    public MeditationListViewModel$3(MeditationListViewModel model) {
        viewModel = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives Object, so this cast holds only when used with doOnSubscribe.
        Disposable disposable = (Disposable) o;
        this.viewModel.addDisposable(disposable);
    }
}
