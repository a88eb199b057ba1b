/*
 * Implements ViewBinding with no views; getRoot always returns null.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FbcLayoutInspirationInfoHeaderBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
