/*
 * Shows a custom-layout toast with the given text and duration, anchored bottom-centre 200 pixels
 * up, built with the application context.
 */
package com.ralronex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralronex.baselib.R;
import com.ralronex.common.ApplicationProvider;

public class ToastUtil {

  public static void showToast(int duration, String text) {
    // Null text shows nothing.
    if (text == null) {
      return;
    }
    Context handlerApplication = ApplicationProvider.app;

    // Toast construction needs a Looper thread, so a call from any other thread builds the toast
    // inside the posted block instead of here.
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      // A worker thread hands the toast to the main looper and goes on with its work.
      new Handler(Looper.getMainLooper()).post(() -> {
        final Toast toast = new Toast(handlerApplication);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
        toast.setDuration(duration);
        View view = LayoutInflater.from(handlerApplication).inflate(R.layout.base_toast_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast);
        tv.setText(text);
        toast.setView(view);
        toast.show();
      });
    } else {
      // On the main thread the toast is built and shown at once, with the same gravity, layout and
      // view as the posted branch.
      final Toast toast = new Toast(handlerApplication);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
      toast.setDuration(duration);
      View view = LayoutInflater.from(handlerApplication).inflate(R.layout.base_toast_layout, null);
      TextView tv = (TextView) view.findViewById(R.id.tv_toast);
      tv.setText(text);
      toast.setView(view);
      toast.show();
    }
  }

}
