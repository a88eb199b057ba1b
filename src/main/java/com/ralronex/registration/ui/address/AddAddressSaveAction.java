/*
 * Turns a save request on the add address screen into a coroutine block. invoke packs the three
 * MutableState fields, the view model and the ReceivingInfo into the block. It then passes the
 * block with the stored scope to BuildersKt.c.
 */
package com.ralronex.registration.ui.address;

import androidx.compose.runtime.MutableState;

import com.ralronex.registration.data.ReceivingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the save coroutine of the add address screen in the given scope.
 */
public final class AddAddressSaveAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState nameState;
    public final AddAddressViewModel model;
    public final ReceivingInfo info;
    public final MutableState phoneState;
    public final MutableState addressState;

    public AddAddressSaveAction(CoroutineScope scope, MutableState nameState, AddAddressViewModel model, ReceivingInfo info, MutableState phoneState, MutableState addressState) {
        this.scope = scope;
        this.nameState = nameState;
        this.model = model;
        this.info = info;
        this.phoneState = phoneState;
        this.addressState = addressState;
    }

    @Override
    public final Object invoke() {
        // No state value is read here; the block receives the MutableState objects themselves. A
        // new block is built on each call.
        AddAddressScreenKt$AddAddressScreen$2$3$1$3$1$1 block = new AddAddressScreenKt$AddAddressScreen$2$3$1$3$1$1(this.nameState, this.model, this.info, this.phoneState, this.addressState, null);
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
