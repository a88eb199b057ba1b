package com.belbetia.utils;

import android.content.Context;

public class AppUtils {

    /**
     * 将 dp 换算为像素并返回
     */
    public static  int dpToPx(Context mActivity,float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the cast rounds to nearest: 10dp at density 2.0 gives 20px.
        int px = (int) (dpValue * scale + 0.5f);
        return px;
    }

    /**
     * 按照不同的分辨率适配，单位 px 转成 dp；取不到密度时原值返回
     */
    public static int pxToDp(Context mActivity, float pxValue) {
        try{
            final float scale = mActivity.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }catch (Exception e){

        }

        return (int) pxValue;

    }
}
