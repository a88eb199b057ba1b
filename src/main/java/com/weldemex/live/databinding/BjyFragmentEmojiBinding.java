package com.weldemex.live.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with no bound views; getRoot always returns null.
 */
public final class BjyFragmentEmojiBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
