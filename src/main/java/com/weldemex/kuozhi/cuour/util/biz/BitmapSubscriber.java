/*
 * Subscriber for a Bitmap result whose success and error handlers both do nothing with what they
 * receive.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.graphics.Bitmap;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class BitmapSubscriber extends CommonSubscriber<Bitmap>{

    @Override
    public void handleError(ApiException apiException) {

    }

    @Override
    public void handleSuccess(Bitmap o) {
    }
}
