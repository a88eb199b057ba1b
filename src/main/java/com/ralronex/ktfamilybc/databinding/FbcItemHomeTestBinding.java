/*
 * Has no view fields or factories. getRoot returns null, so no root view exists here.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FbcItemHomeTestBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
