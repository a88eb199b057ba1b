/*
 * Receives the Uri chosen in a document picker. A null Uri is ignored. A non-null Uri is passed,
 * with the context and a shared MutableState, into a new block given to BuildersKt.c on the stored
 * scope, and the Uri is then saved on the view model as pendingFileUri.
 */
package com.ralronex.invoice.ui.make;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MakeInvoiceUriHandler implements Function1 {
    public final CoroutineScope scope;
    public final MakeInvoiceViewModel viewModel;
    public final Context context;
    public final MutableState state;

    public MakeInvoiceUriHandler(CoroutineScope coroutineScope, MakeInvoiceViewModel makeInvoiceViewModel, Context context, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewModel = makeInvoiceViewModel;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri skips both the block and the pendingFileUri write, so any earlier pending Uri
        // stays in place.
        if (uri != null) {
            MakeInvoiceScreenKt$MakeInvoiceScreenContent$3$1$openDocumentLauncher$1$1$1$1 makeInvoiceScreenKt$MakeInvoiceScreenContent$3$1$openDocumentLauncher$1$1$1$1 = new MakeInvoiceScreenKt$MakeInvoiceScreenContent$3$1$openDocumentLauncher$1$1$1$1(this.context, uri, this.state, null);
            CoroutineScope coroutineScope = this.scope;
            BuildersKt.c(coroutineScope, null, null, makeInvoiceScreenKt$MakeInvoiceScreenContent$3$1$openDocumentLauncher$1$1$1$1, 3);
            // Only a non-null Uri is written here, and it overwrites any value set by an earlier
            // pick.
            this.viewModel.pendingFileUri = uri;
        }
        return Unit.INSTANCE;
    }
}
