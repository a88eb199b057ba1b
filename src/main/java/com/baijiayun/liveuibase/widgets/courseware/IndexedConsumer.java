package com.baijiayun.liveuibase.widgets.courseware;

import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that [kind] dispatches. Kind 6: the class list request of
 * MainLearnFragmentYHJ keeps its subscription, so that onDestroyView disposes it.
 */
public final class IndexedConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public IndexedConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            ((MainLearnFragmentYHJ) target).disposable = (Disposable) value;
        }
    }
}
