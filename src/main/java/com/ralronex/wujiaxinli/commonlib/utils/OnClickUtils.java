/*
 * Reports whether a tap comes within 600 ms of the previous one, through a lazily created shared
 * instance.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public class OnClickUtils {
    public static OnClickUtils instance = null;
    public long lastClickTime;//上次点击时间

    public static OnClickUtils getInstance() {
        if (instance == null) {
            instance = new OnClickUtils();
        }
        return instance;
    }

    /**
     * Every call records its time, so taps at 0, 500 and 1000 ms give false, true, true, because
     * each is compared with the tap just before it.
     */
    public boolean isDoubleClick() {

        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();//当前系统时间

        long intervalTime = currentClickTime - lastClickTime;//两次点击间隔时间

        if (intervalTime <= 600) {
            flag = true;
        }

        lastClickTime = currentClickTime;

        return flag;
    }
}
