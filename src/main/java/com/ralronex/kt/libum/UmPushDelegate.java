/*
 * Static holder that reads the push token Umeng reports for a stored context.
 */
package com.ralronex.kt.libum;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public class UmPushDelegate {
    /**
     * Read by getToken; nothing here assigns it.
     */
    public static Context context;

    public static String getToken(){
        // Concatenating with "" turns a null token into the string "null".
        return UMUtils.getUmengToken(context) + "";
    }

}
