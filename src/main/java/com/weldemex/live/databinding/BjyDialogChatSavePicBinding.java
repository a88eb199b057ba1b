/*
 * Implements ViewBinding without any views; getRoot returns null every time.
 */
package com.weldemex.live.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BjyDialogChatSavePicBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
