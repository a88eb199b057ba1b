/*
 * RxJava function from an OkHttp response body to a Bitmap, where a null body maps to null.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

class ResponseBodyMapper implements Function<ResponseBody,Bitmap> {

    @Override
    public Bitmap apply(ResponseBody responseBody) {
        if(responseBody != null){
            throw null;
        }
        return null;
    }
}
