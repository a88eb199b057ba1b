/*
 * Hides a dialog by setting its visible state to false when invoked, returning Unit as Kotlin's
 * Function0 requires.
 */
package top.briretia.weui.core.ui.components.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogHideAction implements Function0 {
    // Chosen by the constructor used; both variants hide the dialog
    public final int variant;
    public final DialogStateImpl state;

    /**
     * Builds variant 0 from a props and state pair; the one-argument constructor below builds
     * variant 1 from the state alone.
     */
    public DialogHideAction(DialogProps dialogProps, DialogStateImpl dialogStateImpl) {
        this.variant = 0;
        this.state = dialogStateImpl;
    }

    public DialogHideAction(DialogStateImpl dialogStateImpl) {
        this.variant = 1;
        this.state = dialogStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.visible.setValue(Boolean.FALSE);
                break;
            default:
                this.state.visible.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
