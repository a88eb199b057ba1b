package com.ralronex.ktfamilybc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views and no inflate method.
 */
public final class FbcViewTabInnnerTurnBinding implements ViewBinding {
  // This binding has no root view.
  @Override
  public final View getRoot() {
    return null;
  }
}
