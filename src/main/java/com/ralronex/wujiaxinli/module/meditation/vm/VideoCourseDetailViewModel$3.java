/*
 * Hands the course-detail request's Disposable to the owning view model when subscription starts.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class VideoCourseDetailViewModel$3 implements Consumer {
    public final VideoCourseDetailViewModel viewModel;

    public VideoCourseDetailViewModel$3(VideoCourseDetailViewModel model) {
        viewModel = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because this Consumer is only passed to doOnSubscribe.
        Disposable disposable = (Disposable) o;
        this.viewModel.addDisposable(disposable);
    }
}
