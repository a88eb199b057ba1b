/*
 * Draws a label paired with styled AnnotatedString text, choosing by variant between the
 * invoice-detail row composable and the make-preview annotated row composable. It keeps its
 * arguments the same way as the plain-string row wrapper in this package, and takes the Composer
 * from the first invoke argument.
 */
package com.ralronex.invoice.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.ralronex.invoice.ui.make.MakePreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailTextLambda implements Function2 {
    public final int variant;
    public final String label;
    public final AnnotatedString text;
    public final int changed;

    public DetailTextLambda(String str, AnnotatedString annotatedString, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.text = annotatedString;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only variant 0 selects DetailAnnotatedRow; every other value, such as 1 or -1, draws
        // PreviewAnnotatedRow.
        switch (this.variant) {
            case 0:
                InvoiceDetailScreenKt.DetailAnnotatedRow(this.label, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MakePreviewScreenKt.PreviewAnnotatedRow(this.label, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
