/*
 * Runs the dialog's confirm callback, then hides the dialog by setting its visible state to false.
 */
package top.briretia.weui.core.ui.components.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final DialogProps props;

    public DialogDismissAction(DialogProps dialogProps, DialogStateImpl dialogStateImpl) {
        this.props = dialogProps;
        this.state = dialogStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback runs first, so if it throws, visible is never set to false and the dialog
        // stays shown.
        this.props.onConfirm.invoke();
        this.state.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public final DialogStateImpl state;
}
