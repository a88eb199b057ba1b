/*
 * Takes an int and shows a confirmation dialog before real-name details are submitted, with its
 * title, message and confirm label fixed. The cancel button is shown and the message is centred.
 */
package com.ralronex.listener.ui.faceverify;

import android.content.Context;

import com.ralronex.common.dialog.CommonDialogV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaceVerifyDialogHandler implements Function1 {
    public final Context context;
    public final FaceVerifyViewModel model;

    public FaceVerifyDialogHandler(Context context, FaceVerifyViewModel faceVerifyViewModel) {
        this.context = context;
        this.model = faceVerifyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing the argument throws NullPointerException if it is null.
        int intValue = (Integer) obj;
        CommonDialogV2 commonDialogV2 = new CommonDialogV2(this.context, "温馨提示", "实名认证成功后信息不支持修改，请确认填写信息准确！", "我已确认");
        commonDialogV2.showCancel = true;
        commonDialogV2.descCentered = true;
        // The confirm listener is given the view model and the received int.
        commonDialogV2.sureListener = new androidx.navigation.e(this.model, intValue, 7);
        commonDialogV2.show();
        return Unit.INSTANCE;
    }
}
