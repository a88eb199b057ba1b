/*
 * Captures every argument of a DialogContent call so the call can be made again later with only a
 * Composer and an Integer. invoke() ignores the incoming Integer's value and rebuilds the flags
 * from the captured ones.
 */
package top.briretia.weui.core.ui.components.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentUpdater implements Function2 {
    public final String title;

    public DialogContentUpdater(String str, String str2, AnnotatedString annotatedString, String str3, String str4, long j, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.title = str;
        this.message = str2;
        this.annotatedMessage = annotatedString;
        this.confirmText = str3;
        this.cancelText = str4;
        this.duration = j;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onDismiss = function03;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the lowest bit before the Compose runtime adjusts the flags, so
        // stored flags of 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DialogKt.DialogContent(this.title, this.message, this.annotatedMessage, this.confirmText, this.cancelText, this.duration, this.onConfirm, this.onCancel, this.onDismiss, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final String message;
    public final AnnotatedString annotatedMessage;
    public final String confirmText;
    public final String cancelText;
    public final long duration;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final int changedFlags;
}
