/*
 * Passes the Disposable emitted at subscription to the view model's addDisposable. loadTeachers,
 * loadCourses and loadMetals create it with kind 0, 1 and 2, and every kind does the same thing.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableConsumer implements Consumer {
	public final int kind;
	public final CollectionViewModel viewModel;

	@Override
	public final void accept(Object var1) {
		switch(this.kind) {
			case 0:
				this.viewModel.addDisposable((Disposable)var1);
				break;
			case 1:
				this.viewModel.addDisposable((Disposable)var1);
				break;
			default:
				this.viewModel.addDisposable((Disposable)var1);
		}

	}

	public DisposableConsumer(CollectionViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}
}
