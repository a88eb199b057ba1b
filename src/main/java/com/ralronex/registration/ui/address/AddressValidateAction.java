/*
 * Hands a ReceivingInfo to a Function1 callback, either after checking its fields or straight
 * away. Which path runs depends on the constructor that built the object.
 */
package com.ralronex.registration.ui.address;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.registration.data.ReceivingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kind 0 passes the address on only when every field is filled in, otherwise shows a toast;
 * any other kind passes it on directly.
 */
public final class AddressValidateAction implements Function0 {
    public final Function1 onValid;
    public final ReceivingInfo info;
    public final int kind;

    /**
     * Argument order decides kind. Callback first gives kind 1, which skips the field check.
     */
    public AddressValidateAction(Function1 onValid, ReceivingInfo info) {
        this.kind = 1;
        this.onValid = onValid;
        this.info = info;
    }

    /**
     * Info first gives kind 0, the checked path.
     */
    public AddressValidateAction(ReceivingInfo receivingInfo, Function1 onValid) {
        this.kind = 0;
        this.info = receivingInfo;
        this.onValid = onValid;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                ReceivingInfo receivingInfo = this.info;
                // The user name, province, city, area, address, addressEnc, mobileEnc and mobile
                // are passed in turn to StringsKt.v. The chain stops at the first one for which it
                // returns true, and onValid runs only if none does.
                if (!StringsKt.v(receivingInfo.getUserName()) && !StringsKt.v(receivingInfo.getProvince()) && !StringsKt.v(receivingInfo.getCity()) && !StringsKt.v(receivingInfo.getArea()) && !StringsKt.v(receivingInfo.getAddress()) && !StringsKt.v(receivingInfo.getAddressEnc()) && !StringsKt.v(receivingInfo.getMobileEnc()) && !StringsKt.v(receivingInfo.getMobile())) {
                    this.onValid.invoke(receivingInfo);
                    return Unit.INSTANCE;
                }
                // When the check fails, only a toast is shown and onValid is not called.
                ToastUtil.showToast(0, "\u5730\u5740\u4e0d\u5b8c\u6574\uff0c\u8bf7\u7ee7\u7eed\u7f16\u8f91");
                return Unit.INSTANCE;
            default:
                this.onValid.invoke(this.info);
                return Unit.INSTANCE;
        }
    }
}
