/*
 * A ViewBinding with no fields whose getRoot returns null.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FbcDialogClockGuideBinding implements ViewBinding {

  @Override
  public final View getRoot() {
      return null;
  }
}
