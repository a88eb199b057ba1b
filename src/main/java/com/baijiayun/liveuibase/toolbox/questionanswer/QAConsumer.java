/*
 * Rx consumer that passes each emitted item and the stored Kotlin function to one of four static
 * helpers; mode 0 goes to QAInteractiveWindow and the rest to QAViewModel.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class QAConsumer implements Consumer {
    public final Function1 function;
    public final int mode;

    public QAConsumer(Function1 function1, int mode) {
        this.mode = mode;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Modes 1 and 2 pick the action and handler helpers; every mode other than 0, 1 or 2 uses
        // the listener helper.
        switch (this.mode) {
            case 0:
                QAInteractiveWindow.acceptForbidEvent(obj, this.function);
                return;
            case 1:
                QAViewModel.invokeUnitAction(obj, this.function);
                return;
            case 2:
                QAViewModel.invokeUnitHandler(obj, this.function);
                return;
            default:
                QAViewModel.invokeUnitListener(obj, this.function);
                return;
        }
    }
}
