/*
 * Stores a disposable on the view model: mode 0 fills requestDisposable and any other mode fills
 * pendingDisposable, which requestLessonData and onCleared later dispose.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import io.reactivex.disposables.Disposable

internal class DisposableSetter(
    private val model: VideoCourseDetailViewModel,
    private val mode: Int
) : kotlin.Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        when(mode) {
            0 -> {
                model.requestDisposable = disposable
            }
            else -> {
                model.pendingDisposable = disposable
            }
        }
    }
}
