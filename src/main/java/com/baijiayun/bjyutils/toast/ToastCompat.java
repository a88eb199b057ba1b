/*
 * Shows plain, centred and custom-view toasts built on the application context, and on API level
 * 25 (N_MR1) only, first swaps the toast's internal handler for a wrapper that catches exceptions
 * raised while its messages are handled. The static block looks up the private mTN field of Toast
 * and the mHandler field of that field's type once, when the class loads. hook then reads those
 * fields for each toast and writes the wrapper back. Each show method returns without doing
 * anything when the context is null.
 */
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat {

    /**
     * Stays null on any other API level or when the lookup fails. In that case the get call in
     * hook throws, the exception is swallowed, and the toast is shown unhooked.
     */
    private static Field tnField;
    private static Field tnHandlerField;

    static {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);

                tnHandlerField = tnField.getType().getDeclaredField("mHandler");
                tnHandlerField.setAccessible(true);
            } catch (Exception e) {

            }
        }
    }


    private ToastCompat() {
    }

    /**
     * The wrapper's no-arg Handler constructor binds it to the calling thread's Looper. If that
     * thread has none, the constructor throws and the catch leaves the original handler in place.
     */
    public static void hook(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler stntHandler = (Handler) tnHandlerField.get(tn);
            tnHandlerField.set(tn, new SafelyHandlerWrapper(stntHandler));
        } catch (Exception e) {

        }
    }

    /**
     * @param view     自定义toast的view
     * @param gravity  如：Gravity.TOP,Gravity.BOTTOM
     * @param xOffset  Gravity.LEFT / RIGHT 方向的偏差
     * @param yOffset  Gravity.TOP / BOTTOM 方向的偏差
     * @param duration Toast.LENGTH_SHORT  / Toast.LENGTH_LONG
     */
    public static void showCustomToast(Context context, View view, int gravity, int xOffset, int yOffset, int duration) {
        if (context == null) {
            return;
        }

        // The application context keeps the toast from referencing the caller's context directly.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            hook(toast);
        }

        toast.show();
    }


    public static void showToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastCenter(Context context, CharSequence text) {
        showToastCenter(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        if (context == null) {
            return;
        }

        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            hook(toast);
        }

        toast.show();
    }

    public static void showToastCenter(Context context, CharSequence text, int duration) {
        if (context == null) {
            return;
        }

        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            hook(toast);
        }

        toast.show();
    }

    /**
     * Delegates to the original handler while catching exceptions at two levels. handleMessage
     * prints those thrown by the wrapped handler, and dispatchMessage silently drops any others,
     * such as those from a message's own callback.
     */
    public static class SafelyHandlerWrapper extends Handler {
        private Handler impl;

        public SafelyHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        /**
         * 捕捉错误异常
         */
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                impl.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
