/*
 * Receives the uploaded photo URLs and forwards them to the InformOnActivity$5 callback, which
 * submits the complaint. On failure it dismisses the loading dialog through the callback's
 * activity and shows the error message, so no complaint is sent.
 */
package com.ralronex.wujiaxinli.module.our;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

import java.util.List;

class InformOnActivity$6 extends CommonSubscriber<List<String>> {
            public final InformOnActivity$5 callback;

            public InformOnActivity$6(InformOnActivity$5 callback) {
                this.callback = callback;
            }

            @Override
            public final void handleError(ApiException e) {
                String message = e.message;
                callback.activity.loadingDialog.dismiss();
                ToastUtil.showToast(0, message);
            }

            @Override
            public final void handleSuccess(List<String> result) {
                callback.onSuccess(result);
            }
        }
